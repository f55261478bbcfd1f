/*
 * Dagger factory that builds AdsManager from eleven providers. create stores them, and each get()
 * pulls one value from every provider and hands them to newInstance, which calls the AdsManager
 * constructor. Parameter position, not field name, decides which provider feeds which dependency,
 * so the order in create, the constructor and newInstance must stay aligned. The casts in get()
 * assume each provider yields the matching type, and a provider in the wrong slot fails with
 * ClassCastException only when get() runs.
 */
package com.landetor.core.ads;

import android.content.Context;

import com.landetor.core.ads.appopen.AppOpenAdManager;
import com.landetor.core.ads.banner.BannerManager;
import com.landetor.core.ads.interstitial.InterstitialHelper;
import com.landetor.core.ads.nativeads.NativeAdManager;
import com.landetor.core.ads.video.RewordedVideoHelper;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.sharedprefs.SharedPrefsManager;
import com.landetor.core.utils.Utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdsManager_Factory implements Factory {
    /**
     * Fields are declared alphabetically, but the constructor assigns them in dependency order,
     * from Context first to AppEventsHelper last.
     */
    private final Provider appEventsHelperProvider;
    private final Provider appOpenAdManagerProvider;
    private final Provider bannerManagerProvider;
    private final Provider contextProvider;
    private final Provider inAppHelperProvider;
    private final Provider interstitialHelperProvider;
    private final Provider nativeAdManagerProvider;
    private final Provider remoteConfigHelperProvider;
    private final Provider rewordedVideoHelperProvider;
    private final Provider sharedPrefsManagerProvider;
    private final Provider utilsProvider;

    public AdsManager_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
        this.contextProvider = provider;
        this.interstitialHelperProvider = provider2;
        this.remoteConfigHelperProvider = provider3;
        this.appOpenAdManagerProvider = provider4;
        this.nativeAdManagerProvider = provider5;
        this.rewordedVideoHelperProvider = provider6;
        this.inAppHelperProvider = provider7;
        this.utilsProvider = provider8;
        this.bannerManagerProvider = provider9;
        this.sharedPrefsManagerProvider = provider10;
        this.appEventsHelperProvider = provider11;
    }

    @Override
    public AdsManager get() {
        // Each call queries all eleven providers and constructs a new AdsManager.
        return newInstance((Context) this.contextProvider.get(), (InterstitialHelper) this.interstitialHelperProvider.get(), (RemoteConfigHelper) this.remoteConfigHelperProvider.get(), (AppOpenAdManager) this.appOpenAdManagerProvider.get(), (NativeAdManager) this.nativeAdManagerProvider.get(), (RewordedVideoHelper) this.rewordedVideoHelperProvider.get(), (InAppHelper) this.inAppHelperProvider.get(), (Utils) this.utilsProvider.get(), (BannerManager) this.bannerManagerProvider.get(), (SharedPrefsManager) this.sharedPrefsManagerProvider.get(), (AppEventsHelper) this.appEventsHelperProvider.get());
    }

    /**
     * Static entry point taking the providers in the same positions as the constructor.
     */
    public static AdsManager_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
        return new AdsManager_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    public static AdsManager newInstance(Context context, InterstitialHelper interstitialHelper, RemoteConfigHelper remoteConfigHelper, AppOpenAdManager appOpenAdManager, NativeAdManager nativeAdManager, RewordedVideoHelper rewordedVideoHelper, InAppHelper inAppHelper, Utils utils, BannerManager bannerManager, SharedPrefsManager sharedPrefsManager, AppEventsHelper appEventsHelper) {
        return new AdsManager(context, interstitialHelper, remoteConfigHelper, appOpenAdManager, nativeAdManager, rewordedVideoHelper, inAppHelper, utils, bannerManager, sharedPrefsManager, appEventsHelper);
    }
}
