/*
 * Owns one BaseInterstitialAd for each of three placement types and routes load, show,
 * loaded-check and destroy calls to the instance whose type matches. Each instance receives
 * getAdId as a function reference, so it can look up its ad unit ID from remote config through
 * this helper.
 */
package com.landetor.core.ads.interstitial

import logging.AnalyticsLogger
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import android.content.Context
import com.landetor.core.ads.AdsManager.AdModuleType
import com.landetor.core.ads.interstitial.BaseInterstitialAd.InterstitialAdType
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils

class InterstitialHelper(
    val context: Context,
    val utils: Utils,
    private val remoteConfigHelper: RemoteConfigHelper,
    private val adsRevenueHelper: AdsRevenueHelper,
    private val appEventsHelper: AppEventsHelper
) {

    /**
     * There is exactly one entry per type. Show and the loaded check stop at the first match, but
     * load reaches every match, so a duplicate type would be loaded and never shown.
     */
    private val interstitialList = arrayOf(
        BaseInterstitialAd(
            context,
            InterstitialAdType.ON_START,
            ::getAdId,
            adsRevenueHelper,
            appEventsHelper,
            utils
        ),
        BaseInterstitialAd(
            context,
            InterstitialAdType.ON_SET_AS,
            ::getAdId,
            adsRevenueHelper,
            appEventsHelper,
            utils
        ),
        BaseInterstitialAd(
            context,
            InterstitialAdType.ON_SCREEN_CHANGE,
            ::getAdId,
            adsRevenueHelper,
            appEventsHelper,
            utils
        )
    )

    init {
        AnalyticsLogger.tag(InterstitialHelper::class.java.name)
    }

    fun destroyAd() {
        interstitialList.forEach { it.destroyAd() }
    }

    fun getAdId(adType: InterstitialAdType): String {
        return when (adType) {
            InterstitialAdType.ON_START -> remoteConfigHelper.adsOnStartConfiguration.adIDS.interstitial
            InterstitialAdType.ON_SET_AS -> remoteConfigHelper.adsOnSetAsConfiguration.adIDS.interstitial
            // For the screen-change placement, the ID comes from a single adID field instead of an
            // interstitial entry under adIDS.
            InterstitialAdType.ON_SCREEN_CHANGE -> remoteConfigHelper.adsOnScreenChangeConfiguration.adID
        }
    }

    fun isInterstitialLoaded(adType: InterstitialAdType): Boolean {
        interstitialList.forEach {
            if (it.adType == adType) {
                return it.isInterstitialLoaded()
            }
        }

        // This is reached only if no entry has the type. The exhaustive when in getAdId shows that
        // the enum has just the three types listed above, and each has an entry.
        return false
    }

    fun loadInterstitialAd(adType: InterstitialAdType) {
        interstitialList.forEach {
            if (it.adType == adType) {
                it.loadInterstitialAd()
            }
        }
    }

    fun showInterstitial(adType: InterstitialAdType, adModuleType: AdModuleType) {
        interstitialList.firstOrNull { it.adType == adType }?.showInterstitial(adModuleType)
    }

    fun showInterstitialWithCallback(
        adType: InterstitialAdType,
        adModuleType: AdModuleType,
        adSequenceFinished: (() -> Unit)
    ) {
        // For the on-start placement, the shared noInternetFragmentShown value is set to true
        // before the matching ad is asked to show.
        if (adType == InterstitialAdType.ON_START) {
            InterFragmentCommunicationModel.noInternetFragmentShown.setValue(true)
        }

        interstitialList.firstOrNull { it.adType == adType }?.showInterstitialWithCallback(
            adModuleType,
            adSequenceFinished
        )
    }
}
