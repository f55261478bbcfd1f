/*
 * Creates a LiveWallpaperDatabase by giving the context provider's value to
 * LiveWallpapersDatabaseModule.provideLiveWallpapersDatabase and refusing a null result. It is the
 * starting type for the live-wallpaper DAO factory in this package, which casts its provider's
 * value to LiveWallpaperDatabase.
 */
package com.landetor.core.di.hilt.databases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.database.livewallpapers.LiveWallpaperDatabase;

import dagger.internal.Preconditions;

public final class LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory implements Factory {
  private final LiveWallpapersDatabaseModule module;

  private final Provider contextProvider;

  public LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory(
      LiveWallpapersDatabaseModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveWallpaperDatabase get() {
    // Every call resolves the context and invokes the module, with no instance stored here.
    return provideLiveWallpapersDatabase(module, (Context) contextProvider.get());
  }

  public static LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory create(
      LiveWallpapersDatabaseModule module, Provider contextProvider) {
    return new LiveWallpapersDatabaseModule_ProvideLiveWallpapersDatabaseFactory(module, contextProvider);
  }

  public static LiveWallpaperDatabase provideLiveWallpapersDatabase(
      LiveWallpapersDatabaseModule instance, Context context) {
    LiveWallpaperDatabase database = instance.provideLiveWallpapersDatabase(context);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
