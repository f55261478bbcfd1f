/*
 * Prepares the process when the application is created. It registers InsetsLifecycleCallbacks for
 * every activity, applies the saved theme as the night mode, and initialises AppsFlyer. A
 * companion slot keeps a consent form reference that outlives any single activity.
 */
package com.landetor.classes

import androidx.appcompat.app.AppCompatDelegate
import app.main.callbacks.InsetsLifecycleCallbacks
import com.appsflyer.AppsFlyerLib
import com.landetor.core.usersettings.UserSettings
import com.google.android.ump.ConsentForm

class BaseApplication : Hilt_BaseApplication() {
    override fun onCreate() {
        super.onCreate()

        registerActivityLifecycleCallbacks(InsetsLifecycleCallbacks())


        val userTheme = UserSettings.GetUserActiveTheme(this)
        // Applied at startup so the first activity already uses the saved theme. Any theme other
        // than SystemDefault or Dark falls back to light.
        AppCompatDelegate.setDefaultNightMode(
            when (userTheme) {
                UserSettings.SystemThemeType.SystemDefault -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                UserSettings.SystemThemeType.Dark -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_NO
            }
        )

        val afDevKey = "YOUR_APPSFLYER_DEV_KEY"
        // No conversion-data listener is passed, so AppsFlyer attribution results are not
        // delivered to this class.
        AppsFlyerLib.getInstance().init(afDevKey, null, this)
        AppsFlyerLib.getInstance().setDebugLog(false)
        // Lets the SDK read the IABTCF_ consent values stored in default shared preferences, which
        // ConsentActivity also writes to.
        AppsFlyerLib.getInstance().enableTCFDataCollection(true)
    }

    companion object {
        /**
         * Process-wide and nullable; it stays null until something assigns a form.
         */
        var consentForm: ConsentForm? = null
    }
}
