package com.landetor.core.ads.interstitial;

import di.InstanceProvider;

import android.content.Context;

import com.landetor.core.ads.ltv.AdsRevenueHelper;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.utils.Utils;

/**
 * Provider for InterstitialHelper. get() builds a new helper on every call, so any sharing must
 * come from the providers or the caller.
 */
public final class InterstitialHelper_Factory implements InstanceProvider<InterstitialHelper> {
  private final InstanceProvider<Context> contextProvider;

  private final InstanceProvider<Utils> utilsProvider;

  private final InstanceProvider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final InstanceProvider<AdsRevenueHelper> adsRevenueHelperProvider;

  private final InstanceProvider<AppEventsHelper> appEventsHelperProvider;

  public InterstitialHelper_Factory(InstanceProvider<Context> contextProvider,
      InstanceProvider<Utils> utilsProvider, InstanceProvider<RemoteConfigHelper> remoteConfigHelperProvider,
      InstanceProvider<AdsRevenueHelper> adsRevenueHelperProvider,
      InstanceProvider<AppEventsHelper> appEventsHelperProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.adsRevenueHelperProvider = adsRevenueHelperProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
  }

  @Override
  public InterstitialHelper get() {
    // Remote config comes before revenue here, the reverse of AppOpenAdManager. The distinct
    // parameter types keep a mix-up from compiling.
    return newInstance(contextProvider.get(), utilsProvider.get(), remoteConfigHelperProvider.get(), adsRevenueHelperProvider.get(), appEventsHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static InterstitialHelper_Factory create(InstanceProvider<Context> contextProvider,
      InstanceProvider<Utils> utilsProvider,
      InstanceProvider<RemoteConfigHelper> remoteConfigHelperProvider,
      InstanceProvider<AdsRevenueHelper> adsRevenueHelperProvider,
      InstanceProvider<AppEventsHelper> appEventsHelperProvider) {
    return new InterstitialHelper_Factory(contextProvider, utilsProvider, remoteConfigHelperProvider, adsRevenueHelperProvider, appEventsHelperProvider);
  }

  /**
   * Builds the helper from ready dependencies. get() uses it, and it can also be called without
   * providers.
   */
  public static InterstitialHelper newInstance(Context context, Utils utils,
      RemoteConfigHelper remoteConfigHelper, AdsRevenueHelper adsRevenueHelper,
      AppEventsHelper appEventsHelper) {
    return new InterstitialHelper(context, utils, remoteConfigHelper, adsRevenueHelper, appEventsHelper);
  }
}
