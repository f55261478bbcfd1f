package com.landetor.core.usersettings;

import E7.b_2;

import android.content.Context;

import com.landetor.core.sharedprefs.SharedPrefsManager;

/**
 * Builds UserSettings. The constructor takes the prefs manager first and the context second, the
 * reverse of PermissionsManager_Factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSettings_Factory implements b_2 {
  private final b_2 sharedPrefsManagerProvider;

  private final b_2 contextProvider;

  public UserSettings_Factory(b_2 sharedPrefsManagerProvider,
      b_2 contextProvider) {
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSettings get() {
    // Each call creates a new UserSettings. The casts throw if a provider yields another type.
    return newInstance((SharedPrefsManager) sharedPrefsManagerProvider.get(),
        (Context) contextProvider.get());
  }

  public static UserSettings_Factory create(b_2 sharedPrefsManagerProvider,
      b_2 contextProvider) {
    return new UserSettings_Factory(sharedPrefsManagerProvider, contextProvider);
  }

  public static UserSettings newInstance(SharedPrefsManager sharedPrefsManager, Context context) {
    return new UserSettings(sharedPrefsManager, context);
  }
}
