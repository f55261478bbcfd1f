package com.landetor.core.network.parser.livewallpaper;

import E7.b_2;

import android.content.Context;

/**
 * Builds a LiveWallpaperParser from the context provider. Each get() makes a new parser; nothing
 * is cached here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveWallpaperParser_Factory implements b_2 {
  private final b_2 contextProvider;

  public LiveWallpaperParser_Factory(b_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveWallpaperParser get() {
    return newInstance((Context) contextProvider.get());
  }

  public static LiveWallpaperParser_Factory create(b_2 contextProvider) {
    return new LiveWallpaperParser_Factory(contextProvider);
  }

  public static LiveWallpaperParser newInstance(Context context) {
    return new LiveWallpaperParser(context);
  }
}
