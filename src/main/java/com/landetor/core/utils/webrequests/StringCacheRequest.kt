/*
 * Decodes an HTTP response body into a string and attaches a Volley cache entry whose hard expiry
 * (ttl) and soft expiry (softTtl) come from the two constructor durations. The body is decoded
 * with the charset named in the response headers, falling back to UTF-8 when that charset cannot
 * be used. An empty body is reported as an error instead of a success.
 */
package com.landetor.core.utils.webrequests

import logging.AnalyticsLogger
import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import java.nio.charset.Charset

class StringCacheRequest(
    method: Int, url: String?,
    listener: Response.Listener<String?>?,
    errorListener: Response.ErrorListener?,
    val offlineCacheDuration: Long = offlineCacheDurationDefault,
    val onlineCacheDuration: Long = onlineCacheDurationDefault,
) : StringRequest(method, url, listener, errorListener) {

    override fun parseNetworkResponse(response: NetworkResponse?): Response<String?> {
        AnalyticsLogger.trace()
        // Charset.forName throws for an unknown or unsupported charset name, and the catch then
        // decodes the same bytes with Kotlin's default UTF-8.
        val parsed: String = try {
            AnalyticsLogger.trace(HttpHeaderParser.parseCharset(response!!.headers))
            String(response.data,
                Charset.forName(HttpHeaderParser.parseCharset(response.headers)))
        } catch (e: Exception) {
            AnalyticsLogger.trace(e.toString())
            String(response!!.data)
        }

        val now = System.currentTimeMillis()

        // Starts from the entry the request already holds, if any, so its other fields are kept;
        // otherwise a fresh entry is made.
        var cacheEntry: Cache.Entry? = cacheEntry
        if (cacheEntry == null) {
            AnalyticsLogger.trace()
            cacheEntry = Cache.Entry()
        } else {
            AnalyticsLogger.trace()
        }
        cacheEntry.data = response!!.data
        cacheEntry.responseHeaders = response.headers
        // Volley serves a cached entry without a network trip until softTtl, then refreshes it,
        // and stops using it after ttl; with the defaults, a response at time t is fresh until t
        // plus 1 day and usable until t plus 10 days.
        cacheEntry.ttl = now + offlineCacheDuration
        cacheEntry.softTtl = now + onlineCacheDuration

        // An empty body gives an error, so the cache entry built above is discarded.
        return if (parsed.isNotEmpty()) {
            AnalyticsLogger.trace()
            Response.success(parsed, cacheEntry)
        } else {
            AnalyticsLogger.trace()
            Response.error(VolleyError("VolleyError mine"))
        }
    }

    companion object {
        val offlineCacheDurationDefault: Long = 24L * 3600 * 1000 * 10  // 10 DAYS
        val onlineCacheDurationDefault: Long = 24L * 3600 * 1000        // 1 DAY
    }
}
