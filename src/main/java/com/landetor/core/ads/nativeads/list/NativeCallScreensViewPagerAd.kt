/*
 * Supplies one native ad page in the call screen category pager. It follows the same flow as the
 * call screen list ad but uses WallpaperViewPagerNativeAdView and the viewpager screen type.
 * populateNativeAdView creates the view and fills it from the NativeAd. returnViewForInflating
 * returns whichever view was created last, or null before the first population.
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

class NativeCallScreensViewPagerAd(
    context: Context,
    nativeAdId: String,
    private val listPosition: Int,
    adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
) : BaseNativeAd(
    context,
    BaseNativeAd.NativeAdScreenType.CALL_SCREEN_VIEWPAGER_NATIVE,
    nativeAdId,
    adsRevenueHelper,
    appEventsHelper
), BaseNativeAd.ListNativeInterface {

    init {
        AnalyticsLogger.log(this::class.java.name)
    }

    private var wallpaperViePagerNativeAdView: WallpaperViewPagerNativeAdView? = null

    override fun AdImpression() {}

    /**
     * Only clicks are logged here, because AdImpression does nothing in this class. A click on
     * page 2 logs Ntv_all_cs_cat_pager_Click_2 to Firebase.
     */
    override fun AdClicked() {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "Ntv_all_cs_cat_pager_Click_$listPosition"
        )
    }

    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        // The completion callback is passed through unchanged, so the caller learns the outcome
        // from the view and not from this method.
        wallpaperViePagerNativeAdView =
            WallpaperViewPagerNativeAdView(ContextThemeWrapper(AdsManager.activity, R.style.NativeAdTheme))
        wallpaperViePagerNativeAdView?.populateNativeUnifiedAdView(
            nativeAd,
            populatingNativeAdViewFinished
        )
    }

    override fun returnViewForInflating(): View? {
        return wallpaperViePagerNativeAdView
    }

    override fun getPositionInList(): Int = listPosition
}
