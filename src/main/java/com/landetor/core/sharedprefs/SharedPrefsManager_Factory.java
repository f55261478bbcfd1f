package com.landetor.core.sharedprefs;

import E7.b_2;

import android.content.Context;

/**
 * Builds a SharedPrefsManager from the context provider. Every get() returns a new instance, not a
 * shared one.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPrefsManager_Factory implements b_2 {
  private final b_2 contextProvider;

  public SharedPrefsManager_Factory(b_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsManager get() {
    return newInstance((Context) contextProvider.get());
  }

  public static SharedPrefsManager_Factory create(b_2 contextProvider) {
    return new SharedPrefsManager_Factory(contextProvider);
  }

  public static SharedPrefsManager newInstance(Context context) {
    return new SharedPrefsManager(context);
  }
}
