package com.landetor.core.ads.nativeads

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.landetor.core.ads.BaseAd
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import logging.AnalyticsLogger
import java.util.Date

/**
 * Subclasses supply the view, fill it from a loaded ad and react to impressions and clicks. This
 * class requests the ad through AdLoader and keeps the load state.
 */
abstract class BaseNativeAd(
    val context: Context,
    /**
     * Type of this ad
     */
    val nativeAdScreenType: NativeAdScreenType,
    /**
     * Id of specific ad for specific screen and type
     */
    val nativeAdId: String,
    val adsRevenueHelper: AdsRevenueHelper,
    val eventHelper: AppEventsHelper
) : BaseAd() {

    /**
     * The ad currently held. It is set when AdLoader delivers an ad, released and cleared in
     * destroyNativeAd, and reused by repopulateAD without a new request.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Epoch millis of the last request that passed the throttle. Starting at 0 lets the first call
     * through.
     */
    private var lastAdRequestTime: Long = 0

    /**
     * Every state change after init writes both this LiveData and nativeAdCurrentState. postValue
     * delivers later on the main thread, while the field is readable at once.
     */
    var nativeAdStateLiveData: MutableLiveData<NativeAdState> = MutableLiveData<NativeAdState>()
    var nativeAdCurrentState: NativeAdState = NativeAdState.NOT_LOADED

    data class NativeAdStateChanges(
        val nativeAd: BaseNativeAd,
        val nativeAdState: NativeAdState
    )

    /**
     * Posting NOT_LOADED gives observers a first value even before any load starts.
     */
    init {
        AnalyticsLogger.tag("BaseNativeAd")
        nativeAdStateLiveData.postValue(NativeAdState.NOT_LOADED)
    }

    /**
     * Called when the ad records an impression.
     */
    abstract fun AdImpression()

    /**
     * Called when the user clicks the ad.
     */
    abstract fun AdClicked()

    /**
     * Runs when the ad is closed, just before the reload. The default does nothing.
     */
    open fun PerformAdditionalHideOfAds() {}

    /**
     * Block frequently ads loading
     */
    private fun blockOnMinAdRequestTime(): Boolean {
        //1 sec minimum delay between requests
        return if (System.currentTimeMillis() - lastAdRequestTime < 1000) true else {
            lastAdRequestTime = System.currentTimeMillis()
            false
        }
    }

    /**
     * View used for inflating this ad.
     */
    abstract fun returnViewForInflating(): View?

    internal fun populatingNativeAdViewFinished(success: Boolean) {
        // Called by subclasses through the callback given to populateNativeAdView. Only a
        // successful fill marks the ad LOADED.
        if (success) {
            nativeAdCurrentState = NativeAdState.LOADED
            nativeAdStateLiveData.postValue(NativeAdState.LOADED)
        } else {
            nativeAdCurrentState = NativeAdState.NOT_LOADED
            nativeAdStateLiveData.postValue(NativeAdState.NOT_LOADED)
        }
    }

    /**
     * Populates the view for the given ad and reports through
     * populatingNativeAdViewFinished whether it succeeded.
     */
    abstract fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (success : Boolean) -> Unit
    )

    /**
     * With no ad held, this only resets the state to NOT_LOADED.
     */
    fun destroyNativeAd() {
        nativeAd?.destroy()
        nativeAd = null
        nativeAdCurrentState = NativeAdState.NOT_LOADED
        nativeAdStateLiveData.postValue(NativeAdState.NOT_LOADED)
    }

    fun loadNativeAd() {
        // A throttled call returns without touching the current ad or its state.
        if (blockOnMinAdRequestTime()) {
            return
        }

        // The previous ad is released before a new one is requested, so only one ad is held at a
        // time.
        destroyNativeAd()

        val adLoader = AdLoader.Builder(context, nativeAdId)
            .forNativeAd { nativeAd ->
                this.nativeAd = nativeAd
                // The same micro value goes to setTotalRevenueForUser as a Long and to
                // setAdsRevenue as a Double. It is then logged as a string with the currency, the
                // precision, the ad unit id and the mediation adapter class name. A null class
                // name is logged as the text "null".
                nativeAd.setOnPaidEventListener {
                    adsRevenueHelper.setTotalRevenueForUser(it.valueMicros)
                    adsRevenueHelper.setAdsRevenue(it.valueMicros.toDouble())
                    eventHelper.logeEventWithParametersForFirebaseNeededForCompains(
                        it.valueMicros.toString(),
                        it.currencyCode,
                        it.precisionType.toString(),
                        nativeAdId,
                        nativeAd.responseInfo?.mediationAdapterClassName.toString()
                    )
                }
                // Stores the arrival time in millis in the loadTime property that this class
                // inherits.
                loadTime = Date().time
                // The state stays IN_PROCESS_OF_LOADING until the subclass reports its result.
                populateNativeAdView(nativeAd) {
                    populatingNativeAdViewFinished(it)
                }

                AnalyticsLogger.log()

            }
            .withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AnalyticsLogger.log()
                    AdClicked()
                    // Each click sends two events, Native_all_Click and ad_click, to Firebase,
                    // Flurry and AppsFlyer.
                    eventHelper.logEvent(
                        listOf(
                            AppEventsHelper.AnalyticsType.Firebase,
                            AppEventsHelper.AnalyticsType.Flurry,
                            AppEventsHelper.AnalyticsType.AppsFlyer
                        ), false, "Native_all_Click"
                    )
                    eventHelper.logEvent(
                        listOf(
                            AppEventsHelper.AnalyticsType.Firebase,
                            AppEventsHelper.AnalyticsType.Flurry,
                            AppEventsHelper.AnalyticsType.AppsFlyer
                        ), false, "ad_click"
                    )
                }

                override fun onAdClosed() {
                    super.onAdClosed()

                    AnalyticsLogger.log()
                    PerformAdditionalHideOfAds()
                    // Closing starts a fresh load. The throttle drops it if the last passing
                    // request was less than 1000 ms ago.
                    loadNativeAd()


                }

                // A failure only resets the state. Nothing here retries the load.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    AnalyticsLogger.log()
                    nativeAdCurrentState = NativeAdState.NOT_LOADED
                    nativeAdStateLiveData.postValue(NativeAdState.NOT_LOADED)
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    AnalyticsLogger.log()
                    AdImpression()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    AnalyticsLogger.log()
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                    AnalyticsLogger.log()
                    nativeAdCurrentState = NativeAdState.OPENED
                    nativeAdStateLiveData.postValue(NativeAdState.OPENED)
                }
            }).build()

        // The state is set before the premium check. For a premium user the method returns with no
        // request sent, so the state stays IN_PROCESS_OF_LOADING.
        nativeAdCurrentState = NativeAdState.IN_PROCESS_OF_LOADING
        nativeAdStateLiveData.postValue(NativeAdState.IN_PROCESS_OF_LOADING)
        Utils.isUserPremium(context)
        AnalyticsLogger.log()
        if (Utils.isUserPremium(context)) {
            return
        }

        // A default request with no extra parameters.
        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }

    /**
     * Fills the view again from the ad already held, without a network request. It does nothing
     * when no ad is held.
     */
    fun repopulateAD() {
        AnalyticsLogger.trace()
        nativeAd?.let {
            populateNativeAdView(it) {
                populatingNativeAdViewFinished(it)
            }
        }
    }

    @Keep
    enum class NativeAdState(
        val type: Int,
        val span: Int,
    ) {
        NOT_LOADED(0, 1),
        IN_PROCESS_OF_LOADING(1, 2),
        LOADED(2, 2),
        OPENED(3, 3);

        companion object {
            /**
             * Null for an unmatched type; type values must stay unique.
             */
            fun valueOf(type: Int): NativeAdState? {
                // Looks up by type, not by span: span values repeat, for example 2 for both
                // IN_PROCESS_OF_LOADING and LOADED. valueOf(2) gives LOADED and valueOf(9) gives
                // null.
                return values().firstOrNull { it.type == type }
            }
        }
    }


    /**
     * Implemented by overlay-style ads so that callers can check visibility, force a close and
     * read the overlay subtype.
     */
    interface OverlayScreenInterface {
        fun isVisible(): Boolean
        fun ForceCloseAd()
        fun getOverlayNativeAdSubType(): OverlayNativeAdSubType
    }

    /**
     * Lets list ads report the position they occupy in their list.
     */
    interface ListNativeInterface {
        fun getPositionInList(): Int
    }

    @Keep
    enum class OverlayNativeAdSubType(
        val type: Int,
        val span: Int,
    ) {
        /**
         * Unlike the other two enums, this one has no lookup by type.
         */
        FULLSCREEN_ON_START(0, 1),
        BOTTOM_SET_AS(1, 2);
    }

    @Keep
    enum class NativeAdScreenType(
        val type: Int,
        val span: Int,
    ) {
        /**
         * Types run 0 to 11 without gaps, in declaration order. From FIXED_BOTTOM_AD on, span
         * equals type, but the first three do not follow that pattern.
         */
        RINGTONE_LIST_NATIVE(0, 1),
        WALLPAPER_LIST_NATIVE(1, 2),
        CATEGORY_LIST_NATIVE(2, 2),
        FIXED_BOTTOM_AD(3, 3),

        FULLSCREEN_NATIVE(4, 4),
        SET_AS_BOTTOM(5, 5),
        WALLPAPER_VIEWPAGER_NATIVE(6, 6),
        LIVE_WALLPAPER_LIST_NATIVE(7, 7),
        LIVE_WALLPAPER_VIEWPAGER_NATIVE(8, 8),

        /*Call Screen Native Ads*/
        CALL_SCREEN_LIST_NATIVE(9, 9),
        CALL_SCREEN_VIEWPAGER_NATIVE(10, 10),

        CLASSICAL_MUSIC_LIST_NATIVE(11, 11);

        companion object {
            /**
             * Null for an unmatched type; type values must stay unique.
             */
            fun valueOf(type: Int): NativeAdScreenType? {
                // Example: valueOf(5) gives SET_AS_BOTTOM and valueOf(12) gives null.
                return values().firstOrNull { it.type == type }
            }
        }
    }

}
