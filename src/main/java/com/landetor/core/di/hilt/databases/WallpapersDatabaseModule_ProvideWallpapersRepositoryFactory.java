/*
 * Supplies a WallpapersRepository that the module builds from a Context and a
 * WallpapersCategoryDAO. get() resolves the context provider, then the DAO provider, casts both,
 * and hands them to the static provideWallpapersRepository. That method calls the module and
 * throws on null. Resolving the DAO may in turn trigger the database factory, so a failure there
 * surfaces from this get().
 */
package com.landetor.core.di.hilt.databases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.wallpapers.WallpapersCategoryDAO;
import com.landetor.core.database.wallpapers.repository.WallpapersRepository;

import dagger.internal.Preconditions;

public final class WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory implements Factory {
  private final WallpapersDatabaseModule module;

  private final Provider contextProvider;

  private final Provider wallpapersCategoryDAOProvider;

  /**
   * Both providers are typed Provider, so swapping them compiles but throws ClassCastException in
   * get().
   */
  public WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory(
      WallpapersDatabaseModule module, Provider contextProvider,
      Provider wallpapersCategoryDAOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.wallpapersCategoryDAOProvider = wallpapersCategoryDAOProvider;
  }

  @Override
  public WallpapersRepository get() {
    // Context is fetched before the DAO, matching the module method's parameter order.
    return provideWallpapersRepository(module, (Context) contextProvider.get(),
        (WallpapersCategoryDAO) wallpapersCategoryDAOProvider.get());
  }

  public static WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory create(
      WallpapersDatabaseModule module, Provider contextProvider,
      Provider wallpapersCategoryDAOProvider) {
    return new WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory(module, contextProvider, wallpapersCategoryDAOProvider);
  }

  public static WallpapersRepository provideWallpapersRepository(WallpapersDatabaseModule instance,
      Context context, WallpapersCategoryDAO wallpapersCategoryDAO) {
    WallpapersRepository repository = instance.provideWallpapersRepository(context, wallpapersCategoryDAO);
    // A null repository from the module fails here instead of being injected.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
