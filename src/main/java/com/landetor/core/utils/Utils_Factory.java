/*
 * Supplies Utils objects to Dagger from three providers: a SharedPrefsManager, a Context and an
 * AppEventsHelper. The constructor and create only store them. get() asks each provider once, in
 * that order, and newInstance passes the three values to the Utils constructor, giving a new Utils
 * per call.
 */
package com.landetor.core.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.sharedprefs.SharedPrefsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Utils_Factory implements Factory {
  private final Provider sharedPrefsManagerProvider;

  private final Provider injectedContextProvider;

  private final Provider appEventsHelperProvider;

  public Utils_Factory(Provider sharedPrefsManagerProvider,
      Provider injectedContextProvider,
      Provider appEventsHelperProvider) {
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.injectedContextProvider = injectedContextProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
  }

  @Override
  public Utils get() {
    // The casts check each value's type only at run time, since the providers are raw. The order
    // must match the parameters of both create and the constructor.
    return newInstance((SharedPrefsManager) sharedPrefsManagerProvider.get(),
        (Context) injectedContextProvider.get(), (AppEventsHelper) appEventsHelperProvider.get());
  }

  public static Utils_Factory create(Provider sharedPrefsManagerProvider,
      Provider injectedContextProvider,
      Provider appEventsHelperProvider) {
    return new Utils_Factory(sharedPrefsManagerProvider, injectedContextProvider, appEventsHelperProvider);
  }

  public static Utils newInstance(SharedPrefsManager sharedPrefsManager, Context injectedContext,
      AppEventsHelper appEventsHelper) {
    return new Utils(sharedPrefsManager, injectedContext, appEventsHelper);
  }
}
