/*
 * Sends analytics events from the app to Firebase and AppsFlyer. Most public helpers build an
 * event name and ParameterObjects, then route through logEvent, which calls one private sender for
 * each AnalyticsType it is given. The mutable currentlyActiveSection decides which event name
 * logCategoryOpened picks, so it should match the visible section before that call. One-time
 * events and the companion's ROAS pair are gated by boolean flags in shared preferences. These
 * flags are written before sending. A few methods skip logEvent and call FirebaseAnalytics
 * directly with hand-built bundles.
 */
package com.landetor.core.events

import logging.AnalyticsLogger
import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerLib
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.LastActiveModule
import com.google.firebase.analytics.FirebaseAnalytics

class AppEventsHelper(
    val sharedPrefsManager: SharedPrefsManager,
    val context: Context
) {
    init {
        AnalyticsLogger.log("AppEventsHelper")
    }

    /**
     * Defaults to ringtones; in this class only logCategoryOpened reads it, so a stale value sends
     * the wrong category event name.
     */
    var currentlyActiveSection: CurrentlyActiveSection =
        CurrentlyActiveSection.RINGTONES_SECTION

    var listOfExternalRingtonesIDs: ArrayList<String> = ArrayList()

    /**
     * Copies one parameter by its runtime type; a value that is not an Int, Double, Float or
     * String matches no branch, so a Long or Boolean never reaches Firebase.
     */
    private fun addParamToFireBaseBundle(bundle: Bundle, parameterObject: AppEventsHelper.ParameterObject) {
        when (val something = parameterObject.value) {
            is Int -> bundle.putInt(parameterObject.key as String, something)
            is Double -> bundle.putDouble(parameterObject.key as String, something)
            is Float -> bundle.putFloat(parameterObject.key as String, something)
            is String -> bundle.putString(parameterObject.key as String, something)
        }
    }

    /**
     * With no parameters AppsFlyer gets a null map rather than an empty one; otherwise every value
     * is passed whatever its type, and a repeated key keeps the last value.
     */
    private fun logAppsFlyerEvent(eventName: String, vararg parameters: AppEventsHelper.ParameterObject) {
        var parameterHashMap: MutableMap<String, Any>? = null
        if (parameters.isNotEmpty()) {
            parameterHashMap = HashMap<String, Any>()
            for (parameterObject in parameters) {
                parameterHashMap[parameterObject.key as String] =
                    parameterObject.value
            }
        }
        AppsFlyerLib.getInstance().logEvent(context, eventName, parameterHashMap)
    }


    /**
     * A bundle is always sent, empty when there are no parameters, so the event still counts
     * without values.
     */
    private fun logFirebaseEvent(eventName: String, vararg parameters: AppEventsHelper.ParameterObject) {

        val bundle = Bundle()

        for (parameterObject in parameters) {
            addParamToFireBaseBundle(bundle, parameterObject)
        }

        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
    }


    private fun logFlurryEvent(eventName: String, vararg parameters: AppEventsHelper.ParameterObject) {

    }

    /**
     * Not one-time, so every play is logged.
     */
    fun logClassicalMusicSongPlayed(songID: String) {
        logEvent(listOf(AnalyticsType.Firebase), false, "classical_music_song_played",
            ParameterObject("song_id",songID))
    }

    /**
     * Logged on every click under the name used_classical_music.
     */
    fun logClassicalMusicOnSetAsClick(songID: String) {
        logEvent(listOf(AnalyticsType.Firebase), false, "used_classical_music",
            ParameterObject("song_id",songID))
    }

    fun logCategoryOpened(catID: String) {

        val param = ParameterObject("category_id", catID)
        // Example: with WALLPAPERS_SECTION active and catID "12", this sends
        // opened_category_wallpapers with category_id=12.
        val eventName = when (currentlyActiveSection) {
            CurrentlyActiveSection.RINGTONES_SECTION ->
                "opened_category_ringtone"
            CurrentlyActiveSection.WALLPAPERS_SECTION ->
                "opened_category_wallpapers"
            CurrentlyActiveSection.LIVEWALLPAPER_SECTION ->
                "opened_category_livewallpapers"
            CurrentlyActiveSection.CALLSCREEN_SECTION ->
                "opened_category_callscreens"
            CurrentlyActiveSection.CLASSICAL_MUSIC ->
                "opened_category_classical_music"
            else -> {
                null
            }
        }

        // A null name skips logging entirely.
        eventName?.let {
            logEvent(listOf(AnalyticsType.Firebase), false, it, param)
        }
    }

    fun logSectionImpression(sectionEnum: LastActiveModule) {

        // As an expression with no else, this when must cover every LastActiveModule value, so a
        // new value needs a name here before the code compiles.
        val eventName = when (sectionEnum) {
            LastActiveModule.WALLPAPER_MODULE -> {
                "section_wallpapers_impression"
            }
            LastActiveModule.CLASSICAL_MUSIC -> {
                "section_classical_music_impression"
            }
            LastActiveModule.CALL_SCREEN_MODULE -> {
                "section_call_screens_impression"
            }
            LastActiveModule.RINGTONE_MODULE -> {
                "section_ringtones_impression"
            }
            LastActiveModule.LIVE_WALLPAPER_MODULE -> {
                "section_live_wallpapers_impression"
            }
        }
        // Each call sends two events, the section-specific one and a generic section_impression
        // that counts all sections together.
        logEvent(listOf(AnalyticsType.Firebase), false, eventName)
        logEvent(listOf(AnalyticsType.Firebase), false, "section_impression")
    }

    /**
     * For each listed type the matching sender runs once, so a type listed twice is sent twice,
     * and an empty list sends nothing yet still uses up a one-time flag.
     */
    fun logEvent(analyticsTypeList: List<AnalyticsType>, oneTimeLogEvent: Boolean, eventName: String, vararg parameters: ParameterObject) {

        // One-time events are remembered in shared preferences under a key derived from the event name
        if (oneTimeLogEvent) {
            // Example: eventName first_open gives key logged_prefs_keyfirst_open, shared by every
            // instance that uses the same preferences.
            val stringPrefKey = "logged_prefs_key" + eventName
            if (sharedPrefsManager.getSharedPreferences()
                    .getBoolean(stringPrefKey, false)
            ) return

            // The flag is stored before any sender runs, so a later call never resends the event
            // even if this send does not go through; apply updates the in-memory preferences at
            // once.
            sharedPrefsManager
                .getSharedPreferences().edit().putBoolean(stringPrefKey, true).apply()
        }


        for (analyticsType in analyticsTypeList) {
            when (analyticsType) {
                AnalyticsType.Firebase -> logFirebaseEvent(eventName, *parameters)
                AnalyticsType.AppsFlyer -> logAppsFlyerEvent(eventName, *parameters)
                AnalyticsType.Facebook -> logFacebookEvent(eventName, *parameters)
                AnalyticsType.Flurry -> logFlurryEvent(eventName, *parameters)
            }
        }
    }

    private fun logFacebookEvent(eventName: String, vararg parameters: AppEventsHelper.ParameterObject) {

    }

    /**
     * Always goes to Firebase as paid_ad_impression, not one-time, with every value as a string,
     * including valuemicros and precision; adapterClassName is stored under the key network.
     */
    fun logeEventWithParametersForFirebaseNeededForCompains(
        valuemicros: String,
        currency: String,
        precision: String,
        adunitid: String,
        adapterClassName: String
    ) {
        val bundle = Bundle()
        bundle.putString("valuemicros", valuemicros)
        bundle.putString("currency", currency)
        bundle.putString("precision", precision)
        bundle.putString("adunitid", adunitid)
        bundle.putString("network", adapterClassName)

        FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression", bundle)
    }

    /**
     * TotalRevenue is the only case, and its propertyName total_rev_property is the Firebase user
     * property name that receives propertyValue.
     */
    fun setFirebaseUserProperty(userPropertyType: UserPropertyType, propertyValue: String) {
        when (userPropertyType) {
            UserPropertyType.TotalRevenue -> {
                FirebaseAnalytics.getInstance(context).setUserProperty(
                    UserPropertyType.TotalRevenue.propertyName, propertyValue
                )
            }
        }
    }

    /**
     * Each constant carries a numeric type, looked up by valueOf(Int), and a span; the type
     * numbering skips 4 and 5.
     */
    @Keep
    enum class CurrentlyActiveSection(val type: Int, val span: Int) {
        RINGTONES_SECTION(0, 1),
        WALLPAPERS_SECTION(1, 2),
        CALLSCREEN_SECTION(2, 3),
        LIVEWALLPAPER_SECTION(3, 4),
        CLASSICAL_MUSIC(6, 7);

        companion object {
            /**
             * Null when no type matches, for example 4 or 5.
             */
            fun valueOf(type: Int): CurrentlyActiveSection? {
                // The Int parameter makes this an overload beside the enum's built-in
                // valueOf(String) rather than a replacement.
                return values().firstOrNull { it.type == type }
            }
        }
    }

    @Keep
    enum class UserPropertyType(val propertyName: String) {
        TotalRevenue("total_rev_property");

        companion object {
            fun valueOf(type: String): UserPropertyType {
                // first throws NoSuchElementException when no propertyName matches, for example
                // "revenue", so unlike the Int lookup above it never returns null.
                return values().first { it.propertyName == type }
            }
        }
    }


    /**
     * The values logEvent accepts in analyticsTypeList; each selects one private sender.
     */
    @Keep
    enum class AnalyticsType { Firebase, Flurry, AppsFlyer, Facebook }

    /**
     * value can't be null. Firebase only keeps the four types handled in
     * addParamToFireBaseBundle.
     */
    data class ParameterObject(val key: String, val value: Any)

    fun TestLog(s: String) {

    }

    companion object {
        /**
         * Preference flag that lets logEventOverallRevenueOnAppsFlyer send only once while the
         * flag stays stored.
         */
        val OVERALL_ROAS_CAMPAGINS_EVENT_PREFS_KEY =
            "OVERALL_ROAS_CAMPAGINS_EVENT_PREFS_KEY"

        /**
         * Ready-made dialogName values for logViewedPaymentDialog, sent unchanged as Firebase
         * event names.
         */
        const val PAYMENT_CANCELED_DIALOG = "payment_canceled_dialog_viewed"
        const val SUBSCRIPTION_GRACE_PERIOD_DIALOG = "subscription_grace_period_dialog_viewed"
        const val SUBSCRIPTION_ON_HOLD_DIALOG = "subscription_on_hold_dialog_viewed"

        /** A subscription-state dialog of MainActivity was seen (and dismissed): its event name. */
        fun logViewedPaymentDialog(context: Context, dialogName: String) {
            FirebaseAnalytics.getInstance(context).logEvent(dialogName, Bundle())
        }

        /**
         * Sends eventName to Firebase with an empty bundle and no one-time check; the caller
         * supplies context because the companion has no instance.
         */
        fun logNotifEvent(context: Context, eventName: String){
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
        }

        fun logEventOverallRevenueOnAppsFlyer(context: Context) {
            // Opens the preferences file named after the package directly, not through
            // SharedPrefsManager.
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

            if (prefs.getBoolean(OVERALL_ROAS_CAMPAGINS_EVENT_PREFS_KEY, false)) {
                return
            }
            // The flag is set before either event is sent.
            prefs.edit().putBoolean(OVERALL_ROAS_CAMPAGINS_EVENT_PREFS_KEY, true).apply()
            // Stored revenue is a Float widened to Double; a missing key gives 0.0, which is still
            // sent.
            val overAllRevenue: Double = prefs.getFloat(
                "TOTAL_REVENUE_FOR_USER_PREFS_KEY",
                0f
            ).toDouble()
            // Reports lifetime revenue in USD under ltv_adrevenue_roas.
            AppsFlyerLib.getInstance().logEvent(context, "ltv_adrevenue_roas", HashMap<String, Any>().apply {
                    put(
                        AFInAppEventParameterName.REVENUE,
                        overAllRevenue
                    )
                    put(
                        AFInAppEventParameterName.CURRENCY, "USD"
                    )
                })
            // Sends the same amount negated, for example a stored 3.5 becomes REVENUE -3.5, so the
            // two events sum to zero.
            AppsFlyerLib.getInstance().logEvent(context, "ltv_adrevenue_roas_cancel", HashMap<String, Any>().apply {
                put(
                    AFInAppEventParameterName.REVENUE,
                    -overAllRevenue
                )
                put(
                    AFInAppEventParameterName.CURRENCY, "USD"
                )
            })
        }

    }
}
