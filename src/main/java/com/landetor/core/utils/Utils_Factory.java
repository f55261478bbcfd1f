package com.landetor.core.utils;

import E7.b_2;

import android.content.Context;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.sharedprefs.SharedPrefsManager;

/**
 * Builds Utils from three providers, in the order prefs manager, injected context, events helper.
 * create, the constructor and newInstance take them in that same order.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Utils_Factory implements b_2 {
  private final b_2 sharedPrefsManagerProvider;

  private final b_2 injectedContextProvider;

  private final b_2 appEventsHelperProvider;

  public Utils_Factory(b_2 sharedPrefsManagerProvider,
      b_2 injectedContextProvider,
      b_2 appEventsHelperProvider) {
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.injectedContextProvider = injectedContextProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
  }

  @Override
  public Utils get() {
    // All three providers are queried on every call and a new Utils is returned. A provider of the
    // wrong type throws ClassCastException here, not at create time.
    return newInstance((SharedPrefsManager) sharedPrefsManagerProvider.get(),
        (Context) injectedContextProvider.get(), (AppEventsHelper) appEventsHelperProvider.get());
  }

  public static Utils_Factory create(b_2 sharedPrefsManagerProvider,
      b_2 injectedContextProvider,
      b_2 appEventsHelperProvider) {
    return new Utils_Factory(sharedPrefsManagerProvider, injectedContextProvider, appEventsHelperProvider);
  }

  public static Utils newInstance(SharedPrefsManager sharedPrefsManager, Context injectedContext,
      AppEventsHelper appEventsHelper) {
    return new Utils(sharedPrefsManager, injectedContext, appEventsHelper);
  }
}
