/*
 * Loads a single bottom-screen banner and publishes whether it is ready. Each loadBanner call that
 * gets past its guards destroys the current AdView, builds a new one with the remote-config unit
 * id, and attaches a paid-event listener that reports revenue and an AdListener that sets
 * bannerLoaded. Every change of bannerLoaded is posted to bannerLoadedState, so callers observe
 * that LiveData and then take the view from returnBannerViewIfLoaded. Closing the ad clears the
 * state and starts another load.
 */
package com.landetor.core.ads.banner

import logging.AnalyticsLogger
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.landetor.core.ads.BaseAd
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.util.Date

class BannerManager(
    val context: Context,
    val remoteConfigHelper: RemoteConfigHelper,
    val appEventsHelper: AppEventsHelper,
    val adsRevenueHelper: AdsRevenueHelper) : BaseAd(){
    private var lastAdRequestTime: Long = 0
    private val timeForRequestingBannerAdAgainInSeconds: Long = 30
    /**
     * The timestamp moves only when a call passes, so blocked calls do not extend the window:
     * calls at 0, 500 and 1200 ms give pass, block, pass.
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
    private var bannerLoaded = false

    /**
     * Starts as false; postValue delivers later updates asynchronously.
     */
    val bannerLoadedState: MutableLiveData<Boolean> = MutableLiveData(bannerLoaded)

    init {
        AnalyticsLogger.tag(this.javaClass.name)
    }

    /**
     * Created up front so destroyBanner has a real instance to destroy even before the first load.
     */
    private var bannerAd: AdView = AdView(context)

    fun destroyAd(){
        destroyBanner()
    }
    private fun postNewBannerState() {
        bannerLoadedState.postValue(bannerLoaded)
    }
    fun destroyBanner(){
        bannerLoaded = false

        postNewBannerState()
        bannerAd.destroy()
    }

    fun loadBanner() {
        if(blockOnMinAdRequestTime()){
            return
        }
        // && binds before ||, so this skips when the banner is loaded and fresh, or when a load is
        // in flight; because loadTime starts at 0, isExpired is true until the first load.
        if (bannerLoaded&&!isExpired() || bannerAd.isLoading)
            return

        //We will just destroy the banner and make a new Instance.
        destroyBanner()

        //init a new ad instance, because we destroyed our old instance
        bannerAd = AdView(context)
        bannerAd?.setAdSize(AdSize.SMART_BANNER)
        //banner ad id
        bannerAd?.adUnitId = remoteConfigHelper.adsOnBottomScreenConfiguration.adIDS.banner
        bannerAd?.setOnPaidEventListener { adValue ->
            val manager = this
            manager.adsRevenueHelper.setTotalRevenueForUser(adValue.valueMicros)
            manager.adsRevenueHelper.setAdsRevenue(adValue.valueMicros.toDouble())
            manager.appEventsHelper.logeEventWithParametersForFirebaseNeededForCompains(adValue.valueMicros.toString(),adValue.currencyCode,adValue.precisionType.toString(),manager.remoteConfigHelper.adsOnBottomScreenConfiguration.adIDS.banner,manager.bannerAd.responseInfo?.mediationAdapterClassName.toString())
        }
        //listener
        bannerAd?.adListener = object : AdListener() {
            override fun onAdClicked() {
                AnalyticsLogger.debug()
            }

            // The reload still passes through the one-second gate, so it is dropped if the last
            // request was under a second ago.
            override fun onAdClosed() {
                AnalyticsLogger.debug()
                //We return that it's is not loaded any more.
                bannerLoaded = false
                postNewBannerState()
                //Start a new request
                loadBanner()

            }

            // A failure leaves bannerLoaded false, and nothing retries here.
            override fun onAdFailedToLoad(adError: LoadAdError) {
            }

            override fun onAdLoaded() {
                AnalyticsLogger.debug()

                //Set the time the add loaded
                loadTime = Date().time
                //We return that it's loaded
                bannerLoaded = true
                postNewBannerState()
            }

            override fun onAdOpened() {
                //Log the ad click

                appEventsHelper.logEvent(listOf(
                    AppEventsHelper.AnalyticsType.Firebase,
                    AppEventsHelper.AnalyticsType.Flurry,
                    AppEventsHelper.AnalyticsType.AppsFlyer
                ),false,"ad_click")
            }
        }

        val adRequest = AdRequest.Builder().build()
        // Premium users still have the old banner destroyed and a new view built, but no request
        // is sent, so the state stays false.
        if (Utils.isUserPremium(context)){
            return
        }
        bannerAd?.loadAd(adRequest)
    }



    /**
     * Returns null unless onAdLoaded has fired since the last destroy or close.
     */
    fun returnBannerViewIfLoaded(): AdView?{
        if(bannerLoaded) return bannerAd
        return null
    }
}
