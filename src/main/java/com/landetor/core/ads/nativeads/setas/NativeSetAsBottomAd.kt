/*
 * Runs a native ad shown as a bottom overlay on the set-as screen. It uses the SET_AS_BOTTOM
 * screen type and reports its overlay subtype through OverlayScreenInterface. After
 * populateNativeAdView builds a SetAsBottomNativeAdView, showFullScreenAd moves that view into a
 * container supplied by the caller and makes it visible. Hiding, forced closing and the view's own
 * close callback set the view to GONE, and the last two also call loadNativeAd. Impressions and
 * clicks are logged to several analytics targets and counted through Utils, and that count decides
 * between a first-time event and a repeat event.
 */
package com.landetor.core.ads.nativeads.setas

import com.landetor.classes.R
import logging.AnalyticsLogger

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup

import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.nativeads.BaseNativeAd.NativeAdScreenType
import com.landetor.core.ads.nativeads.BaseNativeAd.OverlayNativeAdSubType
import com.landetor.core.ads.nativeads.BaseNativeAd.OverlayScreenInterface
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.AnalyticsType
import com.landetor.core.ui.customviews.listitems.SetAsBottomNativeAdView
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.nativead.NativeAd

class NativeSetAsBottomAd constructor(
    private val anAdSubType: OverlayNativeAdSubType,
    context: Context,
    nativeAdId: String,
    adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
    val utils: Utils
) : BaseNativeAd(
    context,
    NativeAdScreenType.SET_AS_BOTTOM,
    nativeAdId,
    adsRevenueHelper,
    appEventsHelper
), OverlayScreenInterface {

    /**
     * Null until populateNativeAdView runs. The hide and reveal helpers use safe calls, so they do
     * nothing on null.
     */
    private var setAsBottomNativeAdView: SetAsBottomNativeAdView? = null

    init {
        AnalyticsLogger.log(NativeSetAsBottomAd::class.java.name)
    }

    override fun PerformAdditionalHideOfAds() {
        hideAdView()
    }

    override fun ForceCloseAd() {
        fireForcedAdClosing()
    }

    /**
     * Shared by ForceCloseAd and the close callback given to the view. It hides the current view,
     * then calls loadNativeAd, so every close on this path asks for a new ad.
     */
    fun fireForcedAdClosing() {
        hideAdView()
        loadNativeAd()
    }

    private fun hideAdView() {
        setAsBottomNativeAdView?.visibility = View.GONE
    }

    private fun revealAdView() {
        setAsBottomNativeAdView?.visibility = View.VISIBLE
    }

    override fun AdImpression() {
        appEventsHelper.logEvent(
            listOf(
                AnalyticsType.Firebase, AnalyticsType.Flurry, AnalyticsType.AppsFlyer
            ), false, "Interstitial_all_Impression"
        )

        // The count is stored before it is read back, so the check already includes this
        // impression. A count of 1 picks the first-time event with the flag true; 2, 3 and up pick
        // the repeat event with false.
        utils.storeSetAsNativeImpCount()
        if (utils.returnSetAsNativeImpCount() == 1) {
            appEventsHelper.logEvent(
                listOf(AnalyticsType.Firebase), true,
                "Interst_set_as_rngt_prvi_put_ntv_Impres"
            )
        } else {
            appEventsHelper.logEvent(
                listOf(AnalyticsType.Firebase), false,
                "Interst_set_as_rngt_sl_put_ntv_Impres"
            )
        }
    }

    override fun AdClicked() {
        appEventsHelper.logEvent(
            listOf(
                AnalyticsType.Firebase, AnalyticsType.Flurry, AnalyticsType.AppsFlyer
            ), false, "Interstitial_all_Click"
        )
        // Clicks follow the same store-then-read order with their own counter, so only a stored
        // click count of 1 logs the first-time click event.
        utils.storeSetAsNativeClickCount()
        if (utils.returnSetAsNativeClickCount() == 1) {
            appEventsHelper.logEvent(
                listOf(AnalyticsType.Firebase), true,
                "Interst_set_as_rngt_prvi_put_ntv_Click"
            )
        } else {
            appEventsHelper.logEvent(
                listOf(AnalyticsType.Firebase), false,
                "Interst_set_as_rngt_sl_put_ntv_Click"
            )
        }
    }

    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        // 2132017713 is the theme style resource applied to the ad view
        val contextThemeWrapper = ContextThemeWrapper(AdsManager.activity, R.style.NativeAdTheme)

        setAsBottomNativeAdView = SetAsBottomNativeAdView(contextThemeWrapper)
        setAsBottomNativeAdView?.populateNativeUnifiedAdView(nativeAd,
            populatingNativeAdViewFinished,
            { fireForcedAdClosing() }
        )
    }

    override fun returnViewForInflating(): View? {
        return setAsBottomNativeAdView
    }

    fun showFullScreenAd(viewGropuForInserting: ViewGroup?) {
        try {
            (setAsBottomNativeAdView!!.parent as ViewGroup).removeView(setAsBottomNativeAdView)
        } catch (e: Exception) {
        }

        try {
            // Clears the container so the ad view becomes its only child.
            viewGropuForInserting?.removeAllViews()
        } catch (e: Exception) {
        }

        // When the container is null, nothing is added, but the view is still set to VISIBLE.
        viewGropuForInserting?.addView(setAsBottomNativeAdView)
        revealAdView()
    }

    override fun getOverlayNativeAdSubType(): OverlayNativeAdSubType
        = anAdSubType

    /**
     * Returns true only when the view exists and is VISIBLE. A null view makes the non-null
     * assertion throw; that exception is caught, and the method falls through to false.
     */
    override fun isVisible(): Boolean
        {
            try {
                if (setAsBottomNativeAdView!!.visibility == View.VISIBLE) {
                    return true
                }
            } catch (e: Exception) {
            }
            return false
        }
}
