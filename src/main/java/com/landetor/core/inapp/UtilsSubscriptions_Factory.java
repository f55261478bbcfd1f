/*
 * Provides UtilsSubscriptions objects for Dagger. Its only dependency is a SharedPrefsManager,
 * which is read from the stored provider each time get() runs and passed to the constructor
 * through newInstance.
 */
package com.landetor.core.inapp;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.landetor.core.sharedprefs.SharedPrefsManager;

public final class UtilsSubscriptions_Factory implements Factory<UtilsSubscriptions> {
  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  public UtilsSubscriptions_Factory(Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  @Override
  public UtilsSubscriptions get() {
    return newInstance(sharedPrefsManagerProvider.get());
  }

  public static UtilsSubscriptions_Factory create(
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    return new UtilsSubscriptions_Factory(sharedPrefsManagerProvider);
  }

  /**
   * Callers that already hold a SharedPrefsManager can use this to build the object without a
   * provider.
   */
  public static UtilsSubscriptions newInstance(SharedPrefsManager sharedPrefsManager) {
    return new UtilsSubscriptions(sharedPrefsManager);
  }
}
