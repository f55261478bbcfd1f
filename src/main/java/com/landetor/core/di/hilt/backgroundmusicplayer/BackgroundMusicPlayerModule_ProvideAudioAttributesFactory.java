/*
 * Dagger factory that asks a BackgroundMusicPlayerModule instance for the AudioAttributes of the
 * background player. It needs nothing besides the module.
 */
package com.landetor.core.di.hilt.backgroundmusicplayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.google.android.exoplayer2.audio.AudioAttributes;

import dagger.internal.Preconditions;

public final class BackgroundMusicPlayerModule_ProvideAudioAttributesFactory implements Factory {
  private final BackgroundMusicPlayerModule module;

  public BackgroundMusicPlayerModule_ProvideAudioAttributesFactory(
      BackgroundMusicPlayerModule module) {
    this.module = module;
  }

  @Override
  public AudioAttributes get() {
    return provideAudioAttributes(module);
  }

  public static BackgroundMusicPlayerModule_ProvideAudioAttributesFactory create(
      BackgroundMusicPlayerModule module) {
    return new BackgroundMusicPlayerModule_ProvideAudioAttributesFactory(module);
  }

  public static AudioAttributes provideAudioAttributes(BackgroundMusicPlayerModule module) {
    // The module method is called again on every get, so this factory caches no instance, and a
    // null result is rejected by the precondition check.
    AudioAttributes audioAttributes = module.provideAudioAttributes();
    Preconditions.checkNotNullFromProvides(audioAttributes);
    return audioAttributes;
  }
}
