/*
 * Builds NativeAdManager objects for Dagger. The constructor stores five providers. get() asks
 * each provider for its value and forwards the values to newInstance, which calls the
 * NativeAdManager constructor. create() makes a factory from providers, and newInstance() makes a
 * manager straight from dependencies already held. No manager is kept here, so every get() returns
 * a fresh object.
 */
package com.landetor.core.ads.nativeads;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.ads.ltv.AdsRevenueHelper;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.utils.Utils;

public final class NativeAdManager_Factory implements Factory<NativeAdManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<AdsRevenueHelper> adsRevenueHelperProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<Utils> utilsProvider;

  public NativeAdManager_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AdsRevenueHelper> adsRevenueHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider, Provider<Utils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.adsRevenueHelperProvider = adsRevenueHelperProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public NativeAdManager get() {
    // Utils comes last here, after events, while the app-open and interstitial factories place it
    // second. The order must match the NativeAdManager constructor.
    return newInstance(contextProvider.get(), remoteConfigHelperProvider.get(), adsRevenueHelperProvider.get(), appEventsHelperProvider.get(), utilsProvider.get());
  }

  public static NativeAdManager_Factory create(Provider<Context> contextProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AdsRevenueHelper> adsRevenueHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider, Provider<Utils> utilsProvider) {
    return new NativeAdManager_Factory(contextProvider, remoteConfigHelperProvider, adsRevenueHelperProvider, appEventsHelperProvider, utilsProvider);
  }

  /**
   * Passes its arguments unchanged to the constructor.
   */
  public static NativeAdManager newInstance(Context context,
      RemoteConfigHelper remoteConfigHelper, AdsRevenueHelper adsRevenueHelper,
      AppEventsHelper appEventsHelper, Utils utils) {
    return new NativeAdManager(context, remoteConfigHelper, adsRevenueHelper, appEventsHelper, utils);
  }
}
