/*
 * Produces InterstitialHelper objects for Dagger from five stored providers. get() pulls one value
 * from each provider and passes them to newInstance, which invokes the InterstitialHelper
 * constructor. create() builds the factory from providers, and newInstance() builds a helper from
 * objects already at hand. The factory holds no helper itself, so each get() call yields a
 * separate instance. Whether the injected dependencies are shared depends on the providers.
 */
package com.landetor.core.ads.interstitial;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.ads.ltv.AdsRevenueHelper;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.utils.Utils;

public final class InterstitialHelper_Factory implements Factory<InterstitialHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<AdsRevenueHelper> adsRevenueHelperProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  public InterstitialHelper_Factory(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AdsRevenueHelper> adsRevenueHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.adsRevenueHelperProvider = adsRevenueHelperProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
  }

  @Override
  public InterstitialHelper get() {
    // The order here is context, utils, remote config, revenue, events. It must track the
    // InterstitialHelper constructor, not the field order of the other ad factories.
    return newInstance(contextProvider.get(), utilsProvider.get(), remoteConfigHelperProvider.get(), adsRevenueHelperProvider.get(), appEventsHelperProvider.get());
  }

  public static InterstitialHelper_Factory create(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AdsRevenueHelper> adsRevenueHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    return new InterstitialHelper_Factory(contextProvider, utilsProvider, remoteConfigHelperProvider, adsRevenueHelperProvider, appEventsHelperProvider);
  }

  /**
   * Takes ready dependencies and calls the constructor with no lookup or null handling of its own.
   */
  public static InterstitialHelper newInstance(Context context, Utils utils,
      RemoteConfigHelper remoteConfigHelper, AdsRevenueHelper adsRevenueHelper,
      AppEventsHelper appEventsHelper) {
    return new InterstitialHelper(context, utils, remoteConfigHelper, adsRevenueHelper, appEventsHelper);
  }
}
