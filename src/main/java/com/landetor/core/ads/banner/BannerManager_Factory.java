/*
 * Supplies BannerManager objects for Dagger. The constructor stores the four providers. get()
 * resolves each one and hands the values to newInstance, which calls the BannerManager
 * constructor. create() wraps providers in a factory, and newInstance() serves callers that
 * already have the dependencies. Nothing is cached here, so every get() returns a new manager.
 */
package com.landetor.core.ads.banner;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.ads.ltv.AdsRevenueHelper;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;

public final class BannerManager_Factory implements Factory<BannerManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<AdsRevenueHelper> adsRevenueHelperProvider;

  public BannerManager_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<AdsRevenueHelper> adsRevenueHelperProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.adsRevenueHelperProvider = adsRevenueHelperProvider;
  }

  @Override
  public BannerManager get() {
    // The arguments follow BannerManager's order: context, remote config, events, then revenue.
    // This differs from the app-open factory. Because the four types are distinct, an order that
    // no longer matches the constructor fails to compile.
    return newInstance(contextProvider.get(), remoteConfigHelperProvider.get(), appEventsHelperProvider.get(), adsRevenueHelperProvider.get());
  }

  public static BannerManager_Factory create(Provider<Context> contextProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<AdsRevenueHelper> adsRevenueHelperProvider) {
    return new BannerManager_Factory(contextProvider, remoteConfigHelperProvider, appEventsHelperProvider, adsRevenueHelperProvider);
  }

  public static BannerManager newInstance(Context context, RemoteConfigHelper remoteConfigHelper,
      AppEventsHelper appEventsHelper, AdsRevenueHelper adsRevenueHelper) {
    return new BannerManager(context, remoteConfigHelper, appEventsHelper, adsRevenueHelper);
  }
}
