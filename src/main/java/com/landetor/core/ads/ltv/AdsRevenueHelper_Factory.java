/*
 * Creates AdsRevenueHelper objects for Dagger from three providers: shared preferences, events and
 * utils. get() resolves each provider and passes the results to newInstance, which calls the
 * AdsRevenueHelper constructor. create() and newInstance() give static entry points with and
 * without providers. Each get() makes a new helper.
 */
package com.landetor.core.ads.ltv;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.utils.Utils;

public final class AdsRevenueHelper_Factory implements Factory<AdsRevenueHelper> {
  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<Utils> utilsProvider;

  public AdsRevenueHelper_Factory(Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<AppEventsHelper> appEventsHelperProvider, Provider<Utils> utilsProvider) {
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AdsRevenueHelper get() {
    // Resolution happens on each call in constructor order: preferences, events, utils.
    return newInstance(sharedPrefsManagerProvider.get(), appEventsHelperProvider.get(), utilsProvider.get());
  }

  public static AdsRevenueHelper_Factory create(
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<AppEventsHelper> appEventsHelperProvider, Provider<Utils> utilsProvider) {
    return new AdsRevenueHelper_Factory(sharedPrefsManagerProvider, appEventsHelperProvider, utilsProvider);
  }

  public static AdsRevenueHelper newInstance(SharedPrefsManager sharedPrefsManager,
      AppEventsHelper appEventsHelper, Utils utils) {
    return new AdsRevenueHelper(sharedPrefsManager, appEventsHelper, utils);
  }
}
