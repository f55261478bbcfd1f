/*
 * Stores user preferences (theme, notification and contact-photo toggles, language name) in
 * SharedPreferences and exposes the theme as LiveData seeded at construction. Theme reads go
 * through the static GetUserActiveTheme on the package-named preferences file, while writes use
 * sharedPrefsManager; values are enum names read back with valueOf.
 */
package com.landetor.core.usersettings

import android.content.Context
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.common.ui.livedata.SingleLiveData
import logging.AnalyticsLogger

class UserSettings (val sharedPrefsManager: SharedPrefsManager, val context: Context) {

    /**
     * The activeAppTheme setter does not touch this, so observers only see a new theme if
     * something posts to it.
     */
    var UserThemeSelectionLiveData = MutableLiveData<SystemThemeType>()

    init {
        AnalyticsLogger.tag(UserSettings::class.java.name)
        AnalyticsLogger.log()
        // postValue delivers on the main thread later, so observers see the initial theme only
        // after construction returns.
        if (!sharedPrefsManager.sharedPreferences.contains(USER_SETTINGS_KEYS.USER_THEME_KEY)) {
            UserThemeSelectionLiveData.postValue(SystemThemeType.SystemDefault)
        } else {
            UserThemeSelectionLiveData.postValue(activeAppTheme)
        }
    }

    companion object {
        val clearCacheRefresher = SingleLiveData<Any>()
        var userLanguageSelectionLiveData = SingleLiveData<String>()

        const val CHOSEN_LANGUAGE_KEY = "CHOSEN_LANGUAGE_KEY"
        const val CHOSEN_LANGUAGE_NAME_KEY = "CHOSEN_LANGUAGE_NAME_KEY"

        /**
         * Example: stored "Light" returns Light; no stored key returns SystemDefault; a string
         * that is not a constant name makes valueOf throw IllegalArgumentException.
         */
        fun GetUserActiveTheme(context: Context): SystemThemeType? {
            val sharedPrefsManager =
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val contains = sharedPrefsManager.contains(USER_SETTINGS_KEYS.USER_THEME_KEY)
            if (!contains) {
                return SystemThemeType.SystemDefault
            }
            val s = sharedPrefsManager.getString(
                USER_SETTINGS_KEYS.USER_THEME_KEY,
                SystemThemeType.Dark.toString()
            )
            return s?.let { SystemThemeType.valueOf(it) }
        }
    }

    var activeAppTheme :SystemThemeType?
        get() = GetUserActiveTheme(context = context)
        set(value) {
            // apply updates the in-memory preferences immediately and writes to disk in the
            // background.
            sharedPrefsManager.sharedPreferences.edit()
                .putString(USER_SETTINGS_KEYS.USER_THEME_KEY, "$value").apply()
        }

    var notificationsON :Boolean
        get() = sharedPrefsManager.sharedPreferences.getBoolean(USER_SETTINGS_KEYS.NOTIFS_ON_KEY,true)
        set(value) {
            sharedPrefsManager.sharedPreferences.edit()
                .putBoolean(USER_SETTINGS_KEYS.NOTIFS_ON_KEY,value).apply()
        }

    var csDefaultContactPhotoON :Boolean
        get() = sharedPrefsManager.sharedPreferences.getBoolean(USER_SETTINGS_KEYS.CS_USE_DEFAULT_CONTACT_PHOTO_ON_KEY,true)
        set(value) {
            sharedPrefsManager.sharedPreferences.edit()
                .putBoolean(USER_SETTINGS_KEYS.CS_USE_DEFAULT_CONTACT_PHOTO_ON_KEY,value).apply()
        }

    object USER_SETTINGS_KEYS {

        const val USER_THEME_KEY = "data"
        const val CS_USE_DEFAULT_CONTACT_PHOTO_ON_KEY = "CS_USE_DEFAULT_CONTACT_PHOTO_ON_KEY"
        const val NOTIFS_ON_KEY = "NOTIFS_ON_KEY"

    }

    fun returnCurrentLanguageName() : String {
        return if (
            sharedPrefsManager.sharedPreferences.contains(CHOSEN_LANGUAGE_NAME_KEY)) {
            "${sharedPrefsManager.sharedPreferences.getString(
                CHOSEN_LANGUAGE_NAME_KEY, "English")
            }"
        } else {
            // Falls back to the display name of the device's first preferred locale, such as
            // "English (United States)".
            context.resources.configuration.locales[0]!!.displayName
        }

    }

    /**
     * The constant names are what gets stored, so renaming one makes earlier saved values fail
     * valueOf.
     */
    @Keep
    enum class SystemThemeType {
        SystemDefault,
        Dark,
        Light,
    }

}
