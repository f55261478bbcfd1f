package com.landetor.core.ads

import androidx.fragment.app.T_2

open class BaseAd {
    var loadTime: Long = 0
    private val exparationTime = 3600000

    /**
     * Expired once more than 3,600,000 ms (one hour) have passed since loadTime.
     */
    fun isExpired(): Boolean {
        var dateDifference: Long = T_2.c() - loadTime
        return dateDifference > exparationTime
    }
}
