/*
 * Builds AppOpenAdManager objects for Dagger from five providers. The constructor only stores the
 * providers. get() asks each one for a value and passes the values to newInstance, which calls the
 * AppOpenAdManager constructor. create() wraps a set of providers in a factory, and newInstance()
 * lets a caller that already holds the dependencies skip the providers. The factory keeps no
 * manager of its own, so each get() builds a new one.
 */
package com.landetor.core.ads.appopen;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.ads.ltv.AdsRevenueHelper;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.utils.Utils;

public final class AppOpenAdManager_Factory implements Factory<AppOpenAdManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<AdsRevenueHelper> adsRevenueHelperProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  public AppOpenAdManager_Factory(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<AdsRevenueHelper> adsRevenueHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.adsRevenueHelperProvider = adsRevenueHelperProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
  }

  @Override
  public AppOpenAdManager get() {
    // The providers are read in the constructor's parameter order: context, utils, revenue, remote
    // config, events. They are resolved again on every call, so any sharing of those objects comes
    // from the providers and not from this factory.
    return newInstance(contextProvider.get(), utilsProvider.get(), adsRevenueHelperProvider.get(), remoteConfigHelperProvider.get(), appEventsHelperProvider.get());
  }

  public static AppOpenAdManager_Factory create(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<AdsRevenueHelper> adsRevenueHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    return new AppOpenAdManager_Factory(contextProvider, utilsProvider, adsRevenueHelperProvider, remoteConfigHelperProvider, appEventsHelperProvider);
  }

  /**
   * Calls the constructor directly with the given objects, so nothing here checks them or replaces
   * a null.
   */
  public static AppOpenAdManager newInstance(Context context, Utils utils,
      AdsRevenueHelper adsRevenueHelper, RemoteConfigHelper remoteConfigHelper,
      AppEventsHelper appEventsHelper) {
    return new AppOpenAdManager(context, utils, adsRevenueHelper, remoteConfigHelper, appEventsHelper);
  }
}
