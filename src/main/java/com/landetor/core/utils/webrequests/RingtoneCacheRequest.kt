/*
 * Downloads a file's raw bytes with Volley and caches them with fixed lifetimes instead of ones
 * taken from the server's headers. parseNetworkResponse rejects an empty body and otherwise
 * returns the byte array itself as the result. deliverResponse hands that result to the required
 * listener.
 */
package com.landetor.core.utils.webrequests

import logging.AnalyticsLogger
import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError

class RingtoneCacheRequest : Request<Any> {

    /**
     * Non-null, so deliverResponse calls it without a check, unlike the call-screen requests.
     */
    val listener: Response.Listener<Any>

    val offlineCacheDuration: Long
    val onlineCacheDuration: Long

    companion object {
        val offlineCacheDurationDefault = 10 * 24 * 60 * 60 * 1000L
        val onlineCacheDurationDefault = 1 * 24 * 60 * 60 * 1000L
    }

    constructor(url: String?, listener: Response.Listener<Any>,
                errorListener: Response.ErrorListener?, offlineCacheDuration : Long = offlineCacheDurationDefault, onlineCacheDuration : Long = onlineCacheDurationDefault) : super(Method.GET, url, errorListener) {
        this.listener = listener
        this.offlineCacheDuration = offlineCacheDuration
        this.onlineCacheDuration = onlineCacheDuration
    }


    public override fun deliverResponse(response: Any?) {
        listener.onResponse(response)
    }


    public override fun parseNetworkResponse(response: NetworkResponse?): Response<Any> {


        AnalyticsLogger.log()

        // Both lifetimes count from this moment: with the defaults, one day soft and ten days
        // hard.
        val cacheHitTime = System.currentTimeMillis()

        var entry = cacheEntry

        if(entry == null) {
            AnalyticsLogger.log()
            entry = Cache.Entry()
        } else {
            AnalyticsLogger.log()
        }

        entry.data = response!!.data
        entry.responseHeaders = response.headers
        entry.ttl = cacheHitTime + offlineCacheDuration
        entry.softTtl = cacheHitTime + onlineCacheDuration


        // The entry is filled before this check but discarded on the error path.
        if(response.data.size == 0) {
            AnalyticsLogger.log()
            return Response.error(VolleyError("VolleyError mine"))
        }


        // Listeners receive the body as a ByteArray typed as Any; no decoding happens here.
        return Response.success(response.data, entry)

    }

}
