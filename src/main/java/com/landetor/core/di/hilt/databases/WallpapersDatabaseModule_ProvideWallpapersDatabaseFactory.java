/*
 * Wraps the module's provideWallpapersDatabase as a Dagger Factory. get() resolves and casts a
 * Context, then delegates to the static helper. The helper builds the database through the module
 * and throws if the module returns null. This class stores no instance, so repeated get() calls
 * repeat the module call.
 */
package com.landetor.core.di.hilt.databases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.wallpapers.WallpapersDatabase;

import dagger.internal.Preconditions;

public final class WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory implements Factory {
  private final WallpapersDatabaseModule module;

  private final Provider contextProvider;

  public WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory(
      WallpapersDatabaseModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WallpapersDatabase get() {
    // The cast fails at runtime if contextProvider yields anything other than a Context.
    return provideWallpapersDatabase(module, (Context) contextProvider.get());
  }

  public static WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory create(
      WallpapersDatabaseModule module, Provider contextProvider) {
    return new WallpapersDatabaseModule_ProvideWallpapersDatabaseFactory(module, contextProvider);
  }

  public static WallpapersDatabase provideWallpapersDatabase(WallpapersDatabaseModule instance,
      Context context) {
    WallpapersDatabase database = instance.provideWallpapersDatabase(context);
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
