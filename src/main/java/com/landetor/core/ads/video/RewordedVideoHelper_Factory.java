/*
 * Creates RewordedVideoHelper objects for Dagger from six providers: context, utils, revenue,
 * remote config, shared preferences and events. The constructor stores them. get() resolves each
 * one and passes the values to newInstance, which calls the RewordedVideoHelper constructor.
 * create() wraps providers in a factory, and newInstance() builds a helper from dependencies the
 * caller already has. This is the only factory here that also injects SharedPrefsManager into an
 * ad object. No helper is cached, so each get() builds a new one.
 */
package com.landetor.core.ads.video;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.landetor.core.ads.ltv.AdsRevenueHelper;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.utils.Utils;

public final class RewordedVideoHelper_Factory implements Factory<RewordedVideoHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<AdsRevenueHelper> adsRevenueHelperProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  public RewordedVideoHelper_Factory(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<AdsRevenueHelper> adsRevenueHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.adsRevenueHelperProvider = adsRevenueHelperProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
  }

  @Override
  public RewordedVideoHelper get() {
    // Each provider is resolved on every call, in constructor order. Shared preferences come
    // fifth, between remote config and events, so the order must match RewordedVideoHelper if that
    // constructor changes.
    return newInstance(contextProvider.get(), utilsProvider.get(), adsRevenueHelperProvider.get(), remoteConfigHelperProvider.get(), sharedPrefsManagerProvider.get(), appEventsHelperProvider.get());
  }

  public static RewordedVideoHelper_Factory create(Provider<Context> contextProvider,
      Provider<Utils> utilsProvider, Provider<AdsRevenueHelper> adsRevenueHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    return new RewordedVideoHelper_Factory(contextProvider, utilsProvider, adsRevenueHelperProvider, remoteConfigHelperProvider, sharedPrefsManagerProvider, appEventsHelperProvider);
  }

  /**
   * Calls the constructor directly with the given six objects and applies no checks.
   */
  public static RewordedVideoHelper newInstance(Context context, Utils utils,
      AdsRevenueHelper adsRevenueHelper, RemoteConfigHelper remoteConfigHelper,
      SharedPrefsManager sharedPrefsManager, AppEventsHelper appEventsHelper) {
    return new RewordedVideoHelper(context, utils, adsRevenueHelper, remoteConfigHelper, sharedPrefsManager, appEventsHelper);
  }
}
