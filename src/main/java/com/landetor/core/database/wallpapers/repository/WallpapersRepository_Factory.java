/*
 * Dagger factory that builds a WallpapersRepository from a Context and a WallpapersCategoryDAO,
 * each taken from its own provider when get is called. create wraps the two providers, and
 * newInstance makes the plain constructor call.
 */
package com.landetor.core.database.wallpapers.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.wallpapers.WallpapersCategoryDAO;

public final class WallpapersRepository_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider categoryDAOProvider;

  public WallpapersRepository_Factory(Provider contextProvider,
      Provider categoryDAOProvider) {
    this.contextProvider = contextProvider;
    this.categoryDAOProvider = categoryDAOProvider;
  }

  @Override
  public WallpapersRepository get() {
    // Each get call reads both providers again and builds a new repository. Because the providers
    // are raw types, a provider wired to the wrong type fails these casts only at call time.
    return newInstance((Context) contextProvider.get(), (WallpapersCategoryDAO) categoryDAOProvider.get());
  }

  public static WallpapersRepository_Factory create(Provider contextProvider,
      Provider categoryDAOProvider) {
    return new WallpapersRepository_Factory(contextProvider, categoryDAOProvider);
  }

  public static WallpapersRepository newInstance(Context context,
      WallpapersCategoryDAO categoryDAO) {
    return new WallpapersRepository(context, categoryDAO);
  }
}
