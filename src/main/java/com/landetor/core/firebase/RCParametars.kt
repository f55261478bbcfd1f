/*
 * Defines the app's remote configuration parameters, pairing each string key with a fallback
 * default value. Defaults come from three sources: literal numbers or booleans, `value` fields of
 * enums in RemoteConfigHelper, and JSON text read from `rc_defaults/<key>.json` in the app's
 * assets. Every property is filled by an initializer, and initializers run top to bottom during
 * construction. So creating an instance reads every JSON asset synchronously, and the `context`
 * passed in must already be able to open assets.
 */
package com.landetor.core.firebase

import android.content.Context

class RCParametars(val context: Context) {

    /**
     * Reads the whole asset as text, and `use` closes the reader whether reading succeeds or
     * fails. Any exception, such as a missing file, becomes a null return. So a JSON-backed
     * parameter whose asset is absent ends up with a null default instead of failing construction.
     */
    fun getJsonStringFromAsset(fileName: String): String? {
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * `defaultValue` is typed `Any?` because the defaults mix String, Int, Boolean, enum-derived
     * values, and null when an asset can't be read. Whoever reads it must cast to the type that
     * matches the key. Being a data class, two instances are equal when both the key and the
     * default are equal.
     */
    data class RemoteParametar(val parametarKey: String, val defaultValue: Any?)


    /**
     * Each key string is declared just above the parameter that uses it, since the initializers
     * below read these fields in order. For example, this key makes the next initializer load
     * `rc_defaults/ads_OnScreenChange.json`, and that file's text becomes the default.
     */
    private val ads_OnScreenChange = "ads_OnScreenChange"
    val ads_OnScreenChange_RParametar: RemoteParametar =
        RemoteParametar(ads_OnScreenChange, getJsonStringFromAsset("rc_defaults/$ads_OnScreenChange.json"))

    private val native_fullscreen_design = "native_fullscreen_design"
    /**
     * A literal default keeps its Kotlin type behind `Any?`, so this one stays an Int, not a
     * String or Long.
     */
    val native_fullscreen_design_RParametar: RemoteParametar =
        RemoteParametar(native_fullscreen_design, 0)

    private val include_pro_ringtones = "include_pro_ringtones"
    val include_pro_ringtones_RParametar: RemoteParametar =
        RemoteParametar(include_pro_ringtones, false)

    private val ads_ClassicalMusicList = "ads_ClassicalMusicList"
    val ads_ClassicalMusicList_RParametar: RemoteParametar =
        RemoteParametar(ads_ClassicalMusicList, getJsonStringFromAsset("rc_defaults/$ads_ClassicalMusicList.json"))

    private val show_white_screen_on_start = "show_white_screen_on_start"
    val show_white_screen_on_start_RParametar: RemoteParametar =
        RemoteParametar(show_white_screen_on_start, false)

    private val call_scr_permission_variant = "call_scr_permission_variant"
    val call_scr_permission_variant_RParametar: RemoteParametar =
        RemoteParametar(call_scr_permission_variant, 1)

    private val max_cache_value = "max_cache_value"
    val max_cache_value_RParametar: RemoteParametar =
        RemoteParametar(max_cache_value, 100)

    private val inapp_notificaiton_design = "inapp_notificaiton_design"
    val inapp_notificaiton_design_RParametar: RemoteParametar =
        RemoteParametar(inapp_notificaiton_design, 1)

    private val section_chooser_colors = "section_chooser_colors"
    val section_chooser_colors_RParametar: RemoteParametar =
        RemoteParametar(section_chooser_colors, 1)

    private val purchase_offer_dialog = "purchase_offer_dialog"
    val purchase_offer_dialog_RParametar: RemoteParametar =
        RemoteParametar(purchase_offer_dialog, false)
    /**
     * The default is the raw JSON text of the asset, not a parsed object. Parsing is left to the
     * reader, and the value is null if the file is missing.
     */
    private val promo_notif_periods = "promo_notif_periods"
    val promo_notif_periods_RParametar: RemoteParametar =
        RemoteParametar(promo_notif_periods, getJsonStringFromAsset("rc_defaults/$promo_notif_periods.json"))
    private val reward_video_button_design = "reward_video_button_design"
    val reward_video_button_design_RParametar: RemoteParametar =
        RemoteParametar(reward_video_button_design, 3)
    private val inapp_screen_design = "inapp_screen_design"
    val inapp_screen_design_RParametar: RemoteParametar =
        RemoteParametar(inapp_screen_design, 1)
    private val time_for_ltv_adrevenue_roas_event = "time_for_ltv_adrevenue_roas_event"
    val time_for_ltv_adrevenue_roas_event_RParametar: RemoteParametar =
        RemoteParametar(time_for_ltv_adrevenue_roas_event, 10)

    private val ads_onStart = "ads_onStart"
    val ads_onStart_RParametar: RemoteParametar =
        RemoteParametar(ads_onStart, getJsonStringFromAsset("rc_defaults/$ads_onStart.json"))

    private val ads_onSetAs = "ads_onSetAs"
    val ads_onSetAs_RParametar: RemoteParametar =
        RemoteParametar(ads_onSetAs, getJsonStringFromAsset("rc_defaults/$ads_onSetAs.json"))

    private val ads_onBottomScreen = "ads_onBottomScreen"
    val ads_onBottomScreen_RParametar: RemoteParametar =
        RemoteParametar(ads_onBottomScreen, getJsonStringFromAsset("rc_defaults/$ads_onBottomScreen.json"))

    private val ads_onResume = "ads_onResume"
    val ads_onResume_RParametar: RemoteParametar =
        RemoteParametar(ads_onResume, getJsonStringFromAsset("rc_defaults/$ads_onResume.json"))

    private val ads_onCategoryUnlock = "ads_onCategoryUnlock"
    val ads_onCategoryUnlock_RParametar: RemoteParametar =
        RemoteParametar(ads_onCategoryUnlock, getJsonStringFromAsset("rc_defaults/$ads_onCategoryUnlock.json"))

    private val ads_CategoryList = "ads_CategoryList"
    val ads_CategoryList_RParametar: RemoteParametar =
        RemoteParametar(ads_CategoryList, getJsonStringFromAsset("rc_defaults/$ads_CategoryList.json"))


    /**
     * Like every asset-backed entry here, the file name is built from the key string itself.
     * Renaming a key therefore also requires renaming its JSON file under `rc_defaults`.
     */
    private val ads_RingtoneList = "ads_RingtoneList"
    val ads_RingtoneList_RParametar: RemoteParametar =
        RemoteParametar(ads_RingtoneList, getJsonStringFromAsset("rc_defaults/$ads_RingtoneList.json"))

    private val ads_WallpaperList = "ads_WallpaperList"
    val ads_WallpaperList_RParametar: RemoteParametar =
        RemoteParametar(ads_WallpaperList, getJsonStringFromAsset("rc_defaults/$ads_WallpaperList.json"))

    private val ads_WallpaperViewSlider = "ads_WallpaperViewSlider"
    val ads_WallpaperViewSlider_RParametar: RemoteParametar =
        RemoteParametar(ads_WallpaperViewSlider, getJsonStringFromAsset("rc_defaults/$ads_WallpaperViewSlider.json"))

    private val ads_LiveWallpaperList = "ads_LiveWallpaperList"
    val ads_LiveWallpaperList_RParametar: RemoteParametar =
        RemoteParametar(ads_LiveWallpaperList, getJsonStringFromAsset("rc_defaults/$ads_LiveWallpaperList.json"))

    private val ads_LiveWallpaperViewSlider = "ads_LiveWallpaperViewSlider"
    val ads_LiveWallpaperViewSlider_RParametar: RemoteParametar =
        RemoteParametar(ads_LiveWallpaperViewSlider, getJsonStringFromAsset("rc_defaults/$ads_LiveWallpaperViewSlider.json"))

    private val ads_CallScreensList = "ads_CallScreensList"
    val ads_CallScreensList_RParametar: RemoteParametar =
        RemoteParametar(ads_CallScreensList, getJsonStringFromAsset("rc_defaults/$ads_CallScreensList.json"))

    private val ads_CallScreensViewSlider = "ads_CallScreensViewSlider"
    val ads_CallScreensViewSlider_RParametar: RemoteParametar =
        RemoteParametar(ads_CallScreensViewSlider, getJsonStringFromAsset("rc_defaults/$ads_CallScreensViewSlider.json"))

    private val premium_cats = "premium_cats"
    val premium_cats_RParametar: RemoteParametar =
        RemoteParametar(premium_cats, getJsonStringFromAsset("rc_defaults/$premium_cats.json"))

    private val featured_cats = "featured_cats"
    val featured_cats_RParametar: RemoteParametar =
        RemoteParametar(featured_cats, getJsonStringFromAsset("rc_defaults/$featured_cats.json"))

    private val in_app_type = "in_app_type"
    /**
     * The default is whatever `value` the DURABLE entry holds in RemoteConfigHelper's `InAppType`,
     * so its runtime type follows that enum's definition.
     */
    val in_app_type_RParametar: RemoteParametar =
        RemoteParametar(in_app_type, RemoteConfigHelper.InAppType.DURABLE.value)

    /**
     * The key stored in the parameter is the string `"subs_monthly_layer"`, whatever the property
     * names say. The string is what identifies the parameter.
     */
    private val subs_montly_layer = "subs_monthly_layer"
    val subs_montly_layer_RParametar: RemoteParametar =
        RemoteParametar(subs_montly_layer, RemoteConfigHelper.SubscriptionLayerType.MIDDLE.value)

    private val subs_yearly_layer = "subs_yearly_layer"
    val subs_yearly_layer_RParametar: RemoteParametar =
        RemoteParametar(subs_yearly_layer, RemoteConfigHelper.SubscriptionLayerType.MIDDLE.value)


    private val unlock_cat_with_choice = "unlock_cat_with_choice"
    /**
     * This is the only boolean parameter in the class whose default is true. Every other boolean
     * defaults to false.
     */
    val unlock_cat_with_choice_RParametar: RemoteParametar =
        RemoteParametar(unlock_cat_with_choice, true)

    private val force_update_ver_number = "force_update_ver_number"
    val force_update_ver_number_RParametar: RemoteParametar =
        RemoteParametar(force_update_ver_number, -1)

    /**
     * To add a parameter, declare its key string, then a `RemoteParametar` built from it. For an
     * asset-backed default, also ship `rc_defaults/<key>.json`, or the default will be null.
     */
    private val revoke_consent_settings_required = "revoke_consent_settings_required"
    val revoke_consent_settings_required_RParametar: RemoteParametar =
        RemoteParametar(revoke_consent_settings_required, false)



}
