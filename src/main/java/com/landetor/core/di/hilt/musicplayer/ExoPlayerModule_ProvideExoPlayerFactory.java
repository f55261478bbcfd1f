package com.landetor.core.di.hilt.musicplayer;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

/**
 * Produces a SimpleExoPlayer from a Context via provideExoPlayer. The video factory returns the same type, so
 * mixing the two module calls would still compile.
 */
public final class ExoPlayerModule_ProvideExoPlayerFactory implements Factory {
  private final ExoPlayerModule module;

  private final Provider contextProvider;

  public ExoPlayerModule_ProvideExoPlayerFactory(ExoPlayerModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    // The Context is fetched on every call, and nothing is cached here.
    return provideExoPlayer(module, (Context) contextProvider.get());
  }

  public static ExoPlayerModule_ProvideExoPlayerFactory create(ExoPlayerModule module,
      Provider contextProvider) {
    return new ExoPlayerModule_ProvideExoPlayerFactory(module, contextProvider);
  }

  public static SimpleExoPlayer provideExoPlayer(ExoPlayerModule instance, Context context) {
    SimpleExoPlayer player = instance.provideExoPlayer(context);
    Preconditions.checkNotNullFromProvides(player);
    return player;
  }
}
