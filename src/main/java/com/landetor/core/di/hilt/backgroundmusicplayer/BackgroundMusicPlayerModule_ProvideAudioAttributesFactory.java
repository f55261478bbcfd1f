package com.landetor.core.di.hilt.backgroundmusicplayer;

import E7.b_2;

import F3.e_2;

import s5.n_2;

public final class BackgroundMusicPlayerModule_ProvideAudioAttributesFactory implements b_2 {
  private final BackgroundMusicPlayerModule module;

  public BackgroundMusicPlayerModule_ProvideAudioAttributesFactory(
      BackgroundMusicPlayerModule module) {
    this.module = module;
  }

  @Override
  public e_2 get() {
    // Delegates to the module instance handed to create().
    return provideAudioAttributes(module);
  }

  public static BackgroundMusicPlayerModule_ProvideAudioAttributesFactory create(
      BackgroundMusicPlayerModule module) {
    return new BackgroundMusicPlayerModule_ProvideAudioAttributesFactory(module);
  }

  public static e_2 provideAudioAttributes(BackgroundMusicPlayerModule module) {
    // The module's result passes through n_2.d before any caller receives it.
    e_2 audioAttributes = module.provideAudioAttributes();
    n_2.d(audioAttributes);
    return audioAttributes;
  }
}
