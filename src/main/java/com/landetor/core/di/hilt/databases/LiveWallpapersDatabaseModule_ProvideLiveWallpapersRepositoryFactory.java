/*
 * Builds a LiveWallpaperRepository from a Context and a LiveWallpaperDAO through
 * LiveWallpapersDatabaseModule.provideLiveWallpapersRepository. The DAO comes from its own
 * provider and is the type that the live-wallpaper DAO factory returns. The repository is also one
 * of the eight inputs that the network-service factory in this package passes to its module.
 */
package com.landetor.core.di.hilt.databases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.livewallpapers.LiveWallpaperDAO;
import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository;

import dagger.internal.Preconditions;

public final class LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory implements Factory {
  private final LiveWallpapersDatabaseModule module;

  private final Provider contextProvider;

  /**
   * Must yield a LiveWallpaperDAO. Its value is cast in get() and becomes the module's second
   * argument.
   */
  private final Provider liveWallpaperDAOProvider;

  public LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory(
      LiveWallpapersDatabaseModule module, Provider contextProvider,
      Provider liveWallpaperDAOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.liveWallpaperDAOProvider = liveWallpaperDAOProvider;
  }

  @Override
  public LiveWallpaperRepository get() {
    // The context provider is queried before the DAO provider because of left-to-right argument
    // evaluation. A provider of the wrong type fails at its cast with ClassCastException.
    return provideLiveWallpapersRepository(module, (Context) contextProvider.get(),
        (LiveWallpaperDAO) liveWallpaperDAOProvider.get());
  }

  public static LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory create(
      LiveWallpapersDatabaseModule module, Provider contextProvider,
      Provider liveWallpaperDAOProvider) {
    return new LiveWallpapersDatabaseModule_ProvideLiveWallpapersRepositoryFactory(module, contextProvider, liveWallpaperDAOProvider);
  }

  public static LiveWallpaperRepository provideLiveWallpapersRepository(
      LiveWallpapersDatabaseModule instance, Context context,
      LiveWallpaperDAO liveWallpaperDAO) {
    LiveWallpaperRepository repository = instance.provideLiveWallpapersRepository(context, liveWallpaperDAO);
    // Throws NullPointerException on a null repository rather than returning it.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
