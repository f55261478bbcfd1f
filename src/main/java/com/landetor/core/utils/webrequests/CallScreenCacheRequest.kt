/*
 * Fetches the bytes at a call screen item's frame_mask_url with Volley and hands them to
 * UtilsCallScreen.unPackCallScreenData under the item's id, reporting the outcome as a Boolean.
 * parseNetworkResponse builds a cache entry with fixed lifetimes and runs the unpack. A false or
 * thrown result becomes a VolleyError, so the error listener fires instead. deliverResponse then
 * passes a true result to the optional listener.
 */
package com.landetor.core.utils.webrequests

import logging.AnalyticsLogger
import android.content.Context
import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.landetor.core.ui.model.callscreen.CallScreenItem
import com.landetor.core.utils.UtilsCallScreen
import java.io.ByteArrayInputStream

class CallScreenCacheRequest: Request<Boolean> {

    val callScreenItem : CallScreenItem
    val ctx : Context

    private val offlineCacheDuration: Long

    private val onlineCacheDuration: Long

    val listener: Response.Listener<Boolean>?

    companion object {
        val offlineCacheDurationDefault = 10 * 24 * 60 * 60 * 1000L

        val onlineCacheDurationDefault = 1 * 24 * 60 * 60 * 1000L
    }


    /**
     * The URL comes from callScreenItem.frame_mask_url; only the item's id is read again, at parse
     * time.
     */
    constructor(callScreenItem: CallScreenItem, ctx: Context ,listener: Response.Listener<Boolean>?,
                errorListener: Response.ErrorListener?, offlineCacheDuration : Long = offlineCacheDurationDefault, onlineCacheDuration : Long = onlineCacheDurationDefault) : super(Method.GET, callScreenItem.frame_mask_url, errorListener
    ) {
        this.callScreenItem = callScreenItem
        this.ctx = ctx
        this.offlineCacheDuration = offlineCacheDuration
        this.onlineCacheDuration = onlineCacheDuration
        this.listener = listener
    }


    /**
     * With no listener, the result is dropped silently.
     */
    public override fun deliverResponse(response: Boolean?) {
        if (listener != null)
            listener.onResponse(response)
    }


    public override fun parseNetworkResponse(response: NetworkResponse?): Response<Boolean> {

        AnalyticsLogger.log()

        // One timestamp anchors both lifetimes, so with the defaults softTtl falls one day and ttl
        // ten days after parsing.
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

        var unpackSavedChecker = false

        // Any exception from unpacking is swallowed and leaves the flag false, so it shows up as
        // the generic error below.
        try {
            unpackSavedChecker = UtilsCallScreen.unPackCallScreenData(ctx, callScreenItem.id, ByteArrayInputStream(response.data))
        } catch (e: Exception) {}

        // Only a true result succeeds, so a listener never receives false from this request.
        if(unpackSavedChecker) {
            return Response.success(unpackSavedChecker, entry)
        } else {
            return Response.error(VolleyError("VolleyError mine"))
        }

    }
}
