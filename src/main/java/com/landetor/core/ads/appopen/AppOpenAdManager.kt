package com.landetor.core.ads.appopen

import logging.AnalyticsLogger
import android.app.Activity
import android.content.Context
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenAdManager(var context: Context,
                       val utils: Utils,val adsRevenueHelper: AdsRevenueHelper,val remoteConfigHelper: RemoteConfigHelper, val appEventsHelper: AppEventsHelper) {
    private var lastAdRequestTime: Long = 0
    /**
     * Drops any call within 1000 ms of the last accepted one. The timestamp moves only when a call
     * is accepted, so rapid repeated calls do not extend the block.
     */
    private fun blockOnMinAdRequestTime(): Boolean{
        return if (System.currentTimeMillis() - lastAdRequestTime < 1000L) {
            //Call that is too close will be blocked.
            true
        } else {
            //First call or far enough from last request will not be blocked.
            lastAdRequestTime = System.currentTimeMillis()
            false
        }
    }
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback

    private var isShowingAd = false
    /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
    internal var loadTime: Long = 0

    internal var appOpenAd: AppOpenAd? = null


    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }
    fun destroyAd() {
        appOpenAd = null
    }
    /** Checks that an ad is loaded and was loaded less than four hours ago. */
    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /** Utility method to check if ad was loaded less than n hours ago. */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = System.currentTimeMillis() - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // For example, numHours = 4 gives a limit of 14,400,000 ms.
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    public fun fetchAd() {
        // The throttle runs before the availability and premium checks, so even a call that ends
        // up doing nothing starts a new 1-second window.
        if(blockOnMinAdRequestTime()){
            return
        }
        AnalyticsLogger.debug()
        if (isAdAvailable()) return
        if(Utils.isUserPremium(context)){
            return
        }

        // Replaced on every fetch that gets past the checks above.
        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    AnalyticsLogger.debug()
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    appOpenAd = ad
                    loadTime = Date().time
                    // Revenue arrives in micros. It is passed on as a Long total, as a Double, and
                    // as a string for the campaign event.
                    this@AppOpenAdManager.appOpenAd?.setOnPaidEventListener(){ adValue ->
                        val manager = this@AppOpenAdManager
                        manager.adsRevenueHelper.setTotalRevenueForUser(adValue.valueMicros)
                        manager.adsRevenueHelper.setAdsRevenue(adValue.valueMicros.toDouble())
                        manager.appEventsHelper.logeEventWithParametersForFirebaseNeededForCompains(adValue.valueMicros.toString(),adValue.currencyCode,adValue.precisionType.toString(),manager.remoteConfigHelper.adsOnResumeConfiguration.adIDS.appOpen,manager.appOpenAd?.responseInfo?.mediationAdapterClassName.toString())
                    }
                    AnalyticsLogger.debug()

                }
            }
        val request = getAdRequest()
        AppOpenAd.load(context, remoteConfigHelper.adsOnResumeConfiguration.adIDS.appOpen, request, loadCallback)
    }
    fun isLoaded(): Boolean {
        // isShowingAd stops an ad that is already on screen from being offered again.
        return !isShowingAd && isAdAvailable()
    }

    /** Shows the loaded app open ad, if there is one. */
    fun showAd(currentActivity: Activity) {
        AnalyticsLogger.debug()

        // The callback is set before show() so the dismiss and show events reach it. If no ad is
        // loaded, both calls do nothing.
        appOpenAd?.fullScreenContentCallback = (object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {

                // Set the reference to null so isAdAvailable() returns false.
                appOpenAd = null
                isShowingAd = false
                AnalyticsLogger.debug()
                // Fires only after dismissal, and only after the reference is cleared, so
                // listeners can fetch a fresh ad.
                Utils.appOpenAdClosedSingleLiveData.postValue(true)

            }

            // A failed show clears appOpenAd, so isAdAvailable() returns false and a new ad can
            // be loaded.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = false
                AnalyticsLogger.debug()
            }

            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
                AnalyticsLogger.debug()
            }
        })
        appOpenAd?.show(currentActivity)
    }
    init {
        AnalyticsLogger.tag(this.javaClass.name)
    }
}
