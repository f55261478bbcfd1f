/*
 * Dagger factory that assembles a MusicSource from a Context and a ClassicalMusicRepository. Each
 * get pulls both from their providers, so the repository is whatever instance its own binding
 * supplies. It then calls the held BackgroundMusicPlayerModule and returns the checked result
 * unchanged.
 */
package com.landetor.core.di.hilt.backgroundmusicplayer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository;
import com.landetor.core.exoplayer.foregroundplayer.MusicSource;

import dagger.internal.Preconditions;

public final class BackgroundMusicPlayerModule_ProvideMusicSourceFactory implements Factory {
  private final BackgroundMusicPlayerModule module;

  private final Provider contextProvider;

  private final Provider classicalMusicRepositoryProvider;

  /**
   * The module reference is fixed at construction, while the context and repository are resolved
   * later on each get.
   */
  public BackgroundMusicPlayerModule_ProvideMusicSourceFactory(BackgroundMusicPlayerModule module,
      Provider contextProvider, Provider classicalMusicRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.classicalMusicRepositoryProvider = classicalMusicRepositoryProvider;
  }

  @Override
  public MusicSource get() {
    // Both provider calls run on every get in argument order, context first and then the
    // repository, before the module is called.
    return provideMusicSource(module, (Context) contextProvider.get(), (ClassicalMusicRepository) classicalMusicRepositoryProvider.get());
  }

  public static BackgroundMusicPlayerModule_ProvideMusicSourceFactory create(
      BackgroundMusicPlayerModule module, Provider contextProvider,
      Provider classicalMusicRepositoryProvider) {
    return new BackgroundMusicPlayerModule_ProvideMusicSourceFactory(module, contextProvider, classicalMusicRepositoryProvider);
  }

  public static MusicSource provideMusicSource(BackgroundMusicPlayerModule module, Context context,
      ClassicalMusicRepository classicalMusicRepository) {
    MusicSource musicSource = module.provideMusicSource(context, classicalMusicRepository);
    // A null MusicSource from the module makes checkNotNullFromProvides throw instead of passing
    // null on to consumers.
    Preconditions.checkNotNullFromProvides(musicSource);
    return musicSource;
  }
}
