/*
 * Manages a single Google Mobile Ads rewarded ad for category unlocking. loadRewordedVideo passes
 * a rate limit, a state and expiry check, a premium check and a remote-config flag before it
 * requests an ad. When the ad arrives, the load callback stores it, wires paid events to revenue
 * logging and posts Loaded to videoAdState. showRewordedVideoAd installs full-screen callbacks,
 * stamps the impression time and bumps the cap count before showing. The reward callback sets
 * userEarnedReward, which the dismissal callback reads to post Reworded and log unlock events,
 * followed by Closed. isRewardedVideoAllowed combines the frequency window, the impression cap and
 * the enabled flag.
 */
package com.landetor.core.ads.video

import android.content.Context


import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.BaseAd
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.json.dataclasses.AdsCap
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.landetor.common.ui.livedata.SingleLiveData

import logging.AnalyticsLogger

class RewordedVideoHelper(
    val context: Context,
    val utils: Utils,
    val adsRevenueHelper: AdsRevenueHelper,
    val remoteConfigHelper: RemoteConfigHelper,
    val sharedPrefsManager: SharedPrefsManager,
    val appEventsHelper: AppEventsHelper
) : BaseAd() {

    /**
     * Re-evaluated on each read: a fresh AdsCap for CATEGORY_UNLOCK checks stored impression
     * counts through sharedPrefsManager, with getMaxNumOfImpressions as the limit source, so the
     * backing field is never used.
     */
    private var blockOnAdCap: Boolean = false
        get() = !AdsCap(AdsCap.AdCapType.CATEGORY_UNLOCK, ::getMaxNumOfImpressions, sharedPrefsManager).checkIfImpressionIsAllowed()
    /**
     * Re-evaluated on each read. With frequency 30, this stays true while System.currentTimeMillis() -
     * lastImpressionTime is under 30000.
     */
    private var blockOnAdFrequency: Boolean = false
        get() = System.currentTimeMillis() - lastImpressionTime < remoteConfigHelper.adsOnCategoryUnlockConfiguration.frequency * 1000

    /**
     * The single loaded ad. It is cleared on load failure, dismissal, show failure and destroyAd,
     * so a stored ad is shown at most once here.
     */
    private var mRewardedAd: RewardedAd? = null
    /**
     * Lifecycle state. loadRewordedVideo skips a new request while this is Loaded or Loading
     * unless isExpired reports the ad as stale.
     */
    var currentRewradedVideoState = RewordedVideoState.NoFill
    var specialOfferVideo = false
    var lastImpressionTime: Long = 0L
        private set
    /**
     * Reset at each showRewordedVideoAd and set by the reward callback given to show. The
     * dismissal callback reads it to decide whether the unlock happens.
     */
    var userEarnedReward = false
    val videoAdState = SingleLiveData<RewordedVideoUIStates>()

    /** The same LiveData for the callers that read it with a getter call. */
    @JvmName("videoAdStateByCall") fun getVideoAdState() = videoAdState
    /**
     * Stamp of the last request that passed the rate check. The initial zero lets the first call
     * through.
     */
    private var lastAdRequestTime: Long = 0L

    init {
        AnalyticsLogger.tag(RewordedVideoHelper::class.java.name)
    }

    // Allows at most one load request per second
    private fun blockOnMinAdRequestTime(): Boolean {
        var bloked = false
        // A blocked call leaves the stamp unchanged, so the window counts from the last allowed
        // request: after one passes at 1000 ms, a call at 1500 ms is blocked and one at 2000 ms
        // passes.
        if (System.currentTimeMillis() - lastAdRequestTime < 1000) {
            bloked = true
        } else {
            lastAdRequestTime = System.currentTimeMillis()
        }
        return bloked
    }

    /**
     * Passed to AdsCap as a function reference, so each check reads the current capping of the
     * configuration that matches the cap type.
     */
    fun getMaxNumOfImpressions(adCapType: AdsCap.AdCapType): Int {
        when (adCapType) {
            AdsCap.AdCapType.SET_AS -> return remoteConfigHelper.adsOnSetAsConfiguration.capping
            AdsCap.AdCapType.ON_RESUME -> return remoteConfigHelper.adsOnResumeConfiguration.capping
            AdsCap.AdCapType.CATEGORY_UNLOCK -> return remoteConfigHelper.adsOnCategoryUnlockConfiguration.capping
            AdsCap.AdCapType.SCREEN_CHANGE -> return remoteConfigHelper.adsOnScreenChangeConfiguration.capping
        }
    }

    private fun setLastImpressionTime() {
        lastImpressionTime = System.currentTimeMillis()
    }

    fun destroyAd() {
        mRewardedAd = null
    }

    /**
     * Does not check whether an ad is loaded; both blocking getters are recomputed on every call.
     */
    fun isRewardedVideoAllowed(): Boolean {
        return !blockOnAdFrequency && !blockOnAdCap && remoteConfigHelper.adsOnCategoryUnlockConfiguration.isEnabled
    }

    fun loadRewordedVideo() {

        // The rate check runs first and stamps lastAdRequestTime even when a later check returns
        // without loading.
        if (blockOnMinAdRequestTime()) return
        // A loaded or in-flight ad that has not expired is kept, while any other state lets a new
        // request proceed.
        if ((currentRewradedVideoState == RewordedVideoState.Loaded || currentRewradedVideoState == RewordedVideoState.Loading) && !isExpired()) return
        currentRewradedVideoState = RewordedVideoState.Loading
        val adRequest = AdRequest.Builder().build()
        if (Utils.isUserPremium(context)) return
        if (!remoteConfigHelper.adsOnCategoryUnlockConfiguration.isEnabled) return
        RewardedAd.load(
            context,
            remoteConfigHelper.adsOnCategoryUnlockConfiguration.adIDS.rewarded_ringtones,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    AnalyticsLogger.error()
                    mRewardedAd = null
                    currentRewradedVideoState = RewordedVideoState.NoFill
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    AnalyticsLogger.debug()
                    // Stamps loadTime, inherited from BaseAd, when the ad arrives.
                    loadTime = Date().time
                    mRewardedAd = rewardedAd
                    // Paid events report value in micros, which feed total revenue as a Long and
                    // ad revenue as a Double, and are logged with currency, precision, ad unit ID
                    // and mediation adapter name.
                    mRewardedAd?.setOnPaidEventListener {
                        adsRevenueHelper.setTotalRevenueForUser(it.valueMicros)
                        adsRevenueHelper.setAdsRevenue(it.valueMicros.toDouble())
                        appEventsHelper.logeEventWithParametersForFirebaseNeededForCompains(
                            it.valueMicros.toString(),
                            it.currencyCode,
                            it.precisionType.toString(),
                            remoteConfigHelper.adsOnCategoryUnlockConfiguration.adIDS.rewarded_ringtones,
                            mRewardedAd?.responseInfo?.mediationAdapterClassName.toString()
                        )
                    }
                    currentRewradedVideoState = RewordedVideoState.Loaded
                    videoAdState.postValue(RewordedVideoUIStates.Loaded)
                }
            })
    }

    fun showRewordedVideoAd(specialOffer: Boolean) {
        specialOfferVideo = specialOffer
        userEarnedReward = false
        // Saved so a show failure can restore the timestamp that is overwritten just before show.
        val previousImpressionTime = lastImpressionTime
        // Callbacks must be set before show. With no ad loaded this assignment does nothing, and
        // the fallback branch below runs.
        mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                AnalyticsLogger.debug()
                // The impression time is stamped again on dismissal, so the frequency window
                // counts from when the ad closed.
                setLastImpressionTime()
                mRewardedAd = null
                // Only a reward reported before dismissal unlocks. Closing early posts only
                // Closed.
                if (userEarnedReward) {
                    currentRewradedVideoState = RewordedVideoState.Reworded
                    videoAdState.postValue(RewordedVideoUIStates.Reworded)
                    if (specialOfferVideo)
                        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "rw_special_offer_done")
                    appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), true, "rw_ft_done")
                    appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "rw_done")
                    appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase, AppEventsHelper.AnalyticsType.Flurry, AppEventsHelper.AnalyticsType.AppsFlyer), false, "rewarded_video_watched")
                    appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase, AppEventsHelper.AnalyticsType.Flurry, AppEventsHelper.AnalyticsType.AppsFlyer), false, "ad_click")
                    // The counter is incremented before the checks, so once it reaches 2 or 5
                    // these events fire on every later rewarded dismissal; for example, the sixth
                    // video logs both.
                    utils.storeNumOfWatchedVideoAds()
                    if (utils.returnNumOfWatchedVideoAds() >= 2) {
                        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase, AppEventsHelper.AnalyticsType.Flurry, AppEventsHelper.AnalyticsType.AppsFlyer), true, "categories_unlocked_2x")
                    }
                    if (utils.returnNumOfWatchedVideoAds() >= 5) {
                        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase, AppEventsHelper.AnalyticsType.Flurry, AppEventsHelper.AnalyticsType.AppsFlyer), true, "categories_unlocked_5x")
                    }
                }
                // Closed is posted 500 ms later, so observers receive Reworded before Closed.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500)
                    videoAdState.postValue(RewordedVideoUIStates.Closed)
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AnalyticsLogger.error()
                // Restoring the previous stamp means a failed show does not start the frequency
                // window.
                lastImpressionTime = previousImpressionTime
                mRewardedAd = null
                currentRewradedVideoState = RewordedVideoState.NoFill
                videoAdState.postValue(RewordedVideoUIStates.Closed)
            }

            override fun onAdShowedFullScreenContent() {
                AnalyticsLogger.debug()
                currentRewradedVideoState = RewordedVideoState.Started
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), true, "rw_ft_start")
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "rw_start")
                if (specialOfferVideo) appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "rw_special_offer_start")
            }
        }
        // The cap count is incremented before show, so an impression counts even if showing later
        // fails.
        val adsCap = AdsCap(AdsCap.AdCapType.CATEGORY_UNLOCK, ::getMaxNumOfImpressions, sharedPrefsManager)
        mRewardedAd?.also {
            setLastImpressionTime()
            adsCap.incrementNumberOfImpressions()
            // Needs AdsManager.activity to be set, since !! throws on null. The trailing lambda is
            // the reward callback.
            mRewardedAd?.show(AdsManager.activity!!) {
                AnalyticsLogger.debug()
                userEarnedReward = true
            }
        } ?: kotlin.run {
            currentRewradedVideoState = RewordedVideoState.NoFill
            AnalyticsLogger.debug()
        }
    }
}
