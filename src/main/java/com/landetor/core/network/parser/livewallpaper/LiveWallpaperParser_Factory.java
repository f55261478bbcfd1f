/*
 * Supplies LiveWallpaperParser objects to Dagger: the factory keeps a Context provider, and each
 * get() asks that provider for a Context and hands it to newInstance, which builds a new parser.
 */
package com.landetor.core.network.parser.livewallpaper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveWallpaperParser_Factory implements Factory {
  private final Provider contextProvider;

  public LiveWallpaperParser_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveWallpaperParser get() {
    // The raw provider's result is cast here, so a provider that yields something other than a
    // Context fails with ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static LiveWallpaperParser_Factory create(Provider contextProvider) {
    return new LiveWallpaperParser_Factory(contextProvider);
  }

  public static LiveWallpaperParser newInstance(Context context) {
    return new LiveWallpaperParser(context);
  }
}
