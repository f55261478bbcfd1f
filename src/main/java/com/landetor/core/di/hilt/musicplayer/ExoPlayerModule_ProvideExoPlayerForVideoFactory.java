package com.landetor.core.di.hilt.musicplayer;

import D3.S0;

import E7.b_2;

import android.content.Context;

import s5.n_2;

/**
 * Returns the same S0 type as the plain player factory but calls provideExoPlayerForVideo.
 * Swapping the two calls would not be caught by the type system.
 */
public final class ExoPlayerModule_ProvideExoPlayerForVideoFactory implements b_2 {
  private final ExoPlayerModule module;

  private final b_2 contextProvider;

  public ExoPlayerModule_ProvideExoPlayerForVideoFactory(ExoPlayerModule module,
      b_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public S0 get() {
    // Each call asks the module for a player, and no instance is held between calls.
    return provideExoPlayerForVideo(module, (Context) contextProvider.get());
  }

  public static ExoPlayerModule_ProvideExoPlayerForVideoFactory create(ExoPlayerModule module,
      b_2 contextProvider) {
    return new ExoPlayerModule_ProvideExoPlayerForVideoFactory(module, contextProvider);
  }

  public static S0 provideExoPlayerForVideo(ExoPlayerModule instance, Context context) {
    S0 player = instance.provideExoPlayerForVideo(context);
    n_2.d(player);
    return player;
  }
}
