package com.landetor.core.network

import android.os.Looper
import com.android.volley.Request
import com.android.volley.toolbox.Volley
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.utils.webrequests.StringCacheRequest
import contentserver.ContentServer
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The stand-in content server answers the five catalogue URLs, as ContentHosts points them at it,
 * with payloads the app's Volley request and DecryptionHelper read back; a plain file is no catalogue.
 */
@RunWith(RobolectricTestRunner::class)
class ContentServerTest {

    private fun fetch(url: String): String? {
        var body: String? = null
        var done = false
        Volley.newRequestQueue(RuntimeEnvironment.getApplication()).add(StringCacheRequest(Request.Method.GET,
            ContentHosts.url(url), { body = it; done = true }, { done = true }))
        val end = System.currentTimeMillis() + 20_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return body
    }

    @Test
    fun servesTheFiveCataloguesEncrypted() {
        val server = ContentServer.start(0, File("stubs/contentserver/data"))
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.address.port)
        try {
            for (url in listOf("https://audio-cdn.example/list.txt", "https://image-cdn.example/list.txt",
                    "https://cdn.example/animatedcallscreens.txt", "https://data-cdn.example/catalog.txt",
                    "https://livewallpapers.cdn.example/livewallpapers.txt")) {
                val json = DecryptionHelper().decrypt(fetch(url)!!, ContentHosts.DECRYPTION_KEY)
                assertEquals(url, 2, JSONArray(json).length())
            }
            assertNull(DecryptionHelper().decrypt(fetch("https://data-cdn.example/bio/cm-baroque-1/en/text.txt")!!,
                ContentHosts.DECRYPTION_KEY))
        } finally {
            server.stop(0)
            System.clearProperty(ContentHosts.BASE_URL_PROPERTY)
        }
    }
}
