/*
 * Supplies SharedPrefsManager objects to Dagger: get() takes a Context from the stored provider
 * and passes it to newInstance, so each call builds a new manager.
 */
package com.landetor.core.sharedprefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPrefsManager_Factory implements Factory {
  private final Provider contextProvider;

  public SharedPrefsManager_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsManager get() {
    // A provider result that is not a Context throws ClassCastException here.
    return newInstance((Context) contextProvider.get());
  }

  public static SharedPrefsManager_Factory create(Provider contextProvider) {
    return new SharedPrefsManager_Factory(contextProvider);
  }

  public static SharedPrefsManager newInstance(Context context) {
    return new SharedPrefsManager(context);
  }
}
