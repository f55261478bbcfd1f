/*
 * Supplies one native ad slot in the call screen list. populateNativeAdView builds a
 * WallpaperNativeAdView and passes it the loaded NativeAd, returnViewForInflating hands that same
 * view to the list, and getPositionInList reports the slot's index. The view field is the only
 * state these calls share, so the list gets null until population has run.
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
import com.landetor.core.ui.customviews.listitems.WallpaperNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeCallScreensListAd(
    context: Context,
    nativeAdId: String,
    private val listPosition: Int,
    adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
) : BaseNativeAd(
    context,
    BaseNativeAd.NativeAdScreenType.CALL_SCREEN_LIST_NATIVE,
    nativeAdId,
    adsRevenueHelper,
    appEventsHelper
), BaseNativeAd.ListNativeInterface {

    init {
        AnalyticsLogger.log(this::class.java.name)
    }

    private var wallpaperNativeAdView: WallpaperNativeAdView? = null

    override fun AdImpression() {}

    /**
     * The Firebase event name ends with the slot index, so a click at position 4 logs
     * Ntv_category_cs_list_Click_4.
     */
    override fun AdClicked() {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "Ntv_category_cs_list_Click_$listPosition"
        )
    }

    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        // Each call replaces any earlier view, and the view is themed from AdsManager.activity
        // rather than from the constructor context.
        wallpaperNativeAdView =
            WallpaperNativeAdView(ContextThemeWrapper(AdsManager.activity, R.style.NativeAdTheme))
        wallpaperNativeAdView?.populateNativeUnifiedAdView(
            nativeAd,
            populatingNativeAdViewFinished
        )
    }

    override fun returnViewForInflating(): View? {
        return wallpaperNativeAdView
    }

    override fun getPositionInList(): Int = listPosition

}
