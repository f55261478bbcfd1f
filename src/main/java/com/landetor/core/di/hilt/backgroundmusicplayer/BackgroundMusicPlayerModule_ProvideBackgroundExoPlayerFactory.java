package com.landetor.core.di.hilt.backgroundmusicplayer;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.google.android.exoplayer2.audio.AudioAttributes;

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
  public SimpleExoPlayer get() {
    // Both the context and the AudioAttributes are fetched from their providers on each call. A provider wired
    // to another type fails these casts at call time.
    return provideBackgroundExoPlayer(module, (Context) contextProvider.get(), (AudioAttributes) audioAttributesProvider.get());
  }

  public static BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory create(
      BackgroundMusicPlayerModule module, Provider contextProvider,
      Provider audioAttributesProvider) {
    return new BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory(module, contextProvider, audioAttributesProvider);
  }

  public static SimpleExoPlayer provideBackgroundExoPlayer(BackgroundMusicPlayerModule module,
      Context context, AudioAttributes audioAttributes) {
    // The module builds the SimpleExoPlayer from both values, and the result is handed to n_2.d before it is
    // returned.
    SimpleExoPlayer exoPlayer = module.provideBackgroundExoPlayer(context, audioAttributes);
    Preconditions.checkNotNullFromProvides(exoPlayer);
    return exoPlayer;
  }
}
