/*
 * Dagger factory that gets a MusicServiceConnection by calling provideMusicServiceConnection on
 * the AppModule singleton. It passes a Context taken from its provider on each get.
 */
package com.landetor.core.di.hilt.backgroundmusicplayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection;

import dagger.internal.Preconditions;

public final class AppModule_ProvideMusicServiceConnectionFactory implements Factory {
  private final Provider contextProvider;

  public AppModule_ProvideMusicServiceConnectionFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicServiceConnection get() {
    return provideMusicServiceConnection((Context) contextProvider.get());
  }

  public static AppModule_ProvideMusicServiceConnectionFactory create(
      Provider contextProvider) {
    return new AppModule_ProvideMusicServiceConnectionFactory(contextProvider);
  }

  public static MusicServiceConnection provideMusicServiceConnection(Context context) {
    MusicServiceConnection connection = AppModule.INSTANCE.provideMusicServiceConnection(context);
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null connection through this path.
    Preconditions.checkNotNullFromProvides(connection);
    return connection;
  }
}
