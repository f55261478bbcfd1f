/*
 * Downloads an image with Volley, decodes it through ImageRequest and caches it with fixed
 * lifetimes that replace whatever the server's headers would set. parseNetworkResponse fills a
 * cache entry from the response and rejects empty bodies. It then lets the parent decode the bytes
 * and attaches its own entry to a successful result.
 */
package com.landetor.core.utils.webrequests

import logging.AnalyticsLogger
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageRequest

class BitmapCacheRequest: ImageRequest {

    val offlineCacheDuration: Long

    val onlineCacheDuration: Long

    companion object {
        /**
         * Ten days in milliseconds: 10 × 24 × 60 × 60 × 1000 = 864,000,000, used as the hard
         * lifetime.
         */
        val offlineCacheDurationDefault = 10 * 24 * 60 * 60 * 1000L

        /**
         * One day, 86,400,000 ms, used as the soft lifetime.
         */
        val onlineCacheDurationDefault = 1 * 24 * 60 * 60 * 1000L
    }


    /**
     * Decoded bitmaps are capped at 1600 by 1600 pixels and fitted with CENTER_CROP.
     */
    constructor(url: String?, listener: Response.Listener<Bitmap>?,
                errorListener: Response.ErrorListener?, offlineCacheDuration : Long = offlineCacheDurationDefault, onlineCacheDuration : Long = onlineCacheDurationDefault) : super(url, listener, 1600, 1600, ImageView.ScaleType.CENTER_CROP,
        Bitmap.Config.ARGB_8888,
        errorListener
    ) {
        this.offlineCacheDuration = offlineCacheDuration
        this.onlineCacheDuration = onlineCacheDuration
    }

    public override fun parseNetworkResponse(response: NetworkResponse?): Response<Bitmap> {

        AnalyticsLogger.log()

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
        // After softTtl, Volley delivers the cached copy and refetches; after ttl, it treats the
        // entry as missing.
        entry.ttl = cacheHitTime + offlineCacheDuration
        entry.softTtl = cacheHitTime + onlineCacheDuration


        // An empty body fails here before any decoding is tried.
        if(response.data.size == 0) {
            AnalyticsLogger.log()
            return Response.error(VolleyError("VolleyError mine"))
        }

        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        // The parent does the decoding; a failed decode is passed back unchanged, without the
        // custom entry.
        val parsed = super.parseNetworkResponse(response)
        if (!parsed.isSuccess()) {
            AnalyticsLogger.log()
            return parsed
        }
        val bitmap = parsed.result

        AnalyticsLogger.log()

        return Response.success(bitmap, entry)

    }
}
