/*
 * Supplies one native ad page in the live wallpaper category pager. populateNativeAdView builds
 * the pager view on AdsManager.activity with NativeAdTheme and forwards the NativeAd and the
 * completion callback to it. returnViewForInflating then hands that view out, and
 * getPositionInList reports the page index fixed at construction.
 */
package com.landetor.core.ads.nativeads.list

import com.landetor.classes.R
import logging.AnalyticsLogger
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.ui.customviews.listitems.WallpaperViewPagerNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Live wallpaper category pager ad. It shares WallpaperViewPagerNativeAdView with the call screen pager ad,
 * and only its screen type and event name differ.
 */
class NativeLiveWallpaperViewPagerAd(
    context: Context,
    nativeAdId: String,
    private val listPosition: Int,
    adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
) : BaseNativeAd(
    context,
    BaseNativeAd.NativeAdScreenType.LIVE_WALLPAPER_VIEWPAGER_NATIVE,
    nativeAdId,
    adsRevenueHelper,
    appEventsHelper
), BaseNativeAd.ListNativeInterface {

    /**
     * Records the runtime class name, here
     * com.landetor.core.ads.nativeads.list.NativeLiveWallpaperViewPagerAd, once per instance.
     */
    init {
        AnalyticsLogger.log(this::class.java.name)
    }

    private var wallpaperViePagerNativeAdView: WallpaperViewPagerNativeAdView? = null

    override fun AdImpression() {}

    /**
     * Page 1 logs Ntv_all_live_wllp_cat_pager_Click_1, while impressions are ignored by the empty
     * AdImpression above.
     */
    override fun AdClicked() {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "Ntv_all_live_wllp_cat_pager_Click_$listPosition"
        )
    }

    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        wallpaperViePagerNativeAdView =
            WallpaperViewPagerNativeAdView(ContextThemeWrapper(AdsManager.activity, R.style.NativeAdTheme))
        wallpaperViePagerNativeAdView?.populateNativeUnifiedAdView(
            nativeAd,
            populatingNativeAdViewFinished
        )
    }

    /**
     * Returns null if asked before populateNativeAdView, and otherwise the view from its latest
     * call.
     */
    override fun returnViewForInflating(): View? {
        return wallpaperViePagerNativeAdView
    }

    override fun getPositionInList(): Int = listPosition

}
