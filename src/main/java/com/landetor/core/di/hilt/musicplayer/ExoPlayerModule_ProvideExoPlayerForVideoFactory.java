package com.landetor.core.di.hilt.musicplayer;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

/**
 * Returns the same SimpleExoPlayer type as the plain player factory but calls provideExoPlayerForVideo.
 * Swapping the two calls would not be caught by the type system.
 */
public final class ExoPlayerModule_ProvideExoPlayerForVideoFactory implements Factory {
  private final ExoPlayerModule module;

  private final Provider contextProvider;

  public ExoPlayerModule_ProvideExoPlayerForVideoFactory(ExoPlayerModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    // Each call asks the module for a player, and no instance is held between calls.
    return provideExoPlayerForVideo(module, (Context) contextProvider.get());
  }

  public static ExoPlayerModule_ProvideExoPlayerForVideoFactory create(ExoPlayerModule module,
      Provider contextProvider) {
    return new ExoPlayerModule_ProvideExoPlayerForVideoFactory(module, contextProvider);
  }

  public static SimpleExoPlayer provideExoPlayerForVideo(ExoPlayerModule instance, Context context) {
    SimpleExoPlayer player = instance.provideExoPlayerForVideo(context);
    Preconditions.checkNotNullFromProvides(player);
    return player;
  }
}
