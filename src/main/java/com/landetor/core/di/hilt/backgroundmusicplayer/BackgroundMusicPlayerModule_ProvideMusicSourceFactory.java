package com.landetor.core.di.hilt.backgroundmusicplayer;

import E7.b_2;

import android.content.Context;

import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository;
import com.landetor.core.exoplayer.foregroundplayer.MusicSource;

import s5.n_2;

public final class BackgroundMusicPlayerModule_ProvideMusicSourceFactory implements b_2 {
  private final BackgroundMusicPlayerModule module;

  private final b_2 contextProvider;

  private final b_2 classicalMusicRepositoryProvider;

  public BackgroundMusicPlayerModule_ProvideMusicSourceFactory(BackgroundMusicPlayerModule module,
      b_2 contextProvider, b_2 classicalMusicRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.classicalMusicRepositoryProvider = classicalMusicRepositoryProvider;
  }

  @Override
  public MusicSource get() {
    // A Context and a ClassicalMusicRepository come from separate providers. The casts fail at
    // call time if either provider is wired to a different type.
    return provideMusicSource(module, (Context) contextProvider.get(), (ClassicalMusicRepository) classicalMusicRepositoryProvider.get());
  }

  public static BackgroundMusicPlayerModule_ProvideMusicSourceFactory create(
      BackgroundMusicPlayerModule module, b_2 contextProvider,
      b_2 classicalMusicRepositoryProvider) {
    return new BackgroundMusicPlayerModule_ProvideMusicSourceFactory(module, contextProvider, classicalMusicRepositoryProvider);
  }

  public static MusicSource provideMusicSource(BackgroundMusicPlayerModule module, Context context,
      ClassicalMusicRepository classicalMusicRepository) {
    // The module combines context and repository into a MusicSource. As in the other factories of
    // this module, the result goes through n_2.d before being returned.
    MusicSource musicSource = module.provideMusicSource(context, classicalMusicRepository);
    n_2.d(musicSource);
    return musicSource;
  }
}
