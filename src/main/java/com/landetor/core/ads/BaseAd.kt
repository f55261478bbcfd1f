/*
 * Records an ad's load time; isExpired turns true once more than 3600000 ms pass.
 */
package com.landetor.core.ads


open class BaseAd {
    var loadTime: Long = 0
    private val exparationTime = 3600000

    fun isExpired(): Boolean {
        var dateDifference: Long = System.currentTimeMillis() - loadTime
        return dateDifference > exparationTime
    }
}
