/*
 * Reads app settings from FirebaseRemoteConfig and hands them to the rest of the app as typed
 * values. initRemoteConfig starts a chain of asynchronous steps. It clears the per-value caches,
 * sets the fetch interval, registers local defaults built from rcParameters, then fetches and
 * activates server values and finally sets fetchFinished to true. Each public property reads its
 * key once and converts it to a number, an enum, or a configuration object parsed from JSON with
 * Gson. It keeps the result in a private nullable field, so later reads return that field until
 * the next initRemoteConfig clears it. When a remote JSON value fails to parse or lacks required
 * ad ids, the JSON default from rcParameters is parsed instead.
 */
package com.landetor.core.firebase

import logging.AnalyticsLogger

import android.app.Activity
import android.content.Context

import androidx.annotation.Keep
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.landetor.core.ads.AdsManager
import com.landetor.core.firebase.json.dataclasses.AdsListConfiguration
import com.landetor.core.firebase.json.dataclasses.AdsOnBottomScreenConfiguration
import com.landetor.core.firebase.json.dataclasses.AdsOnCategoryUnlockConfiguration
import com.landetor.core.firebase.json.dataclasses.AdsOnResumeConfiguration
import com.landetor.core.firebase.json.dataclasses.AdsOnScreenChangeConfiguration
import com.landetor.core.firebase.json.dataclasses.AdsOnSetAsConfiguration
import com.landetor.core.firebase.json.dataclasses.AdsOnStartConfiguration
import com.landetor.core.firebase.json.dataclasses.FeaturedCats
import com.landetor.core.firebase.json.dataclasses.PremiumCats
import com.landetor.core.firebase.json.dataclasses.PromoNotifPeriodsConfiguration
import com.landetor.core.firebase.json.dataclasses.PromoPeriod
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.landetor.common.ui.livedata.SingleLiveData

import java.lang.reflect.Type

/**
 * Built from a Context that is used only to create rcParameters. Construction also registers the
 * instance with the process lifecycle, so it has side effects beyond holding state.
 */
class RemoteConfigHelper(context: Context): LifecycleObserver {

    /**
     * Set only in initRemoteConfig, and startFRCFetchTask reads it, so calling startFRCFetchTask
     * before initRemoteConfig throws UninitializedPropertyAccessException. The getters do not use
     * this field; they call FirebaseRemoteConfig.getInstance() themselves.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Supplies the key and default value of every parameter. Both the defaults map in
     * onInitRemoteConfigComplete and the fallback parsing in the getters read from it, so a key
     * and its default are taken from the same entry.
     */
    private var rcParameters: RCParametars
    /**
     * Receives true once the fetch-and-activate task completes, on success or on failure. It is
     * not set if startFRCFetchTask returns early because AdsManager.activity is null.
     */
    val fetchFinished = SingleLiveData<Boolean>()

    /**
     * rcParameters is a non-null var without an initializer, so it must be assigned here before
     * any getter can run.
     */
    init {
        AnalyticsLogger.tag(RemoteConfigHelper::class.java.name)
        AnalyticsLogger.log()

        // LifecycleRegistry expects addObserver to be called on the main thread, so this object
        // should be constructed there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        rcParameters = RCParametars(context)
    }

    /**
     * Maps the integer stored for the in-app type to an entry; 1 gives DURABLE.
     */
    @Keep
    enum class InAppType(val value:Int){
        NO_INAPP(0),
        DURABLE(1),
        SUBSCRIPTION(2);

        companion object {
            /**
             * first throws NoSuchElementException when no entry matches, for example for 5, so
             * callers that may pass other numbers must catch it.
             */
            fun intValue(value: Int): InAppType? = values().first { it.value == value }
        }
    }
    /**
     * Ranks LOW, MIDDLE and HIGH as 1 to 3. The monthly and yearly layer getters convert remote
     * numbers through value, whose first call throws for any other number, just like intValue.
     */
    @Keep
    enum class SubscriptionLayerType(val value:Int){
        LOW(1),
        MIDDLE(2),
        HIGH(3);
        companion object {
            fun value(value: Int): SubscriptionLayerType? = values().first { it.value == value }
        }
    }

    /**
     * Starts the asynchronous setup chain: settings here, then defaults in
     * onInitRemoteConfigComplete, then the fetch in startFRCFetchTask. The caches are cleared
     * first so that getters read after this call go back to FirebaseRemoteConfig instead of
     * returning values kept from an earlier run.
     */
    fun initRemoteConfig(activity: Activity){
        resetAllFetchedValuesForRemote()

        remoteConfig = FirebaseRemoteConfig.getInstance()

        // Set Remote Config settings
        val configSettings = remoteConfigSettings {
            // The library answers fetches made within 3600 seconds of the last successful one from
            // its local copy instead of the server. So a second initRemoteConfig ten minutes after
            // the first gets no new server values.
            minimumFetchIntervalInSeconds = 3600 // 1 hour in seconds
        }

        // addOnCompleteListener runs on both success and failure, so the defaults are registered
        // even if applying these settings fails.
        remoteConfig.setConfigSettingsAsync(configSettings).addOnCompleteListener(){
            onInitRemoteConfigComplete(this, it)
        }
    }
    /**
     * Builds the local default for every listed key from rcParameters and registers them. These
     * defaults are what the getters see before a fetch activates server values, or when the server
     * has no value for a key.
     */
    private fun onInitRemoteConfigComplete(helper: RemoteConfigHelper, task: Task<Void>) {
        // Value types matter here. Numeric defaults go in as Long and flags as Boolean so that
        // getLong and getBoolean can read them, while keys holding JSON go in as String for
        // getString and Gson.
        val defaultFRCParameters = HashMap<String, Any>()

        //ads
        defaultFRCParameters.put(rcParameters.ads_OnScreenChange_RParametar.parametarKey, rcParameters.ads_OnScreenChange_RParametar.defaultValue.toString())
        // toString().toLong() requires each numeric default to be a whole decimal number. "3"
        // becomes 3L, while "3.0" would throw NumberFormatException inside this listener and the
        // chain would not reach the fetch.
        defaultFRCParameters.put(rcParameters.native_fullscreen_design_RParametar.parametarKey, rcParameters.native_fullscreen_design_RParametar.defaultValue.toString().toLong())
        defaultFRCParameters.put(rcParameters.ads_ClassicalMusicList_RParametar.parametarKey, rcParameters.ads_ClassicalMusicList_RParametar.defaultValue.toString())
        // toBoolean() gives true only for "true" in any letter case; any other text, such as "1",
        // becomes false.
        defaultFRCParameters.put(rcParameters.include_pro_ringtones_RParametar.parametarKey, rcParameters.include_pro_ringtones_RParametar.defaultValue.toString().toBoolean())
        defaultFRCParameters.put(rcParameters.show_white_screen_on_start_RParametar.parametarKey, rcParameters.show_white_screen_on_start_RParametar.defaultValue.toString().toBoolean())
        defaultFRCParameters.put(rcParameters.call_scr_permission_variant_RParametar.parametarKey, rcParameters.call_scr_permission_variant_RParametar.defaultValue.toString().toLong())
        defaultFRCParameters.put(rcParameters.max_cache_value_RParametar.parametarKey, rcParameters.max_cache_value_RParametar.defaultValue.toString().toLong())
        defaultFRCParameters.put(rcParameters.inapp_notificaiton_design_RParametar.parametarKey, rcParameters.inapp_notificaiton_design_RParametar.defaultValue.toString().toLong())
        defaultFRCParameters.put(rcParameters.force_update_ver_number_RParametar.parametarKey, rcParameters.force_update_ver_number_RParametar.defaultValue.toString().toLong())
        defaultFRCParameters.put(rcParameters.promo_notif_periods_RParametar.parametarKey, rcParameters.promo_notif_periods_RParametar.defaultValue.toString())
        defaultFRCParameters.put(rcParameters.purchase_offer_dialog_RParametar.parametarKey, rcParameters.purchase_offer_dialog_RParametar.defaultValue.toString().toBoolean())
        defaultFRCParameters.put(rcParameters.inapp_screen_design_RParametar.parametarKey, rcParameters.inapp_screen_design_RParametar.defaultValue.toString().toLong())
        defaultFRCParameters.put(rcParameters.reward_video_button_design_RParametar.parametarKey, rcParameters.reward_video_button_design_RParametar.defaultValue.toString().toLong())
        defaultFRCParameters.put(rcParameters.ads_onStart_RParametar.parametarKey, rcParameters.ads_onStart_RParametar.defaultValue.toString())
        defaultFRCParameters.put(rcParameters.ads_onSetAs_RParametar.parametarKey, rcParameters.ads_onSetAs_RParametar.defaultValue.toString())
        defaultFRCParameters.put(rcParameters.ads_onBottomScreen_RParametar.parametarKey, rcParameters.ads_onBottomScreen_RParametar.defaultValue.toString())
        defaultFRCParameters.put(rcParameters.ads_onResume_RParametar.parametarKey, rcParameters.ads_onResume_RParametar.defaultValue.toString())
        defaultFRCParameters.put(rcParameters.ads_onCategoryUnlock_RParametar.parametarKey, rcParameters.ads_onCategoryUnlock_RParametar.defaultValue.toString())
        defaultFRCParameters.put(rcParameters.ads_CategoryList_RParametar.parametarKey, rcParameters.ads_CategoryList_RParametar.defaultValue.toString())
        defaultFRCParameters.put(rcParameters.ads_RingtoneList_RParametar.parametarKey, rcParameters.ads_RingtoneList_RParametar.defaultValue.toString())
        defaultFRCParameters.put(rcParameters.ads_WallpaperList_RParametar.parametarKey, rcParameters.ads_WallpaperList_RParametar.defaultValue.toString())
        defaultFRCParameters.put(rcParameters.ads_WallpaperViewSlider_RParametar.parametarKey, rcParameters.ads_WallpaperViewSlider_RParametar.defaultValue.toString())
        defaultFRCParameters.put(rcParameters.ads_LiveWallpaperList_RParametar.parametarKey, rcParameters.ads_LiveWallpaperList_RParametar.defaultValue.toString())
        defaultFRCParameters.put(rcParameters.ads_LiveWallpaperViewSlider_RParametar.parametarKey, rcParameters.ads_LiveWallpaperViewSlider_RParametar.defaultValue.toString())
        defaultFRCParameters.put(rcParameters.ads_CallScreensList_RParametar.parametarKey, rcParameters.ads_CallScreensList_RParametar.defaultValue.toString())
        defaultFRCParameters.put(rcParameters.ads_CallScreensViewSlider_RParametar.parametarKey, rcParameters.ads_CallScreensViewSlider_RParametar.defaultValue.toString())

        //featured and premium categories
        defaultFRCParameters.put(rcParameters.premium_cats_RParametar.parametarKey, rcParameters.premium_cats_RParametar.defaultValue.toString())
        defaultFRCParameters.put(rcParameters.featured_cats_RParametar.parametarKey, rcParameters.featured_cats_RParametar.defaultValue.toString())

        //inapp & monetization
        defaultFRCParameters.put(rcParameters.in_app_type_RParametar.parametarKey, rcParameters.in_app_type_RParametar.defaultValue.toString().toLong())
        defaultFRCParameters.put(rcParameters.subs_montly_layer_RParametar.parametarKey, rcParameters.subs_montly_layer_RParametar.defaultValue.toString().toLong())
        defaultFRCParameters.put(rcParameters.subs_yearly_layer_RParametar.parametarKey, rcParameters.subs_yearly_layer_RParametar.defaultValue.toString().toLong())
        defaultFRCParameters.put(rcParameters.time_for_ltv_adrevenue_roas_event_RParametar.parametarKey, rcParameters.time_for_ltv_adrevenue_roas_event_RParametar.defaultValue.toString().toLong())

        //other
        defaultFRCParameters.put(rcParameters.section_chooser_colors_RParametar.parametarKey, rcParameters.section_chooser_colors_RParametar.defaultValue.toString().toLong())
        defaultFRCParameters.put(rcParameters.revoke_consent_settings_required_RParametar.parametarKey, rcParameters.revoke_consent_settings_required_RParametar.defaultValue.toString().toBoolean())

        // The fetch starts only from this listener, after defaults are registered, so fetched
        // values are layered over them. The listener also fires when setting the defaults fails.
        remoteConfig.setDefaultsAsync(defaultFRCParameters).addOnCompleteListener(){
            onRemoteConfigActivated(helper, it)
        }
    }

    /**
     * Receives the result of setDefaultsAsync. It ignores the task and starts the fetch on the
     * helper passed in, which is this same instance.
     */
    private fun onRemoteConfigActivated(helper: RemoteConfigHelper, task: Task<Void>){
        helper.startFRCFetchTask()
    }

    private fun logFetchFailure(e: Exception) {
        e.message
        AnalyticsLogger.printError()

    }

    /**
     * Called with the fetchAndActivate task. The two branches differ only in logging, and either
     * way fetchFinished is set, so observers learn that the fetch ended even when it failed.
     */
    private fun onFetchTaskComplete(helper: RemoteConfigHelper, task: Task<Boolean>) {
        if (task.isSuccessful) {
            val updated = task.result
            AnalyticsLogger.log()

            AnalyticsLogger.log()
        } else {
            AnalyticsLogger.log()
        }
        helper.fetchFinished.value = true
    }

    private var fetchedPurchaseOfferDialog : Boolean? = null
    val purchaseOfferDialog : Boolean
        get()  {
            return false
        }

    /**
     * Read once from the Long stored under force_update_ver_number and narrowed to Int. Later
     * reads return the cached number until resetAllFetchedValuesForRemote clears it.
     */
    private var fetchedForceUpdateVerNumber : Int? = null
    val forceUpdateVerNumber : Int
        get()  {
            if (fetchedForceUpdateVerNumber != null){
                return fetchedForceUpdateVerNumber!!
            }

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val result = remoteConfig.getLong(rcParameters.force_update_ver_number_RParametar.parametarKey)
            // toInt keeps the low 32 bits, so 2147483648 from the server would become -2147483648.
            fetchedForceUpdateVerNumber = result.toInt()
            return fetchedForceUpdateVerNumber!!
        }

    private var fetchedInAppType : InAppType? = null
    val inAppType : InAppType
        get()  {
            return InAppType.DURABLE
        }

    /**
     * Converts the remote monthly layer number to SubscriptionLayerType. It falls back to the
     * default from rcParameters when the number matches no entry.
     */
    private var fetchedSubsMonthlyLayerType : SubscriptionLayerType? = null
    val subsMonthlyLayer : SubscriptionLayerType
        get()  {
            if (fetchedSubsMonthlyLayerType != null){
                return fetchedSubsMonthlyLayerType!!
            }

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val result = remoteConfig.getLong(rcParameters.subs_montly_layer_RParametar.parametarKey)
            // A remote value outside 1 to 3, for example 0, makes value() throw. The empty catch
            // leaves the field null, so the default branch below runs. A remote 2 gives MIDDLE
            // directly.
            try {
                fetchedSubsMonthlyLayerType = SubscriptionLayerType.value(result.toInt())
            } catch (e:Exception){}
            // The default is converted without a try, so the default for this key must be 1, 2 or
            // 3.
            if (fetchedSubsMonthlyLayerType == null){
                fetchedSubsMonthlyLayerType =
                    SubscriptionLayerType.value(rcParameters.subs_montly_layer_RParametar.defaultValue.toString().toInt())
            }
            return fetchedSubsMonthlyLayerType!!
        }

    /**
     * Same conversion and fallback as subsMonthlyLayer, using the yearly key and its default.
     */
    private var fetchedSubsYearlyLayerType : SubscriptionLayerType? = null
    val subsYearlyLayer : SubscriptionLayerType
        get()  {
            if (fetchedSubsYearlyLayerType != null){
                return fetchedSubsYearlyLayerType!!
            }

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val result = remoteConfig.getLong(rcParameters.subs_yearly_layer_RParametar.parametarKey)
            try {
                fetchedSubsYearlyLayerType = SubscriptionLayerType.value(result.toInt())
            } catch (e:Exception){}
            if (fetchedSubsYearlyLayerType == null){
                fetchedSubsYearlyLayerType =
                    SubscriptionLayerType.value(rcParameters.subs_yearly_layer_RParametar.defaultValue.toString().toInt())
            }
            return fetchedSubsYearlyLayerType!!
        }

    /**
     * Read as Long under reward_video_button_design, narrowed to Int and cached, like
     * forceUpdateVerNumber.
     */
    private var fetchedRewardedVideoDesignBtn : Int? = null
    val rewardedVideoDesignBtn : Int
        get()  {
            if (fetchedRewardedVideoDesignBtn != null){
                return fetchedRewardedVideoDesignBtn!!
            }

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val result = remoteConfig.getLong(rcParameters.reward_video_button_design_RParametar.parametarKey)
            fetchedRewardedVideoDesignBtn = result.toInt()
            return fetchedRewardedVideoDesignBtn!!
        }

    /**
     * Read as Long under inapp_screen_design, narrowed to Int and cached the same way.
     */
    private var fetchedInAppDesign : Int? = null
    val inAppDesign : Int
        get()  {
            if (fetchedInAppDesign != null){
                return fetchedInAppDesign!!
            }

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val result = remoteConfig.getLong(rcParameters.inapp_screen_design_RParametar.parametarKey)
            fetchedInAppDesign = result.toInt()
            return fetchedInAppDesign!!
        }

    /**
     * Cached like the other design numbers. The two log calls run only on the first read after a
     * reset, since later reads return from the cache check above them.
     */
    private var fetchedInAppNotificationDesign : Int? = null
    val inAppNotificationDesign : Int
        get()  {
            if (fetchedInAppNotificationDesign != null){
                return fetchedInAppNotificationDesign!!
            }
            AnalyticsLogger.log()

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val result = remoteConfig.getLong(rcParameters.inapp_notificaiton_design_RParametar.parametarKey)
            fetchedInAppNotificationDesign = result.toInt()

            AnalyticsLogger.log()
            return fetchedInAppNotificationDesign!!
        }

    /**
     * Parses the on-start ad setup from remote JSON and rejects it unless both the interstitial
     * and native ids are present. It then caches whichever object was accepted, remote or default.
     */
    private var fetchedAdsOnStartConfiguration : AdsOnStartConfiguration? = null
    val adsOnStartConfiguration: AdsOnStartConfiguration
        get() {
            if (fetchedAdsOnStartConfiguration != null)
                return fetchedAdsOnStartConfiguration!!

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val remoteParametarValue = remoteConfig.getString(rcParameters.ads_onStart_RParametar.parametarKey)

            var parsedRemoteValue: AdsOnStartConfiguration? = null
            try {
                // A new Gson is created for each parse. A null result or a missing adIDS object
                // surfaces as a NullPointerException on the next line. That exception, like
                // malformed JSON, goes to the catch.
                parsedRemoteValue = Gson().fromJson(remoteParametarValue, AdsOnStartConfiguration::class.java)
                // Throwing here reuses the catch, so a value that parses but lacks an id is
                // handled like unreadable JSON: it is logged and replaced by the default.
                if (parsedRemoteValue.adIDS.interstitial == null || parsedRemoteValue.adIDS.native == null)
                    throw Exception("Ad ids must not be null")
            } catch (ex: Exception){
                AnalyticsLogger.logError()
                parsedRemoteValue = null
            }

            // The default JSON is parsed without a try, so it must be valid and produce a non-null
            // object, or the !! below throws.
            if (parsedRemoteValue == null)
                parsedRemoteValue = Gson().fromJson(rcParameters.ads_onStart_RParametar.defaultValue.toString(), AdsOnStartConfiguration::class.java)

            fetchedAdsOnStartConfiguration = parsedRemoteValue!!
            return fetchedAdsOnStartConfiguration!!
        }

    /**
     * Same parse, validate and fallback steps as adsOnStartConfiguration, for the set-as key, with
     * the same interstitial and native requirement.
     */
    private var fetchedAdsOnSetAsConfiguration : AdsOnSetAsConfiguration? = null
    val adsOnSetAsConfiguration: AdsOnSetAsConfiguration
        get() {
            if (fetchedAdsOnSetAsConfiguration != null)
                return fetchedAdsOnSetAsConfiguration!!

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val remoteParametarValue = remoteConfig.getString(rcParameters.ads_onSetAs_RParametar.parametarKey)

            var parsedRemoteValue: AdsOnSetAsConfiguration? = null
            try {
                parsedRemoteValue = Gson().fromJson(remoteParametarValue, AdsOnSetAsConfiguration::class.java)
                if (parsedRemoteValue.adIDS.interstitial == null || parsedRemoteValue.adIDS.native == null)
                    throw Exception("Ad ids must not be null")
            } catch (ex: Exception){
                AnalyticsLogger.logError()
                parsedRemoteValue = null
            }

            if (parsedRemoteValue == null)
                parsedRemoteValue = Gson().fromJson(rcParameters.ads_onSetAs_RParametar.defaultValue.toString(), AdsOnSetAsConfiguration::class.java)

            fetchedAdsOnSetAsConfiguration = parsedRemoteValue!!
            return fetchedAdsOnSetAsConfiguration!!
        }

    /**
     * Same steps again; here the required ids are banner and native.
     */
    private var fetchedAdsOnBottomScreenConfiguration : AdsOnBottomScreenConfiguration? = null
    val adsOnBottomScreenConfiguration: AdsOnBottomScreenConfiguration
        get() {
            if (fetchedAdsOnBottomScreenConfiguration != null)
                return fetchedAdsOnBottomScreenConfiguration!!

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val remoteParametarValue = remoteConfig.getString(rcParameters.ads_onBottomScreen_RParametar.parametarKey)

            var parsedRemoteValue: AdsOnBottomScreenConfiguration? = null
            try {
                parsedRemoteValue = Gson().fromJson(remoteParametarValue, AdsOnBottomScreenConfiguration::class.java)
                if (parsedRemoteValue.adIDS.banner == null || parsedRemoteValue.adIDS.native == null)
                    throw Exception("Ad ids must not be null")
            } catch (ex: Exception){
                AnalyticsLogger.logError()
                parsedRemoteValue = null
            }

            if (parsedRemoteValue == null)
                parsedRemoteValue = Gson().fromJson(rcParameters.ads_onBottomScreen_RParametar.defaultValue.toString(), AdsOnBottomScreenConfiguration::class.java)

            fetchedAdsOnBottomScreenConfiguration = parsedRemoteValue!!
            return fetchedAdsOnBottomScreenConfiguration!!
        }

    /**
     * Same steps; only the appOpen id is required.
     */
    private var fetchedAdsOnResumeConfiguration : AdsOnResumeConfiguration? = null
    val adsOnResumeConfiguration: AdsOnResumeConfiguration
        get() {
            if (fetchedAdsOnResumeConfiguration != null)
                return fetchedAdsOnResumeConfiguration!!

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val remoteParametarValue = remoteConfig.getString(rcParameters.ads_onResume_RParametar.parametarKey)

            var parsedRemoteValue: AdsOnResumeConfiguration? = null
            try {
                parsedRemoteValue = Gson().fromJson(remoteParametarValue, AdsOnResumeConfiguration::class.java)
                if (parsedRemoteValue.adIDS.appOpen == null)
                    throw Exception("Ad ids must not be null")
            } catch (ex: Exception){
                AnalyticsLogger.logError()
                parsedRemoteValue = null
            }

            if (parsedRemoteValue == null)
                parsedRemoteValue = Gson().fromJson(rcParameters.ads_onResume_RParametar.defaultValue.toString(), AdsOnResumeConfiguration::class.java)

            fetchedAdsOnResumeConfiguration = parsedRemoteValue!!
            return fetchedAdsOnResumeConfiguration!!
        }

    /**
     * Same steps; only the rewarded_ringtones id is required.
     */
    private var fetchedAdsOnCategoryUnlockConfiguration : AdsOnCategoryUnlockConfiguration? = null
    val adsOnCategoryUnlockConfiguration: AdsOnCategoryUnlockConfiguration
        get() {
            if (fetchedAdsOnCategoryUnlockConfiguration != null)
                return fetchedAdsOnCategoryUnlockConfiguration!!

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val remoteParametarValue = remoteConfig.getString(rcParameters.ads_onCategoryUnlock_RParametar.parametarKey)

            var parsedRemoteValue: AdsOnCategoryUnlockConfiguration? = null
            try {
                parsedRemoteValue = Gson().fromJson(remoteParametarValue, AdsOnCategoryUnlockConfiguration::class.java)
                if (parsedRemoteValue.adIDS.rewarded_ringtones == null)
                    throw Exception("Ad ids must not be null")
            } catch (ex: Exception){
                AnalyticsLogger.logError()
                parsedRemoteValue = null
            }

            if (parsedRemoteValue == null)
                parsedRemoteValue = Gson().fromJson(rcParameters.ads_onCategoryUnlock_RParametar.defaultValue.toString(), AdsOnCategoryUnlockConfiguration::class.java)

            fetchedAdsOnCategoryUnlockConfiguration = parsedRemoteValue!!
            return fetchedAdsOnCategoryUnlockConfiguration!!
        }

    /**
     * The list configurations from here on share parseAdsListConfig. They differ only in the
     * rcParameters entry they pass and the cache field that holds the result.
     */
    private var fetchedAdsCategoryListConfiguration : AdsListConfiguration? = null
    val adsCategoryListConfiguration: AdsListConfiguration
        get() {
            if (fetchedAdsCategoryListConfiguration != null)
                return fetchedAdsCategoryListConfiguration!!

            fetchedAdsCategoryListConfiguration = parseAdsListConfig(rcParameters.ads_CategoryList_RParametar)
            return fetchedAdsCategoryListConfiguration!!
        }

    private var fetchedAdsRingtonesListConfiguration : AdsListConfiguration? = null
    val adsRingtoneListConfiguration: AdsListConfiguration
        get() {
            if (fetchedAdsRingtonesListConfiguration != null)
                return fetchedAdsRingtonesListConfiguration!!

            fetchedAdsRingtonesListConfiguration = parseAdsListConfig(rcParameters.ads_RingtoneList_RParametar)
            return fetchedAdsRingtonesListConfiguration!!
        }

    private var fetchedAdsWallpaperListListConfiguration : AdsListConfiguration? = null
    val adsWallpaperListConfiguration: AdsListConfiguration
        get() {
            if (fetchedAdsWallpaperListListConfiguration != null)
                return fetchedAdsWallpaperListListConfiguration!!

            fetchedAdsWallpaperListListConfiguration = parseAdsListConfig(rcParameters.ads_WallpaperList_RParametar)
            return fetchedAdsWallpaperListListConfiguration!!
        }

    private var fetchedAdsWallpaperViewSliderListConfiguration : AdsListConfiguration? = null
    val adsWallpaperViewSliderConfiguration: AdsListConfiguration
        get() {
            if (fetchedAdsWallpaperViewSliderListConfiguration != null)
                return fetchedAdsWallpaperViewSliderListConfiguration!!

            fetchedAdsWallpaperViewSliderListConfiguration = parseAdsListConfig(rcParameters.ads_WallpaperViewSlider_RParametar)
            return fetchedAdsWallpaperViewSliderListConfiguration!!
        }

    private var fetchedAdsLiveWallpaperListListConfiguration : AdsListConfiguration? = null
    val adsLiveWallpaperListConfiguration: AdsListConfiguration
        get() {
            if (fetchedAdsLiveWallpaperListListConfiguration != null)
                return fetchedAdsLiveWallpaperListListConfiguration!!

            fetchedAdsLiveWallpaperListListConfiguration = parseAdsListConfig(rcParameters.ads_LiveWallpaperList_RParametar)
            return fetchedAdsLiveWallpaperListListConfiguration!!
        }

    private var fetchedAdsLiveWallpaperViewSliderListConfiguration : AdsListConfiguration? = null
    val adsLiveWallpaperViewSliderConfiguration: AdsListConfiguration
        get() {
            if (fetchedAdsLiveWallpaperViewSliderListConfiguration != null)
                return fetchedAdsLiveWallpaperViewSliderListConfiguration!!

            fetchedAdsLiveWallpaperViewSliderListConfiguration = parseAdsListConfig(rcParameters.ads_LiveWallpaperViewSlider_RParametar)
            return fetchedAdsLiveWallpaperViewSliderListConfiguration!!
        }

    private var fetchedAdsCallScreensListListConfiguration : AdsListConfiguration? = null
    val adsCallScreensListConfiguration: AdsListConfiguration
        get() {
            if (fetchedAdsCallScreensListListConfiguration != null)
                return fetchedAdsCallScreensListListConfiguration!!

            fetchedAdsCallScreensListListConfiguration = parseAdsListConfig(rcParameters.ads_CallScreensList_RParametar)
            return fetchedAdsCallScreensListListConfiguration!!
        }

    private var fetchedAdsCallScreensViewSliderListConfiguration : AdsListConfiguration? = null
    val adsCallScreensViewSliderConfiguration: AdsListConfiguration
        get() {
            if (fetchedAdsCallScreensViewSliderListConfiguration != null)
                return fetchedAdsCallScreensViewSliderListConfiguration!!

            fetchedAdsCallScreensViewSliderListConfiguration = parseAdsListConfig(rcParameters.ads_CallScreensViewSlider_RParametar)
            return fetchedAdsCallScreensViewSliderListConfiguration!!
        }

    private var fetchedAdsClassicalMusicListListConfiguration : AdsListConfiguration? = null
    val adsClassicalMusicListConfiguration: AdsListConfiguration
        get() {
            if (fetchedAdsClassicalMusicListListConfiguration != null)
                return fetchedAdsClassicalMusicListListConfiguration!!

            fetchedAdsClassicalMusicListListConfiguration = parseAdsListConfig(rcParameters.ads_ClassicalMusicList_RParametar)
            return fetchedAdsClassicalMusicListListConfiguration!!
        }

    /**
     * Shared by every list-style getter. It reads the key's string, parses it as
     * AdsListConfiguration and requires each entry in adIDS to carry an adID.
     */
    private fun parseAdsListConfig(remoteParametar: RCParametars.RemoteParametar): AdsListConfiguration{
        // Like the getters, it calls getInstance() rather than using the remoteConfig field, so it
        // does not depend on initRemoteConfig having run.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val remoteParametarValue = remoteConfig.getString(remoteParametar.parametarKey)
        var parsedRemoteValue: AdsListConfiguration? = null
        try {
            parsedRemoteValue = Gson().fromJson(remoteParametarValue, AdsListConfiguration::class.java)
            // A single null adID anywhere rejects the whole remote value, so entries [a, null, c]
            // lead to the default. An empty adIDS list passes, since forEach runs zero times.
            parsedRemoteValue.adIDS.forEach {
                if (it.adID == null)
                    throw Exception("Ad ids must not be null")
            }
        } catch (ex: Exception){
            AnalyticsLogger.logError()
            parsedRemoteValue = null
        }

        // The default is parsed without a try, so the default JSON for each list key must be
        // valid.
        if (parsedRemoteValue == null)
            parsedRemoteValue = Gson().fromJson(remoteParametar.defaultValue.toString(), AdsListConfiguration::class.java)

        return parsedRemoteValue!!
    }

    /**
     * Same pattern as the other ad getters, but the required id is a single top-level adID rather
     * than one inside an adIDS block.
     */
    private var fetchedAdsOnScreenChangeConfiguration : AdsOnScreenChangeConfiguration? = null
    val adsOnScreenChangeConfiguration: AdsOnScreenChangeConfiguration
        get() {
            if (fetchedAdsOnScreenChangeConfiguration != null)
                return fetchedAdsOnScreenChangeConfiguration!!

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val remoteParametarValue = remoteConfig.getString(rcParameters.ads_OnScreenChange_RParametar.parametarKey)

            var parsedRemoteValue: AdsOnScreenChangeConfiguration? = null
            try {
                parsedRemoteValue = Gson().fromJson(remoteParametarValue, AdsOnScreenChangeConfiguration::class.java)
                if (parsedRemoteValue.adID == null)
                    throw Exception("Ad ids must not be null")
            } catch (ex: Exception){
                AnalyticsLogger.logError()
                parsedRemoteValue = null
            }

            if (parsedRemoteValue == null)
                parsedRemoteValue = Gson().fromJson(rcParameters.ads_OnScreenChange_RParametar.defaultValue.toString(), AdsOnScreenChangeConfiguration::class.java)

            fetchedAdsOnScreenChangeConfiguration = parsedRemoteValue!!
            return fetchedAdsOnScreenChangeConfiguration!!
        }

    /**
     * Parses the premium category names from a JSON array of strings and wraps them in
     * PremiumCats.
     */
    private var fetchedPremiumCats : PremiumCats? = null
    val premiumCats: PremiumCats
        get() {
            if (fetchedPremiumCats != null){
                return fetchedPremiumCats!!
            }

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val result = remoteConfig.getString(rcParameters.premium_cats_RParametar.parametarKey)
            // The anonymous TypeToken subclass keeps the generic element type at runtime, which
            // Gson needs in order to build a List of String from a JSON array.
            val listType: Type = object : TypeToken<List<String?>?>() {}.type

            var premiumCatsJson: List<String> ?= null
            try {
                premiumCatsJson = Gson().fromJson<List<String>>(result, listType)
            }
            catch (ex: Exception){
                AnalyticsLogger.logError()
                premiumCatsJson = null
            }

            // Unlike the ad getters, no content is checked. Any array that parses, even an empty
            // one, is accepted, and only a parse failure or a null result uses the default.
            if (premiumCatsJson == null){
                premiumCatsJson = Gson().fromJson<List<String>>(
                    rcParameters.premium_cats_RParametar.defaultValue.toString(), listType)
            }

            fetchedPremiumCats = PremiumCats(premiumCatsJson!!)
            return fetchedPremiumCats!!
        }

    /**
     * Same parsing and fallback as premiumCats, for the featured key, wrapped in FeaturedCats.
     */
    private var fetchedFeaturedCats : FeaturedCats? = null
    val featuredCats: FeaturedCats
        get() {
            if (fetchedFeaturedCats != null){
                return fetchedFeaturedCats!!
            }

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val result = remoteConfig.getString(rcParameters.featured_cats_RParametar.parametarKey)
            val listType: Type = object : TypeToken<List<String?>?>() {}.type

            var featuredCatsJson: List<String> ?= null
            try {
                featuredCatsJson = Gson().fromJson<List<String>>(result, listType)
            }
            catch (ex: Exception){
                AnalyticsLogger.logError()
                featuredCatsJson = null
            }

            if (featuredCatsJson == null){
                featuredCatsJson = Gson().fromJson<List<String>>(
                    rcParameters.featured_cats_RParametar.defaultValue.toString(), listType)
            }

            fetchedFeaturedCats = FeaturedCats(featuredCatsJson!!)
            return fetchedFeaturedCats!!
        }

    /**
     * Parses a JSON array of PromoPeriod objects the same way as premiumCats and wraps the list in
     * PromoNotifPeriodsConfiguration. The field values inside each period are not checked here.
     */
    private var fetchedPromoNotifPeriodsConfiguration : PromoNotifPeriodsConfiguration? = null
    val promoNotifPeriodsConfiguration: PromoNotifPeriodsConfiguration
        get() {
            if (fetchedPromoNotifPeriodsConfiguration != null){
                return fetchedPromoNotifPeriodsConfiguration!!
            }

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val result = remoteConfig.getString(rcParameters.promo_notif_periods_RParametar.parametarKey)
            val listType: Type = object : TypeToken<List<PromoPeriod?>?>() {}.type

            var promoNotifPeriodsJson: List<PromoPeriod> ?= null
            try {
                promoNotifPeriodsJson = Gson().fromJson<List<PromoPeriod>>(result, listType)
            }
            catch (ex: Exception){
                AnalyticsLogger.logError()
                promoNotifPeriodsJson = null
            }

            if (promoNotifPeriodsJson == null){
                promoNotifPeriodsJson = Gson().fromJson<List<PromoPeriod>>(
                    rcParameters.promo_notif_periods_RParametar.defaultValue.toString(), listType)
            }

            fetchedPromoNotifPeriodsConfiguration = PromoNotifPeriodsConfiguration(promoNotifPeriodsJson!!)
            return fetchedPromoNotifPeriodsConfiguration!!
        }

    /**
     * Its key, unlock_cat_with_choice, is not among the defaults registered in
     * onInitRemoteConfigComplete. Until the server supplies it, getBoolean returns the library
     * default, false.
     */
    private var fetchedUnlockWithChoice : Boolean? = null
    val unlockWithChoice : Boolean
        get()  {
            if (fetchedUnlockWithChoice != null){
                return fetchedUnlockWithChoice!!
            }

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val result = remoteConfig.getBoolean(rcParameters.unlock_cat_with_choice_RParametar.parametarKey)
            fetchedUnlockWithChoice = result
            return fetchedUnlockWithChoice!!
        }

    /**
     * Cached Int from the time_for_ltv_adrevenue_roas_event key, narrowed from Long as in
     * forceUpdateVerNumber.
     */
    private var fetchedTimeForSendingLtvOverallEvent : Int? = null
    val timeForSendingLtvOverallEvent : Int
        get()  {
            if (fetchedTimeForSendingLtvOverallEvent != null){
                return fetchedTimeForSendingLtvOverallEvent!!
            }

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val result = remoteConfig.getLong(rcParameters.time_for_ltv_adrevenue_roas_event_RParametar.parametarKey)
            fetchedTimeForSendingLtvOverallEvent = result.toInt()
            return fetchedTimeForSendingLtvOverallEvent!!
        }

    /**
     * Read and cached like the other numbers; the log call runs only when the cache is empty.
     */
    private var fetchedSectionChooserColors : Int? = null
    val sectionChooserColors : Int
        get()  {
            if (fetchedSectionChooserColors != null){
                return fetchedSectionChooserColors!!
            }
            AnalyticsLogger.log()

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val result = remoteConfig.getLong(rcParameters.section_chooser_colors_RParametar.parametarKey)
            fetchedSectionChooserColors = result.toInt()
            return fetchedSectionChooserColors!!
        }

    /**
     * Cached Int from max_cache_value, with the same Long-to-Int narrowing as the other numbers.
     */
    private var fetchedMaxCacheValue : Int? = null
    val maxCacheValue : Int
        get()  {
            if (fetchedMaxCacheValue != null){
                return fetchedMaxCacheValue!!
            }

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val result = remoteConfig.getLong(rcParameters.max_cache_value_RParametar.parametarKey)
            fetchedMaxCacheValue = result.toInt()
            return fetchedMaxCacheValue!!
        }

    /**
     * Cached Int from call_scr_permission_variant, with the same narrowing.
     */
    private var fetchedPermissionCallScreenVariantValue : Int? = null
    val permissionCallScreenVariantValue : Int
        get()  {
            if (fetchedPermissionCallScreenVariantValue != null){
                return fetchedPermissionCallScreenVariantValue!!
            }

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val result = remoteConfig.getLong(rcParameters.call_scr_permission_variant_RParametar.parametarKey)
            fetchedPermissionCallScreenVariantValue = result.toInt()
            return fetchedPermissionCallScreenVariantValue!!
        }

    /**
     * Cached Boolean. getBoolean returns the Boolean default registered in
     * onInitRemoteConfigComplete until fetched values are activated.
     */
    private var fetchedShowWhiteScreenOnStart : Boolean? = null
    val isWhiteScreenOnStartNeedToShow : Boolean
        get()  {
            if (fetchedShowWhiteScreenOnStart != null){
                return fetchedShowWhiteScreenOnStart!!
            }

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val result = remoteConfig.getBoolean(rcParameters.show_white_screen_on_start_RParametar.parametarKey)
            fetchedShowWhiteScreenOnStart = result
            return fetchedShowWhiteScreenOnStart!!
        }

    /**
     * Backed by fetchedManageConsent and the revoke_consent_settings_required key, and cached on
     * first read like the other flags.
     */
    private var fetchedManageConsent : Boolean? = null
    val isRevokeGdprSettingsBtnRequired : Boolean
        get()  {
            if (fetchedManageConsent != null){
                return fetchedManageConsent!!
            }

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val result = remoteConfig.getBoolean(rcParameters.revoke_consent_settings_required_RParametar.parametarKey)
            fetchedManageConsent = result
            return fetchedManageConsent!!
        }

    /**
     * Exposed as a function rather than a property, but cached the same way through
     * fetchedIncludeProRingtones.
     */
    private var fetchedIncludeProRingtones : Boolean? = null
    fun areProRingtonesIncluded() : Boolean
    {
        if (fetchedIncludeProRingtones != null)
            return fetchedIncludeProRingtones!!

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val result = remoteConfig.getBoolean(rcParameters.include_pro_ringtones_RParametar.parametarKey)
        fetchedIncludeProRingtones = result
        return fetchedIncludeProRingtones!!
    }

    /**
     * Cached Int from native_fullscreen_design, whose default is registered as a Long so that
     * getLong can read it.
     */
    private var fetchedFullScreenNativeDesignValue : Int? = null
    val fullScreenNativeDesignValue : Int
        get()  {
            if (fetchedFullScreenNativeDesignValue != null){
                return fetchedFullScreenNativeDesignValue!!
            }

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val result = remoteConfig.getLong(rcParameters.native_fullscreen_design_RParametar.parametarKey)
            fetchedFullScreenNativeDesignValue = result.toInt()
            return fetchedFullScreenNativeDesignValue!!
        }


    /**
     * This is the last step of the chain, and it can also be called on its own once
     * initRemoteConfig has set remoteConfig. It fetches server values and activates them in a
     * single task.
     */
    fun startFRCFetchTask(){
        // The listeners are scoped to an Activity, so without one in AdsManager the fetch is
        // skipped entirely and fetchFinished is not set on this path.
        val activity = AdsManager.activity ?: return

        // With an Activity argument, the Tasks API removes the listener when that Activity stops,
        // so onFetchTaskComplete is not called if it stops before the fetch completes.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity){
            onFetchTaskComplete(this, it)
        }.addOnFailureListener(AdsManager.activity!!){
            logFetchFailure(it)
        }
    }

    /**
     * Clears every cache field so that the next read of each getter goes back to
     * FirebaseRemoteConfig. A getter whose field is left out here would keep its first value for
     * the life of this object. Only initRemoteConfig calls this, so a completed fetch alone does
     * not refresh values already cached.
     */
    private fun resetAllFetchedValuesForRemote(){
        fetchedForceUpdateVerNumber = null
        fetchedPurchaseOfferDialog = null
        fetchedInAppType = null
        fetchedSubsMonthlyLayerType = null
        fetchedSubsYearlyLayerType = null
        fetchedRewardedVideoDesignBtn = null
        fetchedInAppDesign = null
        fetchedInAppNotificationDesign = null

        fetchedAdsOnStartConfiguration = null
        fetchedAdsOnSetAsConfiguration = null
        fetchedAdsOnBottomScreenConfiguration = null
        fetchedAdsOnResumeConfiguration = null
        fetchedAdsOnCategoryUnlockConfiguration = null
        fetchedAdsCategoryListConfiguration = null
        fetchedAdsRingtonesListConfiguration = null
        fetchedAdsWallpaperListListConfiguration = null
        fetchedAdsWallpaperViewSliderListConfiguration = null
        fetchedAdsLiveWallpaperListListConfiguration = null
        fetchedAdsLiveWallpaperViewSliderListConfiguration = null
        fetchedAdsCallScreensListListConfiguration = null
        fetchedAdsCallScreensViewSliderListConfiguration = null
        fetchedAdsClassicalMusicListListConfiguration = null
        fetchedPremiumCats = null
        fetchedFeaturedCats = null
        fetchedPromoNotifPeriodsConfiguration = null
        fetchedUnlockWithChoice = null
        fetchedTimeForSendingLtvOverallEvent = null
        fetchedSectionChooserColors = null
        fetchedMaxCacheValue = null
        fetchedPermissionCallScreenVariantValue = null
        fetchedShowWhiteScreenOnStart = null
        fetchedIncludeProRingtones = null
        fetchedFullScreenNativeDesignValue = null
        fetchedAdsOnScreenChangeConfiguration = null
        fetchedManageConsent = null

    }

    // The same values for the callers that read them with a getter call (AdsManager, the fragments ...).
    @JvmName("adsOnBottomScreenConfigurationByCall") fun getAdsOnBottomScreenConfiguration() = adsOnBottomScreenConfiguration
    @JvmName("adsOnCategoryUnlockConfigurationByCall") fun getAdsOnCategoryUnlockConfiguration() = adsOnCategoryUnlockConfiguration
    @JvmName("adsOnResumeConfigurationByCall") fun getAdsOnResumeConfiguration() = adsOnResumeConfiguration
    @JvmName("adsOnScreenChangeConfigurationByCall") fun getAdsOnScreenChangeConfiguration() = adsOnScreenChangeConfiguration
    @JvmName("adsOnSetAsConfigurationByCall") fun getAdsOnSetAsConfiguration() = adsOnSetAsConfiguration
    @JvmName("adsOnStartConfigurationByCall") fun getAdsOnStartConfiguration() = adsOnStartConfiguration
    @JvmName("adsWallpaperListConfigurationByCall") fun getAdsWallpaperListConfiguration() = adsWallpaperListConfiguration
    @JvmName("featuredCatsByCall") fun getFeaturedCats() = featuredCats
    @JvmName("forceUpdateVerNumberByCall") fun getForceUpdateVerNumber() = forceUpdateVerNumber
    @JvmName("fullScreenNativeDesignValueByCall") fun getFullScreenNativeDesignValue() = fullScreenNativeDesignValue
    @JvmName("inAppDesignByCall") fun getInAppDesign() = inAppDesign
    @JvmName("inAppNotificationDesignByCall") fun getInAppNotificationDesign() = inAppNotificationDesign
    @JvmName("inAppTypeByCall") fun getInAppType() = inAppType
    @JvmName("premiumCatsByCall") fun getPremiumCats() = premiumCats
    @JvmName("promoNotifPeriodsConfigurationByCall") fun getPromoNotifPeriodsConfiguration() = promoNotifPeriodsConfiguration
    @JvmName("rewardedVideoDesignBtnByCall") fun getRewardedVideoDesignBtn() = rewardedVideoDesignBtn
    @JvmName("timeForSendingLtvOverallEventByCall") fun getTimeForSendingLtvOverallEvent() = timeForSendingLtvOverallEvent
    @JvmName("unlockWithChoiceByCall") fun getUnlockWithChoice() = unlockWithChoice
    /**
     * The property's Boolean getter already compiles to isRevokeGdprSettingsBtnRequired, so this
     * function with the same name needs the rename too.
     */
    @JvmName("isRevokeGdprSettingsBtnRequiredByCall") fun isRevokeGdprSettingsBtnRequired() = isRevokeGdprSettingsBtnRequired
}
