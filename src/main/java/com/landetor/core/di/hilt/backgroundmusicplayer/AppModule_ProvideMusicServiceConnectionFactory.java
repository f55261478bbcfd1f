package com.landetor.core.di.hilt.backgroundmusicplayer;

import E7.b_2;

import android.content.Context;

import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection;

import s5.n_2;

public final class AppModule_ProvideMusicServiceConnectionFactory implements b_2 {
  private final b_2 contextProvider;

  public AppModule_ProvideMusicServiceConnectionFactory(b_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicServiceConnection get() {
    // The context provider is read on every get(), so each call builds its connection from
    // whatever the provider yields then.
    return provideMusicServiceConnection((Context) contextProvider.get());
  }

  public static AppModule_ProvideMusicServiceConnectionFactory create(
      b_2 contextProvider) {
    return new AppModule_ProvideMusicServiceConnectionFactory(contextProvider);
  }

  public static MusicServiceConnection provideMusicServiceConnection(Context context) {
    // Built through AppModule's singleton INSTANCE. The connection passes through n_2.d before it
    // is returned.
    MusicServiceConnection connection = AppModule.INSTANCE.provideMusicServiceConnection(context);
    n_2.d(connection);
    return connection;
  }
}
