/*
 * Loads, holds and shows one Google Mobile Ads interstitial for a given placement type, and
 * reports its revenue and impressions to analytics. loadInterstitialAd throttles requests and
 * skips premium users. On success it stores the ad, records its load time, and attaches paid-event
 * and full-screen callbacks. showInterstitial and showInterstitialWithCallback record the calling
 * module and present the ad on AdsManager's current activity; the impression callback uses that
 * module together with adType to choose which events to log. The held ad reference is cleared on
 * impression, dismissal, failed show or destroyAd, and a dismissal requests the next ad before the
 * closing callback runs.
 */
package com.landetor.core.ads.interstitial

import android.content.Context
import androidx.annotation.Keep
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.AdsManager.AdModuleType
import com.landetor.core.ads.BaseAd
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Date
import logging.AnalyticsLogger

class BaseInterstitialAd(
    val context: Context,
    val adType: InterstitialAdType,
    val adIdGetter: (adType: InterstitialAdType) -> String,
    val adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
    val utils: Utils
) : BaseAd() {
    init {
        AnalyticsLogger.tag(BaseInterstitialAd::class.java.name)
    }

    /**
     * The single loaded ad, where null means nothing is ready. The load and full-screen callbacks
     * write it; showInterstitial and isInterstitialLoaded read it.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Assigned only by showInterstitialWithCallback and invoked from the dismiss and failed-show
     * callbacks.
     */
    lateinit var adClosedCallback: (() -> Unit)
    /**
     * Epoch millis of the last load that passed the throttle; the initial 0 lets the first call
     * through.
     */
    private var lastAdRequestTime: Long = 0L
    /**
     * Overwritten on every show request and read when the impression arrives, so it names the
     * module of the most recent show call.
     */
    var lastModuleUsedToShowInterstital: AdModuleType = AdModuleType.RINGTONE_TYPE

    /**
     * Any exception is swallowed, including the one Kotlin throws for an unassigned lateinit. An
     * ad shown through plain showInterstitial therefore closes quietly.
     */
    fun fireAdClosedCallBack() {
        try {
            adClosedCallback()
        } catch (_: Exception) {
        }
    }

    // Ignores load requests made less than a second after the previous one.
    private fun blockOnMinAdRequestTime(): Boolean {
        // Example: an accepted call at 5000 stores 5000. A call at 5600 (diff 600) is blocked and
        // leaves the stamp unchanged, and a call at 6100 passes.
        if (System.currentTimeMillis() - lastAdRequestTime < 1000) {
            return true
        }
        lastAdRequestTime = System.currentTimeMillis()
        return false
    }

    fun loadInterstitialAd() {
        if (blockOnMinAdRequestTime()) {
            return
        }

        // A loaded ad that has not expired is kept. An expired one is dropped so a fresh request
        // follows.
        if (mInterstitialAd != null && !isExpired()) {
            return
        } else {
            mInterstitialAd = null
        }

        val adRequest = AdRequest.Builder().build()
        // This check runs after the throttle, so a premium user's call still updates
        // lastAdRequestTime and still clears a stale ad before returning.
        if (Utils.isUserPremium(context)) {
            return
        }

        // The ad unit id is fetched from adIdGetter at load time, so it always matches this
        // instance's adType.
        InterstitialAd.load(context, adIdGetter(adType), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                AnalyticsLogger.debug()
                // A failure leaves nothing loaded and schedules no retry; the next attempt waits
                // for another loadInterstitialAd call.
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                AnalyticsLogger.debug()
                mInterstitialAd = interstitialAd
                // Records the load moment in the inherited loadTime, next to the base class's
                // isExpired check.
                loadTime = Date().time

                mInterstitialAd?.let { ad ->
                    ad.setOnPaidEventListener {
                        // The same micros value goes out as a Long and as a Double. If
                        // responseInfo or the adapter name is null, Kotlin's toString on a null
                        // yields the text "null".
                        adsRevenueHelper.setTotalRevenueForUser(it.valueMicros)
                        adsRevenueHelper.setAdsRevenue(it.valueMicros.toDouble())
                        appEventsHelper.logeEventWithParametersForFirebaseNeededForCompains(
                            it.valueMicros.toString(),
                            it.currencyCode,
                            it.precisionType.toString(),
                            adIdGetter(adType),
                            ad.responseInfo?.mediationAdapterClassName.toString()
                        )
                    }
                }

                mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        AnalyticsLogger.debug()
                        // The reference is cleared before reloading so the keep-existing-ad guard
                        // in loadInterstitialAd does not return early. The throttle can still
                        // block the reload if it comes within a second of the previous accepted
                        // request.
                        mInterstitialAd = null
                        loadInterstitialAd()
                        fireAdClosedCallBack()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        AnalyticsLogger.debug()
                        // On a failed show the ad reference is dropped, so a new ad can be loaded.
                        mInterstitialAd = null
                        // Unlike dismissal, this path does not request a new ad, so the next load
                        // depends on a caller.
                        fireAdClosedCallBack()
                    }

                    override fun onAdShowedFullScreenContent() {
                        AnalyticsLogger.info()

                        appEventsHelper.logEvent(
                            listOf(
                                AppEventsHelper.AnalyticsType.Firebase,
                                AppEventsHelper.AnalyticsType.Flurry,
                                AppEventsHelper.AnalyticsType.AppsFlyer
                            ), false, "Interstitial_all_Impression"
                        )

                        // Picks impression events from the module recorded by the last show call,
                        // combined with this instance's adType.
                        if (lastModuleUsedToShowInterstital == AdModuleType.RINGTONE_TYPE) {
                            if (adType == InterstitialAdType.ON_SET_AS) {
                                // The counter is stored before it is read back, so a read of 1
                                // marks the first recorded impression. For example, the first
                                // ringtone set-as show reads 1 and logs the first-time event, and
                                // the second reads 2 and logs the other event.
                                utils.storeSetAsIntImpCount()

                                if (utils.returnSetAsIntImpCount() == 1) {
                                    appEventsHelper.logEvent(
                                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                                        true,
                                        "Interst_set_as_rngt_prvi_put_Impres"
                                    )
                                } else {
                                    appEventsHelper.logEvent(
                                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                                        false,
                                        "Interst_set_as_rngt_sl_put_Impres"
                                    )
                                }
                            } else if (adType == InterstitialAdType.ON_START) {
                                utils.storeStartIntImpCount()

                                if (utils.returnStartIntImpCount() == 1) {
                                    appEventsHelper.logEvent(
                                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                                        true,
                                        "Interst_ulaz_prvi_put_Impres"
                                    )
                                } else {
                                    appEventsHelper.logEvent(
                                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                                        false,
                                        "Interst_ulaz_sl_put_Impres"
                                    )
                                }
                            }
                        } else if (lastModuleUsedToShowInterstital == AdModuleType.WALLPAPER_TYPE_SET_AS_WLLP) {
                            if (adType == InterstitialAdType.ON_SET_AS) {
                                utils.storeSetAsIntImpCountWllpSetAsWallpaper()

                                if (utils.returnSetAsIntImpCountWllpSetAsWallpaper() == 1) {
                                    appEventsHelper.logEvent(
                                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                                        true,
                                        "Interst_set_as_wllp_prvi_put_Impres"
                                    )
                                } else {
                                    appEventsHelper.logEvent(
                                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                                        false,
                                        "Interst_set_as_wllp_sl_put_Impres"
                                    )
                                }
                            }
                        } else if (lastModuleUsedToShowInterstital == AdModuleType.WALLPAPER_TYPE_SAVE) {
                            // The save, favorite, live wallpaper, call screen and classical music
                            // modules log one fixed event and only for ON_SET_AS, with no counter.
                            // Other ad types log only the shared impression event.
                            if (adType == InterstitialAdType.ON_SET_AS) {
                                appEventsHelper.logEvent(
                                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                                    false,
                                    "Interst_save_wllp_Impres"
                                )
                            }
                        } else if (lastModuleUsedToShowInterstital == AdModuleType.WALLPAPER_TYPE_FAVORITE) {
                            if (adType == InterstitialAdType.ON_SET_AS) {
                                appEventsHelper.logEvent(
                                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                                    false,
                                    "Interst_add_fav_wllp_Impres"
                                )
                            }
                        } else if (lastModuleUsedToShowInterstital == AdModuleType.LIVEWALLPAPER_TYPE_SET_AS) {
                            if (adType == InterstitialAdType.ON_SET_AS) {
                                appEventsHelper.logEvent(
                                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                                    false,
                                    "Interst_set_as_llwp_Impres"
                                )
                            }
                        } else if (lastModuleUsedToShowInterstital == AdModuleType.CALLSCREEN_TYPE_SET_AS_CALLSCREEN) {
                            if (adType == InterstitialAdType.ON_SET_AS) {
                                appEventsHelper.logEvent(
                                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                                    false,
                                    "Interst_set_as_clls_Impres"
                                )
                            }
                        } else if (lastModuleUsedToShowInterstital == AdModuleType.CLASSICAL_MUSIC_SET_AS) {
                            if (adType == InterstitialAdType.ON_SET_AS) {
                                appEventsHelper.logEvent(
                                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                                    false,
                                    "Interst_set_as_cm_Impres"
                                )
                            }
                        } else if (lastModuleUsedToShowInterstital == AdModuleType.SCREEN_CHANGE) {
                            // This module logs regardless of adType.
                            appEventsHelper.logEvent(
                                listOf(AppEventsHelper.AnalyticsType.Firebase),
                                false,
                                "Interst_screen_change_Impres"
                            )
                        }

                        // Clearing on impression makes isInterstitialLoaded false while the ad is
                        // on screen and lets the next load request a new ad. The callback object
                        // stays attached to the shown ad, so its dismiss and failure handlers
                        // still reach this instance.
                        mInterstitialAd = null
                    }
                }
            }
        })
    }

    /**
     * Both a held ad and a false isExpired from the base class are required.
     */
    fun isInterstitialLoaded() = mInterstitialAd != null && !isExpired()

    fun showInterstitial(adModuleType: AdModuleType) {
        // Recorded even when nothing is shown, so a later impression may report this module.
        lastModuleUsedToShowInterstital = adModuleType

        mInterstitialAd?.let {
            // Without a current AdsManager activity, nothing is shown and no full-screen callback
            // fires.
            AdsManager.activity?.let {
                mInterstitialAd?.show(it)
            }
        }
    }

    fun showInterstitialWithCallback(
        adModuleType: AdModuleType, adSequenceFinished: () -> Unit
    ) {
        adClosedCallback = adSequenceFinished
        // Captured before showing, and it checks only for a held ad and an activity, not expiry.
        // If either is missing, adSequenceFinished runs at once; otherwise it runs later from the
        // dismiss or failed-show callback.
        val canShow = mInterstitialAd != null && AdsManager.activity != null
        showInterstitial(adModuleType)
        if (!canShow) {
            adSequenceFinished()
        }
    }

    fun destroyAd() {
        // Drops the reference only. The throttle stamp, module and closing callback keep their
        // values.
        mInterstitialAd = null
    }

    @Keep
    enum class InterstitialAdType(val type: Int, val span: Int) {
        ON_START(0, 1), ON_SET_AS(1, 2), ON_SCREEN_CHANGE(2, 3);

        companion object {
            /**
             * Overloads the generated String valueOf with a lookup by numeric type. For example,
             * valueOf(1) returns ON_SET_AS and valueOf(5) returns null.
             */
            fun valueOf(type: Int): InterstitialAdType? {
                // Null when no constant matches.
                return values().firstOrNull { it.type == type }
            }
        }
    }
}
