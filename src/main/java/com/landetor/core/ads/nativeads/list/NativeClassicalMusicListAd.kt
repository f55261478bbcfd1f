/*
 * Supplies one native ad slot in the classical music list and reuses RingtoneNativeAdView for its
 * layout. populateNativeAdView creates that view, themed from AdsManager.activity, and fills it
 * from the NativeAd. returnViewForInflating returns the view to the list and gives null until
 * then. AdClicked logs a Firebase click event keyed by the slot index.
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
import com.landetor.core.ui.customviews.listitems.RingtoneNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeClassicalMusicListAd(
    context: Context,
    nativeAdId: String,
    private val listPosition: Int,
    adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
) : BaseNativeAd(
    context,
    BaseNativeAd.NativeAdScreenType.CLASSICAL_MUSIC_LIST_NATIVE,
    nativeAdId,
    adsRevenueHelper,
    appEventsHelper
), BaseNativeAd.ListNativeInterface {

    init {
        AnalyticsLogger.log(this::class.java.name)
    }

    private var ringtoneNativeAdView: RingtoneNativeAdView? = null

    override fun AdImpression() {}

    /**
     * Position 7 produces Ntv_category_cm_list_Click_7. The index is fixed at construction, so it
     * names the slot the ad was created for, not wherever it later appears.
     */
    override fun AdClicked() {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "Ntv_category_cm_list_Click_$listPosition"
        )
    }

    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        ringtoneNativeAdView =
            RingtoneNativeAdView(ContextThemeWrapper(AdsManager.activity, R.style.NativeAdTheme))
        ringtoneNativeAdView?.populateNativeUnifiedAdView(nativeAd, populatingNativeAdViewFinished)
    }

    override fun returnViewForInflating(): View? {
        return ringtoneNativeAdView
    }

    override fun getPositionInList(): Int = listPosition

}
