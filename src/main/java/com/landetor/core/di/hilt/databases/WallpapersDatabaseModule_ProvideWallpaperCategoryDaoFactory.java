/*
 * Derives a WallpapersCategoryDAO from a WallpapersDatabase. get() pulls the database from its
 * provider, casts it, and passes it to the static provideWallpaperCategoryDao. That method has the
 * module produce the DAO and rejects null. The database provider is consulted on each get(), so
 * the DAO comes from whatever database instance that binding yields at that moment.
 */
package com.landetor.core.di.hilt.databases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.landetor.core.database.wallpapers.WallpapersCategoryDAO;
import com.landetor.core.database.wallpapers.WallpapersDatabase;

import dagger.internal.Preconditions;

public final class WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory implements Factory {
  private final WallpapersDatabaseModule module;

  private final Provider wallpapersDatabaseProvider;

  public WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory(
      WallpapersDatabaseModule module, Provider wallpapersDatabaseProvider) {
    this.module = module;
    this.wallpapersDatabaseProvider = wallpapersDatabaseProvider;
  }

  @Override
  public WallpapersCategoryDAO get() {
    // A ClassCastException here means the provider passed to create() does not produce a
    // WallpapersDatabase.
    return provideWallpaperCategoryDao(module, (WallpapersDatabase) wallpapersDatabaseProvider.get());
  }

  public static WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory create(
      WallpapersDatabaseModule module,
      Provider wallpapersDatabaseProvider) {
    return new WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory(module, wallpapersDatabaseProvider);
  }

  public static WallpapersCategoryDAO provideWallpaperCategoryDao(WallpapersDatabaseModule instance,
      WallpapersDatabase wallpapersDatabase) {
    WallpapersCategoryDAO dao = instance.provideWallpaperCategoryDao(wallpapersDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
