/*
 * Builds the view-pager version of the wallpaper native ad. It follows the list ad but uses the
 * WALLPAPER_VIEWPAGER_NATIVE screen type, its own click event name and a
 * WallpaperViewPagerNativeAdView. populateNativeAdView creates and fills the view and passes the
 * completion callback on to it. After that, returnViewForInflating hands out the view; before the
 * first populate it returns null.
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
import com.landetor.core.ui.customviews.listitems.WallpaperViewPagerNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Wallpaper view-pager native ad. It reports listPosition through ListNativeInterface and renders
 * into a WallpaperViewPagerNativeAdView.
 */
class NativeWallpaperViewPagerAd constructor(
    context: Context,
    nativeAdId: String,
    private val listPosition: Int,
    adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
) : BaseNativeAd(
    context,
    NativeAdScreenType.WALLPAPER_VIEWPAGER_NATIVE,
    nativeAdId,
    adsRevenueHelper,
    appEventsHelper
), ListNativeInterface {

    /**
     * Holds the view built by the latest populateNativeAdView call and is null before the first
     * call. Each call overwrites the earlier view.
     */
    private var wallpaperViePagerNativeAdView: WallpaperViewPagerNativeAdView? = null

    init {
        AnalyticsLogger.log(NativeWallpaperViewPagerAd::class.java.name)
    }

    override fun getPositionInList(): Int {
        return listPosition
    }

    /**
     * No impression event is sent for the pager placement.
     */
    override fun AdImpression() {}

    override fun AdClicked() {
        // Worked example: at listPosition 0 the logged name is
        // Ntv_all_wllp_categories_pager_Click_0, sent to a single analytics target with the flag
        // false.
        val eventInString = "Ntv_all_wllp_categories_pager_Click_$listPosition"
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
        wallpaperViePagerNativeAdView = WallpaperViewPagerNativeAdView(contextThemeWrapper)
        wallpaperViePagerNativeAdView?.populateNativeUnifiedAdView(nativeAd,
            populatingNativeAdViewFinished
        )
    }

    override fun returnViewForInflating(): View? {
        return wallpaperViePagerNativeAdView
    }
}
