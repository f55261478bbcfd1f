package com.landetor.core.di.hilt.databases;

import E7.b_2;

import android.content.Context;

import com.landetor.core.database.wallpapers.WallpapersDatabase;

import s5.n_2;

/**
 * Builds the wallpapers database from a Context. The category DAO factory casts its input to this
 * return type, so the two must change together.
 */
public final class WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory implements b_2 {
  private final WallpapersDatabaseModule module;

  private final b_2 contextProvider;

  public WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory(
      WallpapersDatabaseModule module, b_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WallpapersDatabase get() {
    // Each get() calls the module method anew, and no instance is held here.
    return provideWallpapersDatabase(module, (Context) contextProvider.get());
  }

  public static WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory create(
      WallpapersDatabaseModule module, b_2 contextProvider) {
    return new WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory(module, contextProvider);
  }

  public static WallpapersDatabase provideWallpapersDatabase(WallpapersDatabaseModule instance,
      Context context) {
    WallpapersDatabase database = instance.provideWallpapersDatabase(context);
    n_2.d(database);
    return database;
  }
}
