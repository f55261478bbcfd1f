/*
 * Accumulates ad revenue reported in micros, keeps a lifetime total in shared preferences and
 * reports these amounts to analytics. Callers feed values through setAdsRevenue, which adds to a
 * session ad-revenue counter, and setTotalRevenueForUser, which adds to a session total, persists
 * the lifetime sum, updates a Firebase user property and fires threshold events. Both also log a
 * per-module event chosen from the last active module. The instance registers itself with the
 * process lifecycle when constructed, so onPause reports the session and lifetime amounts and then
 * zeroes the two session counters.
 */
package com.landetor.core.ads.ltv

import logging.AnalyticsLogger

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.landetor.core.events.AppEventsHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.Utils

import com.google.firebase.analytics.FirebaseAnalytics

class AdsRevenueHelper(
    val sharedPrefsManager: SharedPrefsManager,
    private val appEventsHelper: AppEventsHelper,
    private val utils: Utils
) :
    LifecycleObserver {

    /**
     * ProcessLifecycleOwner delivers ON_PAUSE only when the app as a whole leaves the foreground,
     * not on each activity change, so onPause marks the end of a session.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        AnalyticsLogger.logClassName(AdsRevenueHelper::class.java.name)
    }

    /**
     * Ad revenue in USD added since the last ON_PAUSE. It is public and writable, and
     * logAdsRevenuePerUser zeroes it after reporting.
     */
    var adsRevenue = 0f
    private val adsRevenuePerSession
        get() = adsRevenue
    /**
     * USD sum of the amounts passed to setTotalRevenueForUser since the last ON_PAUSE.
     * logTotalRevenuePerUser reports it and then zeroes it.
     */
    private var revenuePerSession = 0f
    /**
     * Read from shared preferences on every access, so it sees the latest putFloat even before
     * apply finishes writing to disk. It is 0 when nothing has been stored.
     */
    private val totalRevenueForUser
        get() = sharedPrefsManager.sharedPreferences.getFloat(TOTAL_REVENUE_FOR_USER_PREFS_KEY, 0f)

    // Thresholds (in USD) of the user's total revenue, checked in ascending order
    private val ltvEvents = arrayOf(
        LtvEvent("ltv_0005", .05f,appEventsHelper),
        LtvEvent("ltv_0010", .1f,appEventsHelper),
        LtvEvent("ltv_0050", .5f,appEventsHelper),
        LtvEvent("ltv_0100", 1f,appEventsHelper),
        LtvEvent("ltv_0500", 5f,appEventsHelper),
        LtvEvent("ltv_1000", 10f,appEventsHelper),
        LtvEvent("ltv_2000", 20f,appEventsHelper),
        LtvEvent("ltv_3000", 30f,appEventsHelper),
        LtvEvent("ltv_5000", 50f,appEventsHelper)
    )

    /**
     * Total events are sent before the ad-revenue events. Each logging method zeroes its own
     * counter only after sending, so a value is reported before it is cleared.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        logTotalRevenuePerUser()
        logAdsRevenuePerUser()
    }

    private fun logAdsRevenuePerUser() {
        // Snapshot of the session ad revenue, sent with the same value to Firebase and AppsFlyer
        // under each one's own parameter keys.
        val adsRevenuePerSession = adsRevenuePerSession
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ltv_adrevenue",
            AppEventsHelper.ParameterObject(
                key = FirebaseAnalytics.Param.VALUE,
                value = adsRevenuePerSession.toDouble()
            ),
            AppEventsHelper.ParameterObject(
                key = FirebaseAnalytics.Param.CURRENCY,
                value = "USD"
            )
        )
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.AppsFlyer),
            false,
            "ltv_adrevenue",
            AppEventsHelper.ParameterObject(
                key = "af_revenue",
                value = adsRevenuePerSession.toDouble()
            ),
            AppEventsHelper.ParameterObject(
                key = "af_currency",

                value = "USD"
            )
        )
        // Clearing after both sends lets the next session start counting from 0.
        resetAdsRevenue()
    }

    private fun logSpecificSectionRevenue(adValueInUsDollars: Double, fromAds: Boolean = false) {
        // The event name depends on the last active module and on the source. Ad revenue gets
        // ltv_ad_ names and total revenue gets ltv_total_ names, e.g. WALLPAPER_MODULE with
        // fromAds false gives ltv_total_wallpapers. Any other module yields null and nothing is
        // logged.
        val eventKey: String? = when (utils.returnLastActiveModule()) {
            LastActiveModule.RINGTONE_MODULE -> if (fromAds) "ltv_ad_ringtones" else "ltv_total_ringtones"
            LastActiveModule.WALLPAPER_MODULE -> if (fromAds) "ltv_ad_wallpapers" else "ltv_total_wallpapers"
            LastActiveModule.LIVE_WALLPAPER_MODULE -> if (fromAds) "ltv_ad_live_wallpapers" else "ltv_total_live_wallpapers"
            LastActiveModule.CALL_SCREEN_MODULE -> if (fromAds) "ltv_ad_call_screens" else "ltv_total_call_screens"
            LastActiveModule.CLASSICAL_MUSIC -> if (fromAds) "ltv_ad_classical" else "ltv_total_classical"
            else -> null
        }
        eventKey?.let {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                it,
                AppEventsHelper.ParameterObject(
                    key = FirebaseAnalytics.Param.VALUE,
                    value = adValueInUsDollars
                ),
                AppEventsHelper.ParameterObject(
                    key = FirebaseAnalytics.Param.CURRENCY,
                    value = "USD"
                )
            )
        }
    }

    private fun logTotalRevenuePerUser() {
        // The lifetime total is read before sending. The session amount goes out as ltv_total and
        // is then zeroed, while the stored total stays unchanged.
        val totalRevenue = totalRevenueForUser
        AnalyticsLogger.logCall()
        val firebaseAnalyticsType: List<AppEventsHelper.AnalyticsType> =
            listOf(AppEventsHelper.AnalyticsType.Firebase)
        // ltv_total carries the session amount; ltv_total_full carries the stored lifetime total.
        appEventsHelper.logEvent(
            firebaseAnalyticsType,
            false,
            "ltv_total",
            AppEventsHelper.ParameterObject(
                key = FirebaseAnalytics.Param.VALUE,
                value = revenuePerSession.toDouble()
            ),
            AppEventsHelper.ParameterObject(
                key = FirebaseAnalytics.Param.CURRENCY,
                value = "USD"
            )
        )
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ltv_total_full",
            AppEventsHelper.ParameterObject(
                key = FirebaseAnalytics.Param.VALUE,
                value = totalRevenue.toDouble()
            ),
            AppEventsHelper.ParameterObject(
                key = FirebaseAnalytics.Param.CURRENCY,
                value = "USD"
            )
        )
        resetRevenuePerSession()
    }

    private fun resetAdsRevenue() {
        adsRevenue = 0f
    }

    private fun resetRevenuePerSession() {
        revenuePerSession = 0f
    }

    fun setAdsRevenue(newRevenue: Double) {
        // This path changes only the session ad counter and the per-module event. It never touches
        // the stored lifetime total or the thresholds.
        val adValueInUsDollars = convertMicroTotalRevenueToRealRevenue(newRevenue)
        setAdsRevenuePerSession(adValueInUsDollars.toFloat())
        logSpecificSectionRevenue(adValueInUsDollars, true)
    }

    private fun setAdsRevenuePerSession(currentRevenue: Float) {
        adsRevenue = adsRevenue.plus(currentRevenue)
    }

    fun setTotalRevenueForUser(newRevenue: Double) {
        AnalyticsLogger.logCall()
        // The old total is read first and the converted amount is added to it, e.g. a stored 0.48
        // plus 30,000 micros (0.03) gives 0.51. That sum is persisted and then checked against the
        // thresholds.
        val currentRevenue = totalRevenueForUser
        val adValueInUsDollars = convertMicroTotalRevenueToRealRevenue(newRevenue)
        logSpecificSectionRevenue(adValueInUsDollars)
        setRevenuePerSession(adValueInUsDollars.toFloat())
        AnalyticsLogger.logCall()
        AnalyticsLogger.logCall()
        val newTotalRevenue = currentRevenue + adValueInUsDollars.toFloat()
        // apply writes asynchronously but updates the in-memory preferences at once, so the next
        // totalRevenueForUser read already returns the new sum.
        sharedPrefsManager.sharedPreferences.edit()
            .putFloat(TOTAL_REVENUE_FOR_USER_PREFS_KEY, newTotalRevenue)
            .apply()
        tryToSendPaidEventOnFirebase(newTotalRevenue)
    }

    /** Ad networks report their paid value in micros as a Long. */
    fun setTotalRevenueForUser(newRevenue: Long) = setTotalRevenueForUser(newRevenue.toDouble())

    private fun setFirebaseUserTotalRevenueProperty(currentRevenue: Float) {
        appEventsHelper.setFirebaseUserProperty(
            userPropertyType = AppEventsHelper.UserPropertyType.TotalRevenue,
            propertyValue = currentRevenue.toString()
        )
    }

    private fun tryToSendPaidEventOnFirebase(currentRevenue: Float) {
        setFirebaseUserTotalRevenueProperty(currentRevenue)
        AnalyticsLogger.logCall()
        // Thresholds are ascending, so the loop stops at the first one above the total. With 0.51
        // it logs ltv_0005, ltv_0010 and ltv_0050 and stops at ltv_0100. Every threshold reached
        // is sent again on each call, and the loop keeps no record of earlier sends.
        for (i in ltvEvents.indices) {
            if (currentRevenue >= ltvEvents[i].value) {
                ltvEvents[i].logEventIfNeeded()
            } else {
                break
            }
        }
    }

    private fun setRevenuePerSession(adRevenue: Float) {
        revenuePerSession = revenuePerSession.plus(adRevenue)
    }

    /**
     * Divides by billion, whose value is 1_000_000, e.g. 25,000 micros become 0.025 USD.
     */
    private fun convertMicroTotalRevenueToRealRevenue(microRevenue: Double) =
        microRevenue / billion

    /**
     * One lifetime-revenue milestone. name is the Firebase event that gets logged, and value is
     * the USD total at or above which tryToSendPaidEventOnFirebase calls logEventIfNeeded.
     * logEventIfNeeded sends no parameters and checks nothing itself, so any condition rests on
     * the caller's comparison and on how logEvent handles its true argument.
     */
    data class LtvEvent(val name: String, val value: Float, val appEventsHelper: AppEventsHelper) {

        fun logEventIfNeeded() {
            AnalyticsLogger.logCall()
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                true,
                name
            )
        }
    }

    companion object {
        /**
         * Key under which the lifetime USD total is stored as a Float.
         */
        const val TOTAL_REVENUE_FOR_USER_PREFS_KEY = "TOTAL_REVENUE_FOR_USER_PREFS_KEY"

        const val billion = 1_000_000
    }
}
