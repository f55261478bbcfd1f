package com.landetor.core.di.hilt.databases;

import E7.b_2;

import com.landetor.core.database.wallpapers.WallpapersCategoryDAO;
import com.landetor.core.database.wallpapers.WallpapersDatabase;

import s5.n_2;

/**
 * Supplies the wallpaper category DAO from a WallpapersDatabase rather than from a Context. It
 * takes the same type the wallpapers database factory returns.
 */
public final class WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory implements b_2 {
  private final WallpapersDatabaseModule module;

  private final b_2 wallpapersDatabaseProvider;

  public WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory(
      WallpapersDatabaseModule module, b_2 wallpapersDatabaseProvider) {
    this.module = module;
    this.wallpapersDatabaseProvider = wallpapersDatabaseProvider;
  }

  @Override
  public WallpapersCategoryDAO get() {
    // The database is requested from its provider on every call. The cast fails at runtime, not
    // compile time, on a mismatched type.
    return provideWallpaperCategoryDao(module, (WallpapersDatabase) wallpapersDatabaseProvider.get());
  }

  public static WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory create(
      WallpapersDatabaseModule module,
      b_2 wallpapersDatabaseProvider) {
    return new WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory(module, wallpapersDatabaseProvider);
  }

  public static WallpapersCategoryDAO provideWallpaperCategoryDao(WallpapersDatabaseModule instance,
      WallpapersDatabase wallpapersDatabase) {
    WallpapersCategoryDAO dao = instance.provideWallpaperCategoryDao(wallpapersDatabase);
    n_2.d(dao);
    return dao;
  }
}
