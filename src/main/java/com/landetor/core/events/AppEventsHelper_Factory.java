package com.landetor.core.events;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.sharedprefs.SharedPrefsManager;

/**
 * Provides AppEventsHelper objects for Dagger by reading two providers and passing the results to
 * the constructor through newInstance. Nothing is cached, so each get() call builds a new helper.
 */
public final class AppEventsHelper_Factory implements Factory<AppEventsHelper> {
  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final Provider<Context> contextProvider;

  public AppEventsHelper_Factory(Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<Context> contextProvider) {
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsHelper get() {
    // The providers are read on every call in the constructor's order: SharedPrefsManager first,
    // then Context.
    return newInstance(sharedPrefsManagerProvider.get(), contextProvider.get());
  }

  public static AppEventsHelper_Factory create(
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<Context> contextProvider) {
    return new AppEventsHelper_Factory(sharedPrefsManagerProvider, contextProvider);
  }

  /**
   * Code that already has both dependencies can call this directly and skip the providers.
   */
  public static AppEventsHelper newInstance(SharedPrefsManager sharedPrefsManager,
      Context context) {
    return new AppEventsHelper(sharedPrefsManager, context);
  }
}
