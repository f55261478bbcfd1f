package com.landetor.core.di.hilt.backgroundmusicplayer;

import D3.S0;

import dagger.internal.Factory;
import dagger.internal.Provider;

import F3.e_2;

import android.content.Context;

import dagger.internal.Preconditions;

public final class BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory implements Factory {
  private final BackgroundMusicPlayerModule module;

  private final Provider contextProvider;

  private final Provider audioAttributesProvider;

  public BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory(
      BackgroundMusicPlayerModule module, Provider contextProvider,
      Provider audioAttributesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public S0 get() {
    // Both the context and the e_2 are fetched from their providers on each call. A provider wired
    // to another type fails these casts at call time.
    return provideBackgroundExoPlayer(module, (Context) contextProvider.get(), (e_2) audioAttributesProvider.get());
  }

  public static BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory create(
      BackgroundMusicPlayerModule module, Provider contextProvider,
      Provider audioAttributesProvider) {
    return new BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory(module, contextProvider, audioAttributesProvider);
  }

  public static S0 provideBackgroundExoPlayer(BackgroundMusicPlayerModule module,
      Context context, e_2 audioAttributes) {
    // The module builds the S0 from both values, and the result is handed to n_2.d before it is
    // returned.
    S0 exoPlayer = module.provideBackgroundExoPlayer(context, audioAttributes);
    Preconditions.checkNotNullFromProvides(exoPlayer);
    return exoPlayer;
  }
}
