/*
 * Supplies UserSettings objects to Dagger from a SharedPrefsManager provider and a Context
 * provider. create and the constructor only store the providers. get() fetches one value from each
 * and passes both to newInstance, which builds a new UserSettings per call.
 */
package com.landetor.core.usersettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.sharedprefs.SharedPrefsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSettings_Factory implements Factory {
  private final Provider sharedPrefsManagerProvider;

  private final Provider contextProvider;

  public UserSettings_Factory(Provider sharedPrefsManagerProvider,
      Provider contextProvider) {
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSettings get() {
    // The prefs manager comes first and the Context second, the reverse of
    // PermissionsManager_Factory. Because the providers are raw types, a swapped pair given to
    // create compiles but fails here with ClassCastException.
    return newInstance((SharedPrefsManager) sharedPrefsManagerProvider.get(),
        (Context) contextProvider.get());
  }

  public static UserSettings_Factory create(Provider sharedPrefsManagerProvider,
      Provider contextProvider) {
    return new UserSettings_Factory(sharedPrefsManagerProvider, contextProvider);
  }

  public static UserSettings newInstance(SharedPrefsManager sharedPrefsManager, Context context) {
    return new UserSettings(sharedPrefsManager, context);
  }
}
