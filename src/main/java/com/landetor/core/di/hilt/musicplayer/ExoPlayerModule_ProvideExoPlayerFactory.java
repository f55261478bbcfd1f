package com.landetor.core.di.hilt.musicplayer;

import D3.S0;

import E7.b_2;

import android.content.Context;

import s5.n_2;

/**
 * Produces an S0 from a Context via provideExoPlayer. The video factory returns the same type, so
 * mixing the two module calls would still compile.
 */
public final class ExoPlayerModule_ProvideExoPlayerFactory implements b_2 {
  private final ExoPlayerModule module;

  private final b_2 contextProvider;

  public ExoPlayerModule_ProvideExoPlayerFactory(ExoPlayerModule module,
      b_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public S0 get() {
    // The Context is fetched on every call, and nothing is cached here.
    return provideExoPlayer(module, (Context) contextProvider.get());
  }

  public static ExoPlayerModule_ProvideExoPlayerFactory create(ExoPlayerModule module,
      b_2 contextProvider) {
    return new ExoPlayerModule_ProvideExoPlayerFactory(module, contextProvider);
  }

  public static S0 provideExoPlayer(ExoPlayerModule instance, Context context) {
    S0 player = instance.provideExoPlayer(context);
    n_2.d(player);
    return player;
  }
}
