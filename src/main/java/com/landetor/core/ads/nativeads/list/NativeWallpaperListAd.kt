/*
 * Wraps a native ad for one slot in a wallpaper list. The shared base class is built with the
 * WALLPAPER_LIST_NATIVE screen type, and this class supplies the slot's list position, the click
 * event and the view. populateNativeAdView must run before returnViewForInflating is useful,
 * because until then no view exists and null is returned.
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
import com.landetor.core.ads.nativeads.BaseNativeAd.ListNativeInterface
import com.landetor.core.ads.nativeads.BaseNativeAd.NativeAdScreenType
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.AnalyticsType
import com.landetor.core.ui.customviews.listitems.WallpaperNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeWallpaperListAd constructor(
    context: Context,
    nativeAdId: String,
    private val listPosition: Int,
    adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
) : BaseNativeAd(
    context,
    NativeAdScreenType.WALLPAPER_LIST_NATIVE,
    nativeAdId,
    adsRevenueHelper,
    appEventsHelper
), ListNativeInterface {

    /**
     * Stays null until populateNativeAdView runs. Each later call replaces it with a fresh view,
     * so only the newest view is handed out.
     */
    private var wallpaperNativeAdView: WallpaperNativeAdView? = null

    init {
        AnalyticsLogger.log(NativeWallpaperListAd::class.java.name)
    }

    override fun getPositionInList(): Int {
        return listPosition
    }

    /**
     * Impressions log nothing for this placement; only clicks are reported.
     */
    override fun AdImpression() {}

    override fun AdClicked() {
        // The list position is appended to the event name, so a click at position 3 logs
        // Ntv_category_wllp_list_Click_3.
        val eventInString = "Ntv_category_wllp_list_Click_$listPosition"
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase),
            false,
            eventInString
        )
    }

    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit)
    {
        // 2132017713 is the theme style resource applied to the ad view
        val contextThemeWrapper = ContextThemeWrapper(AdsManager.activity, R.style.NativeAdTheme)
        wallpaperNativeAdView = WallpaperNativeAdView(contextThemeWrapper)
        wallpaperNativeAdView?.populateNativeUnifiedAdView(nativeAd,
            populatingNativeAdViewFinished
        )
    }

    override fun returnViewForInflating(): View? {
        return wallpaperNativeAdView
    }
}
