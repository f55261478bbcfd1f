/*
 * Downloads one call-screen asset chosen by a CallScreenRequestType and saves its bytes for the
 * given item through UtilsCallScreen.storeFileToLocalFolder. The same type picks both the URL,
 * through returnRequestUrl in the constructor, and the destination folder, through
 * returnLocalFolderNameForFile at parse time, so the two stay matched. parseNetworkResponse sets a
 * cache entry with fixed lifetimes and reports success only when the store returns true.
 * deliverResponse forwards that result to the optional listener.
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

class CallScreenSaveFileRequest: Request<Boolean> {

    val callScreenItem : CallScreenItem
    val ctx : Context
    val callRequestType: UtilsCallScreen.CallScreenRequestType

    private val offlineCacheDuration: Long

    private val onlineCacheDuration: Long

    val listener: Response.Listener<Boolean>?

    companion object {
        val offlineCacheDurationDefault = 10 * 24 * 60 * 60 * 1000L

        val onlineCacheDurationDefault = 1 * 24 * 60 * 60 * 1000L
    }


    /**
     * The URL must be computed inside the super call, before any field is set, so it is built from
     * the parameters directly.
     */
    constructor(callScreenItem: CallScreenItem, ctx: Context ,callRequestType: UtilsCallScreen.CallScreenRequestType, listener: Response.Listener<Boolean>?,
                errorListener: Response.ErrorListener?, offlineCacheDuration : Long = offlineCacheDurationDefault, onlineCacheDuration : Long = onlineCacheDurationDefault) : super(Method.GET,
        UtilsCallScreen.returnRequestUrl(callRequestType, callScreenItem), errorListener
    ) {
        this.callScreenItem = callScreenItem
        this.ctx = ctx
        this.offlineCacheDuration = offlineCacheDuration
        this.onlineCacheDuration = onlineCacheDuration
        this.listener = listener
        // Kept so that parseNetworkResponse can pick the folder that matches the URL.
        this.callRequestType = callRequestType
    }


    public override fun deliverResponse(response: Boolean?) {
        if (listener != null)
            listener.onResponse(response)
    }


    public override fun parseNetworkResponse(response: NetworkResponse?): Response<Boolean> {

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

        var unpackSavedChecker = false

        // An exception from the folder lookup or from storing is caught and counts as a failed
        // save.
        try {

            val folderName = UtilsCallScreen.returnLocalFolderNameForFile(callRequestType)

            unpackSavedChecker = UtilsCallScreen.storeFileToLocalFolder(ctx, callScreenItem.id, ByteArrayInputStream(response.data), folderName)

        } catch (e: Exception) {}

        // A false or failed store becomes a generic VolleyError, so only true ever reaches the
        // listener.
        if(unpackSavedChecker) {
            return Response.success(unpackSavedChecker, entry)
        } else {
            return Response.error(VolleyError("VolleyError mine"))
        }

    }
}
