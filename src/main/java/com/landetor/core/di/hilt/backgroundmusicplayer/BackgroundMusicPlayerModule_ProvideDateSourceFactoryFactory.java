/*
 * Dagger factory that produces a DefaultDataSource.Factory by passing a Context from its provider
 * to the held BackgroundMusicPlayerModule. A null result is rejected. get and the static helper
 * share this logic, so generated components can call either one.
 */
package com.landetor.core.di.hilt.backgroundmusicplayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.google.android.exoplayer2.upstream.DefaultDataSource;

import android.content.Context;

import dagger.internal.Preconditions;

public final class BackgroundMusicPlayerModule_ProvideDateSourceFactoryFactory implements Factory {
  private final BackgroundMusicPlayerModule module;

  private final Provider contextProvider;

  public BackgroundMusicPlayerModule_ProvideDateSourceFactoryFactory(
      BackgroundMusicPlayerModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultDataSource.Factory get() {
    // The cast assumes contextProvider yields a Context. A provider bound to another type fails
    // here at call time, not at construction.
    return provideDateSourceFactory(module, (Context) contextProvider.get());
  }

  public static BackgroundMusicPlayerModule_ProvideDateSourceFactoryFactory create(
      BackgroundMusicPlayerModule module, Provider contextProvider) {
    return new BackgroundMusicPlayerModule_ProvideDateSourceFactoryFactory(module, contextProvider);
  }

  public static DefaultDataSource.Factory provideDateSourceFactory(BackgroundMusicPlayerModule module,
      Context context) {
    DefaultDataSource.Factory dataSourceFactory = module.provideDateSourceFactory(context);
    // Throws instead of returning null when the module gives back no factory.
    Preconditions.checkNotNullFromProvides(dataSourceFactory);
    return dataSourceFactory;
  }
}
