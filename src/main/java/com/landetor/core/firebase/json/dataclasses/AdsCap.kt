/*
 * Limits how many ads of one AdCapType may be shown per hour. It keeps an impression count and a
 * window start time in shared preferences, under keys prefixed by the type name, so each type has
 * its own count and window. Callers ask checkIfImpressionIsAllowed before showing an ad and call
 * incrementNumberOfImpressions after one is shown, because the check never counts by itself. The
 * hourly limit is read from getMaxNumOfImpressions on every check.
 */
package com.landetor.core.firebase.json.dataclasses

import androidx.annotation.Keep
import com.landetor.core.sharedprefs.SharedPrefsManager
import java.util.Date

class AdsCap(
    private val adCapType: AdCapType,
    private val getMaxNumOfImpressions: (AdCapType) -> Int,
    private val sharedPrefsManager: SharedPrefsManager
) {

    @Keep
    enum class AdCapType(val type: Int, val span: Int) {
        SET_AS(0, 1),
        ON_RESUME(1, 2),
        CATEGORY_UNLOCK(2, 2),
        SCREEN_CHANGE(3, 4);

        companion object {
            /**
             * Looks up an entry by its numeric type and returns null when no entry matches.
             */
            fun valueOf(type: Int): AdCapType? {
                return values().firstOrNull { it.type == type }
            }
        }
    }

    private val prefsKeyForNumOfImpressions = adCapType.name + "cap_num_of_impressions"
    private val prefsKeyForReferentTime = adCapType.name + "cap_referent_time"

    private fun resetNumOfImpressions() {
        sharedPrefsManager.getSharedPreferences().edit().putInt(prefsKeyForNumOfImpressions, 0).apply()
    }

    private fun resetReferentTime() {
        sharedPrefsManager.getSharedPreferences().edit().putLong(prefsKeyForReferentTime, Date().time).apply()
    }

    private fun returnNumOfImpressions(): Int {
        return sharedPrefsManager.getSharedPreferences().getInt(prefsKeyForNumOfImpressions, 0)
    }

    private fun returnReferentTime(): Long {
        return sharedPrefsManager.getSharedPreferences().getLong(prefsKeyForReferentTime, 0)
    }

    fun checkIfImpressionIsAllowed(): Boolean {
        // 60 * 60 * 1000 is 3,600,000 ms, one hour. A stored time of 0 (never set) always passes,
        // so the first check opens a new window.
        if (System.currentTimeMillis() - returnReferentTime() > 60 * 60 * 1000) {
            //if referentTime is older than 1 hour
            resetReferentTime()
            resetNumOfImpressions()

            return true
        } else if (returnNumOfImpressions() < getMaxNumOfImpressions(adCapType)) {
            return true
        } else {
            return false
        }
    }

    fun incrementNumberOfImpressions() {
        //increment numOfImpression value by 1
        sharedPrefsManager.getSharedPreferences().edit().putInt(
            prefsKeyForNumOfImpressions,
            returnNumOfImpressions() + 1
        ).apply()
    }
}
