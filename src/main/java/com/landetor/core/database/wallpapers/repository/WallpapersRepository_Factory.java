package com.landetor.core.database.wallpapers.repository;

import E7.b_2;

import android.content.Context;

import com.landetor.core.database.wallpapers.WallpapersCategoryDAO;

public final class WallpapersRepository_Factory implements b_2 {
  private final b_2 contextProvider;

  private final b_2 categoryDAOProvider;

  public WallpapersRepository_Factory(b_2 contextProvider,
      b_2 categoryDAOProvider) {
    this.contextProvider = contextProvider;
    this.categoryDAOProvider = categoryDAOProvider;
  }

  @Override
  public WallpapersRepository get() {
    // Every call asks both providers again and constructs a new WallpapersRepository, so whether
    // the context or DAO is shared depends only on what the providers return.
    return newInstance((Context) contextProvider.get(), (WallpapersCategoryDAO) categoryDAOProvider.get());
  }

  public static WallpapersRepository_Factory create(b_2 contextProvider,
      b_2 categoryDAOProvider) {
    return new WallpapersRepository_Factory(contextProvider, categoryDAOProvider);
  }

  public static WallpapersRepository newInstance(Context context,
      WallpapersCategoryDAO categoryDAO) {
    return new WallpapersRepository(context, categoryDAO);
  }
}
