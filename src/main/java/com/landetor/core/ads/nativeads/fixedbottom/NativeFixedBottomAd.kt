/*
 * Shows a native ad in a fixed bottom slot. It hands the FIXED_BOTTOM_AD screen type, the ad id
 * and the helpers to BaseNativeAd. When populateNativeAdView receives a loaded NativeAd, it builds
 * a themed FixedBottomNativeAdView, and returnViewForInflating returns that view. The impression
 * and click hooks are left empty.
 */
package com.landetor.core.ads.nativeads.fixedbottom

import com.landetor.classes.R
import logging.AnalyticsLogger
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.ui.customviews.listitems.FixedBottomNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeFixedBottomAd
    (

    context: Context,
    nativeAdId: String,
    adsRevenueHelper: AdsRevenueHelper,
    appEventsHelper: AppEventsHelper

) : BaseNativeAd(

    context,
    BaseNativeAd.NativeAdScreenType.FIXED_BOTTOM_AD,
    nativeAdId,
    adsRevenueHelper,
    appEventsHelper

) {
    init {
        // Runs on every construction, so each new instance logs its class name as a screen name.
        AnalyticsLogger.logScreenName(NativeFixedBottomAd::class.java.name)
    }

    // Stays null until populateNativeAdView runs, so returnViewForInflating gives null before
    // that.
    private var fixedBottomNativeAdView: FixedBottomNativeAdView? = null


    override fun AdImpression() { }
    override fun AdClicked() { }

    override fun populateNativeAdView(nativeAd: NativeAd, populatingNativeAdViewFinished: (Boolean) -> Unit) {
        // 2132017713 is the style resource used to theme the ad view
        fixedBottomNativeAdView = FixedBottomNativeAdView(ContextThemeWrapper(AdsManager.activity, R.style.NativeAdTheme))
        // The completion callback is passed through unchanged, so the caller learns of success or
        // failure from the view itself.
        fixedBottomNativeAdView?.populateNativeUnifiedAdView(nativeAd, populatingNativeAdViewFinished)
    }

    override fun returnViewForInflating(): View? {
        return fixedBottomNativeAdView
    }

}
