/*
 * Supplies PermissionsManager objects to Dagger from two providers, one for a Context and one for
 * a SharedPrefsManager. create and the constructor only store the providers and fetch nothing.
 * Each get() asks each provider once and passes both values to newInstance, which builds a new
 * manager.
 */
package com.landetor.core.permissions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.sharedprefs.SharedPrefsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionsManager_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider sharedPrefsManagerProvider;

  public PermissionsManager_Factory(Provider contextProvider,
      Provider sharedPrefsManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  @Override
  public PermissionsManager get() {
    // The Context is fetched before the prefs manager, matching the constructor's parameter order.
    return newInstance((Context) contextProvider.get(),
        (SharedPrefsManager) sharedPrefsManagerProvider.get());
  }

  public static PermissionsManager_Factory create(Provider contextProvider,
      Provider sharedPrefsManagerProvider) {
    return new PermissionsManager_Factory(contextProvider, sharedPrefsManagerProvider);
  }

  public static PermissionsManager newInstance(Context context,
      SharedPrefsManager sharedPrefsManager) {
    return new PermissionsManager(context, sharedPrefsManager);
  }
}
