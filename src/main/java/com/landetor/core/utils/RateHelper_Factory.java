/*
 * Supplies RateHelper objects to Dagger from a SharedPrefsManager provider and a Context provider.
 * Both values are fetched only when get() runs and are passed to newInstance, which builds a new
 * helper per call.
 */
package com.landetor.core.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.sharedprefs.SharedPrefsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateHelper_Factory implements Factory {
  private final Provider sharedPrefsManagerProvider;

  private final Provider contextProvider;

  public RateHelper_Factory(Provider sharedPrefsManagerProvider,
      Provider contextProvider) {
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RateHelper get() {
    // The order is prefs, then Context. With raw providers, a swapped pair passed to create is
    // caught only by these casts, as a ClassCastException.
    return newInstance((SharedPrefsManager) sharedPrefsManagerProvider.get(),
        (Context) contextProvider.get());
  }

  public static RateHelper_Factory create(Provider sharedPrefsManagerProvider,
      Provider contextProvider) {
    return new RateHelper_Factory(sharedPrefsManagerProvider, contextProvider);
  }

  public static RateHelper newInstance(SharedPrefsManager sharedPrefsManager, Context context) {
    return new RateHelper(sharedPrefsManager, context);
  }
}
