package com.landetor.core.ads.ltv;

import di.InstanceProvider;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.utils.Utils;

/**
 * Provider for AdsRevenueHelper, which every other ad factory here depends on. It caches nothing,
 * so each get() yields a separate helper object.
 */
public final class AdsRevenueHelper_Factory implements InstanceProvider<AdsRevenueHelper> {
  private final InstanceProvider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final InstanceProvider<AppEventsHelper> appEventsHelperProvider;

  private final InstanceProvider<Utils> utilsProvider;

  public AdsRevenueHelper_Factory(InstanceProvider<SharedPrefsManager> sharedPrefsManagerProvider,
      InstanceProvider<AppEventsHelper> appEventsHelperProvider, InstanceProvider<Utils> utilsProvider) {
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public AdsRevenueHelper get() {
    // Dependencies are fetched in constructor order on every call.
    return newInstance(sharedPrefsManagerProvider.get(), appEventsHelperProvider.get(), utilsProvider.get());
  }

  public static AdsRevenueHelper_Factory create(
      InstanceProvider<SharedPrefsManager> sharedPrefsManagerProvider,
      InstanceProvider<AppEventsHelper> appEventsHelperProvider, InstanceProvider<Utils> utilsProvider) {
    return new AdsRevenueHelper_Factory(sharedPrefsManagerProvider, appEventsHelperProvider, utilsProvider);
  }

  /**
   * Direct construction from ready dependencies, without providers.
   */
  public static AdsRevenueHelper newInstance(SharedPrefsManager sharedPrefsManager,
      AppEventsHelper appEventsHelper, Utils utils) {
    return new AdsRevenueHelper(sharedPrefsManager, appEventsHelper, utils);
  }
}
