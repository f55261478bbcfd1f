package com.landetor.core.di.hilt.databases;

import E7.b_2;

import android.content.Context;

import com.landetor.core.database.wallpapers.WallpapersCategoryDAO;
import com.landetor.core.database.wallpapers.repository.WallpapersRepository;

import s5.n_2;

/**
 * Builds the wallpapers repository from a Context and a WallpapersCategoryDAO, the same type the
 * category DAO factory returns.
 */
public final class WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory implements b_2 {
  private final WallpapersDatabaseModule module;

  private final b_2 contextProvider;

  private final b_2 wallpapersCategoryDAOProvider;

  /**
   * Both providers are typed b_2, so swapping them compiles but throws ClassCastException in
   * get().
   */
  public WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory(
      WallpapersDatabaseModule module, b_2 contextProvider,
      b_2 wallpapersCategoryDAOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.wallpapersCategoryDAOProvider = wallpapersCategoryDAOProvider;
  }

  @Override
  public WallpapersRepository get() {
    // Context resolves before the DAO because of left-to-right argument evaluation.
    return provideWallpapersRepository(module, (Context) contextProvider.get(),
        (WallpapersCategoryDAO) wallpapersCategoryDAOProvider.get());
  }

  public static WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory create(
      WallpapersDatabaseModule module, b_2 contextProvider,
      b_2 wallpapersCategoryDAOProvider) {
    return new WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory(module, contextProvider, wallpapersCategoryDAOProvider);
  }

  /**
   * Static, so it can run once the module and both dependencies are already in hand.
   */
  public static WallpapersRepository provideWallpapersRepository(WallpapersDatabaseModule instance,
      Context context, WallpapersCategoryDAO wallpapersCategoryDAO) {
    WallpapersRepository repository = instance.provideWallpapersRepository(context, wallpapersCategoryDAO);
    n_2.d(repository);
    return repository;
  }
}
