/*
 * Adapts the module's provideWaterMarkExoPlayer to a Dagger Factory. get() resolves and casts a
 * Context, then delegates to the static helper. The helper calls the module and rejects a null
 * player. No player is cached in this class, so each get() call reaches the module again.
 */
package com.landetor.core.di.hilt.musicplayer;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

/**
 * Unlike the other two player factories, this returns ExoPlayer rather than SimpleExoPlayer and calls
 * provideWaterMarkExoPlayer.
 */
public final class ExoPlayerModule_ProvideWaterMarkExoPlayerFactory implements Factory {
  private final ExoPlayerModule module;

  private final Provider contextProvider;

  public ExoPlayerModule_ProvideWaterMarkExoPlayerFactory(ExoPlayerModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayer get() {
    return provideWaterMarkExoPlayer(module, (Context) contextProvider.get());
  }

  public static ExoPlayerModule_ProvideWaterMarkExoPlayerFactory create(ExoPlayerModule module,
      Provider contextProvider) {
    return new ExoPlayerModule_ProvideWaterMarkExoPlayerFactory(module, contextProvider);
  }

  public static ExoPlayer provideWaterMarkExoPlayer(ExoPlayerModule instance,
      Context context) {
    ExoPlayer player = instance.provideWaterMarkExoPlayer(context);
    // A null player throws NullPointerException here, before any consumer can call playback
    // methods on it.
    Preconditions.checkNotNullFromProvides(player);
    return player;
  }
}
