package com.landetor.core.permissions;

import E7.b_2;

import android.content.Context;

import com.landetor.core.sharedprefs.SharedPrefsManager;

/**
 * Builds a PermissionsManager from two providers. Each get() pulls both values again and makes a
 * new manager.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionsManager_Factory implements b_2 {
  private final b_2 contextProvider;

  private final b_2 sharedPrefsManagerProvider;

  public PermissionsManager_Factory(b_2 contextProvider,
      b_2 sharedPrefsManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  @Override
  public PermissionsManager get() {
    // Context comes first, then the prefs manager, matching the constructor. A provider of another
    // type fails here with ClassCastException.
    return newInstance((Context) contextProvider.get(),
        (SharedPrefsManager) sharedPrefsManagerProvider.get());
  }

  public static PermissionsManager_Factory create(b_2 contextProvider,
      b_2 sharedPrefsManagerProvider) {
    return new PermissionsManager_Factory(contextProvider, sharedPrefsManagerProvider);
  }

  public static PermissionsManager newInstance(Context context,
      SharedPrefsManager sharedPrefsManager) {
    return new PermissionsManager(context, sharedPrefsManager);
  }
}
