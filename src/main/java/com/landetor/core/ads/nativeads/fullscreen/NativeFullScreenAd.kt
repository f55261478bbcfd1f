/*
 * Shows a native ad as a full-screen overlay of a given subtype. populateNativeAdView builds a
 * themed FullScreenNativeAdView. showFullScreenAd detaches that view, puts it alone in the target
 * container, applies the remote-config design and makes it visible. Hiding first invokes
 * adClosedCallback and then sets the view to GONE. The forced close path, reached from the view's
 * lambda or from ForceCloseAd, also loads a new ad. Clicks always log events, but impression
 * events and the first-or-later counters run only for FULLSCREEN_ON_START.
 */
package com.landetor.core.ads.nativeads.fullscreen

import com.landetor.classes.R
import logging.AnalyticsLogger
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.customviews.listitems.FullScreenNativeAdView
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.nativead.NativeAd

class NativeFullScreenAd (

        private val anAdSubType: BaseNativeAd.OverlayNativeAdSubType,

        context: Context,
        nativeAdId: String,
        adsRevenueHelper: AdsRevenueHelper,
        val appEventsHelper: AppEventsHelper,
        val utils: Utils,
        val remoteConfigHelper: RemoteConfigHelper
        ) : BaseNativeAd(
            context,
        BaseNativeAd.NativeAdScreenType.FULLSCREEN_NATIVE,
        nativeAdId,
        adsRevenueHelper,
        appEventsHelper
        ), BaseNativeAd.OverlayScreenInterface {

    /**
     * Set by showFullScreenAdWithCallback, and each call replaces the previous callback.
     */
    lateinit var adClosedCallback: () -> Unit

    private var fullScreenNativeAdView: FullScreenNativeAdView? = null

    init {
        AnalyticsLogger.logScreenName(NativeFullScreenAd::class.java.name)
    }

    private fun hideAdView() {
        try {
            // If the lateinit was never assigned, the read throws and the catch swallows it, so
            // the view is still hidden.
            adClosedCallback()
        } catch (ex: Exception) { }
        // GONE hides the view but leaves it attached to its container.
        fullScreenNativeAdView?.visibility = View.GONE
    }
    private fun revealAdView() {
        fullScreenNativeAdView?.visibility = View.VISIBLE
    }




    override fun AdImpression() {
        // Other subtypes log nothing on impression.
        if (anAdSubType == OverlayNativeAdSubType.FULLSCREEN_ON_START) {
            appEventsHelper.logEvent(listOf(
                AppEventsHelper.AnalyticsType.Firebase,
                AppEventsHelper.AnalyticsType.Flurry,
                AppEventsHelper.AnalyticsType.AppsFlyer),
                false, "Interstitial_all_Impression")

            // The count is stored before it is read. A read of 1 sends the first-time event with
            // the true flag, and any other value sends the later event with false.
            utils.storeStartNativeImpCount()
            if (utils.returnStartNativeImpCount() == 1) {
                appEventsHelper.logEvent(listOf(
                    AppEventsHelper.AnalyticsType.Firebase),
                    true, "Interst_ulaz_prvi_put_ntv_Impres")
            }
            else {
                appEventsHelper.logEvent(listOf(
                    AppEventsHelper.AnalyticsType.Firebase),
                    false, "Interst_ulaz_sl_put_ntv_Impres")
            }
        }
    }

    override fun AdClicked() {

        // Logged for every subtype, before the subtype check.
        appEventsHelper.logEvent(listOf(
            AppEventsHelper.AnalyticsType.Firebase,
            AppEventsHelper.AnalyticsType.Flurry,
            AppEventsHelper.AnalyticsType.AppsFlyer),
            false, "Interstitial_all_Click")

        if (anAdSubType == OverlayNativeAdSubType.FULLSCREEN_ON_START) {
            Utils.getAppEntryNum(context)
        }

        if (anAdSubType == OverlayNativeAdSubType.FULLSCREEN_ON_START) {
            // Follows the same store-then-read rule as impressions: a count of 1 is treated as the
            // first click.
            utils.storeStartNativeClickCount()
            if (utils.returnStartNativeClickCount() == 1) {
                appEventsHelper.logEvent(listOf(
                    AppEventsHelper.AnalyticsType.Firebase),
                    true, "Interst_ulaz_prvi_put_ntv_Click")
            }
            else {
                appEventsHelper.logEvent(listOf(
                    AppEventsHelper.AnalyticsType.Firebase),
                    false, "Interst_ulaz_sl_put_ntv_Click")
            }
        }

    }

    override fun ForceCloseAd() {
        fireForcedAdClosing()
    }

    override fun PerformAdditionalHideOfAds() {
        // Hides the view without requesting a new ad, unlike ForceCloseAd.
        hideAdView()
    }

    fun fireForcedAdClosing(){
            hideAdView()
            // Called after hiding, so the base class requests a replacement ad only once this one
            // is off screen.
            loadNativeAd()
    }

    override fun getOverlayNativeAdSubType(): OverlayNativeAdSubType {
        return anAdSubType
    }

    override fun isVisible(): Boolean {
        // When the view is null, the !! throws, and the catch turns that into false.
        return try {    fullScreenNativeAdView!!.visibility == View.VISIBLE }
                     catch (ex: Exception) { false }
    }

    override fun populateNativeAdView(nativeAd: NativeAd, populatingNativeAdViewFinished: (Boolean) -> Unit) {

        // 2132017713 is the style resource used to theme the ad view
        fullScreenNativeAdView = FullScreenNativeAdView(ContextThemeWrapper(AdsManager.activity, R.style.NativeAdTheme))
        // The trailing lambda goes to the view, and whenever the view invokes it, the forced close
        // path runs: callback, hide, reload.
        fullScreenNativeAdView?.populateNativeUnifiedAdView(nativeAd, populatingNativeAdViewFinished) {
            fireForcedAdClosing()
        }

    }

    override fun returnViewForInflating(): View? {
        return fullScreenNativeAdView
    }

    fun showFullScreenAd (viewGropuForInserting: ViewGroup?) {

        // Android's addView throws if the child still has a parent, so the view is first removed
        // from any old one. If the view is null or has no parent, the failure is swallowed.
        try {
            (fullScreenNativeAdView!!.parent as ViewGroup).removeView(fullScreenNativeAdView)
        } catch (ex: Exception) { }

        try {
            // Clears the container so the ad view ends up as its only child.
            viewGropuForInserting?.removeAllViews()
        } catch (ex: Exception) { }

        // The design value is read from remote config again on every show.
        fullScreenNativeAdView?.setupNativeDesign(remoteConfigHelper.getFullScreenNativeDesignValue())

        viewGropuForInserting?.addView(fullScreenNativeAdView)

        // Undoes the GONE that an earlier hide may have left.
        revealAdView()
    }

    fun showFullScreenAdWithCallback (viewGropuForInserting: ViewGroup?, adSequenceFinished: () -> Unit) {

        // The callback is assigned before showing, so any close after this point reaches it.
        adClosedCallback = adSequenceFinished

        showFullScreenAd(viewGropuForInserting)

    }


}
