/*
 * Obtains a LiveWallpaperDAO from a LiveWallpaperDatabase by calling
 * LiveWallpapersDatabaseModule.provideLiveWallpaperCategoryDao. The instance get() and the static
 * create and provideLiveWallpaperCategoryDao methods share that single path, including its null
 * check.
 */
package com.landetor.core.di.hilt.databases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.landetor.core.database.livewallpapers.LiveWallpaperDAO;
import com.landetor.core.database.livewallpapers.LiveWallpaperDatabase;

import dagger.internal.Preconditions;

public final class LiveWallpapersDatabaseModule_ProvideLiveWallpaperCategoryDaoFactory implements Factory {
  private final LiveWallpapersDatabaseModule module;

  /**
   * Must yield a LiveWallpaperDatabase, because get() casts its value to that type before calling
   * the module.
   */
  private final Provider liveWallpapersDatabaseProvider;

  public LiveWallpapersDatabaseModule_ProvideLiveWallpaperCategoryDaoFactory(
      LiveWallpapersDatabaseModule module,
      Provider liveWallpapersDatabaseProvider) {
    this.module = module;
    this.liveWallpapersDatabaseProvider = liveWallpapersDatabaseProvider;
  }

  @Override
  public LiveWallpaperDAO get() {
    // The database is fetched again on each call and nothing is cached, so any reuse depends on
    // the provider passed in.
    return provideLiveWallpaperCategoryDao(module, (LiveWallpaperDatabase) liveWallpapersDatabaseProvider.get());
  }

  public static LiveWallpapersDatabaseModule_ProvideLiveWallpaperCategoryDaoFactory create(
      LiveWallpapersDatabaseModule module,
      Provider liveWallpapersDatabaseProvider) {
    return new LiveWallpapersDatabaseModule_ProvideLiveWallpaperCategoryDaoFactory(module, liveWallpapersDatabaseProvider);
  }

  public static LiveWallpaperDAO provideLiveWallpaperCategoryDao(
      LiveWallpapersDatabaseModule instance, LiveWallpaperDatabase liveWallpaperDatabase) {
    LiveWallpaperDAO dao = instance.provideLiveWallpaperCategoryDao(liveWallpaperDatabase);
    // A null DAO from the module becomes a NullPointerException here rather than a returned null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
