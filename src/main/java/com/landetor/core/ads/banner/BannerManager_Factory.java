package com.landetor.core.ads.banner;

import di.InstanceProvider;

import android.content.Context;

import com.landetor.core.ads.ltv.AdsRevenueHelper;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;

/**
 * Provider for BannerManager. Nothing is cached, so each get() resolves all four providers again
 * and returns a fresh manager.
 */
public final class BannerManager_Factory implements InstanceProvider<BannerManager> {
  private final InstanceProvider<Context> contextProvider;

  private final InstanceProvider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final InstanceProvider<AppEventsHelper> appEventsHelperProvider;

  private final InstanceProvider<AdsRevenueHelper> adsRevenueHelperProvider;

  public BannerManager_Factory(InstanceProvider<Context> contextProvider,
      InstanceProvider<RemoteConfigHelper> remoteConfigHelperProvider,
      InstanceProvider<AppEventsHelper> appEventsHelperProvider,
      InstanceProvider<AdsRevenueHelper> adsRevenueHelperProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.adsRevenueHelperProvider = adsRevenueHelperProvider;
  }

  @Override
  public BannerManager get() {
    // The order matches the BannerManager constructor: context, remote config, events, then
    // revenue. This differs from the other ad factories, so their argument lists cannot be copied
    // here unchanged.
    return newInstance(contextProvider.get(), remoteConfigHelperProvider.get(), appEventsHelperProvider.get(), adsRevenueHelperProvider.get());
  }

  public static BannerManager_Factory create(InstanceProvider<Context> contextProvider,
      InstanceProvider<RemoteConfigHelper> remoteConfigHelperProvider,
      InstanceProvider<AppEventsHelper> appEventsHelperProvider,
      InstanceProvider<AdsRevenueHelper> adsRevenueHelperProvider) {
    return new BannerManager_Factory(contextProvider, remoteConfigHelperProvider, appEventsHelperProvider, adsRevenueHelperProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies.
   */
  public static BannerManager newInstance(Context context, RemoteConfigHelper remoteConfigHelper,
      AppEventsHelper appEventsHelper, AdsRevenueHelper adsRevenueHelper) {
    return new BannerManager(context, remoteConfigHelper, appEventsHelper, adsRevenueHelper);
  }
}
