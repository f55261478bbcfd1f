package com.landetor.core.utils

import android.content.Context
import com.landetor.core.sharedprefs.SharedPrefsManager

/**
 * Decides when the rate-app dialog is due. It is asked at most once (Utils.isRateAllowed turns false
 * with Utils.markRateFired), and after a set-as only once the user has set sounds a few times.
 */
class RateHelper(val sharedPrefsManager: SharedPrefsManager, val context: Context) {

    /** Where the rate prompt is asked from. */
    enum class RateLocation {
        SET_AS
    }

    fun checkRateCondition(context: Context, location: RateLocation): Boolean {
        if (!Utils.isRateAllowed(context)) return false
        val timesSet = when (location) {
            RateLocation.SET_AS -> sharedPrefsManager.getSharedPreferences().getInt(SET_AS_ANYTHING_COUNT_KEY, 0)
        }
        if (timesSet < SET_AS_BEFORE_RATE) return false
        Utils.markRateFired(context)
        return true
    }

    companion object {
        /** The counter Utils.storeNumOfRngtSetAnything() keeps. */
        private const val SET_AS_ANYTHING_COUNT_KEY = "RNGT_SET_AS_ANYTHING_PREFS_KEY"
        private const val SET_AS_BEFORE_RATE = 2
    }
}
