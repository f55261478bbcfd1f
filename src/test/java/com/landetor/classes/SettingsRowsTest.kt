package com.landetor.classes

import com.landetor.core.network.ContentHosts
import com.landetor.shell.AppDriver
import com.sun.net.httpserver.HttpServer
import contentserver.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Robolectric's default network has no internet capability: the app would see itself offline. */
fun online(context: Context) {
    val manager = context.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** Settings rows from the app's start (jobs 8 to 13). */
@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {
    private lateinit var server: HttpServer
    private val app = AppDriver()
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences(context.packageName, 0)

    @Before
    fun startContentServer() {
        server = ContentServer.start(0, File("stubs/contentserver/data"))
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.address.port)
        prefs.edit().putString("LAST_ACTIVE_MODULE", "CLASSICAL_MUSIC").commit()
        online(context)
    }

    @After
    fun stop() {
        app.stop()
        server.stop(0)
    }

    /** Job 9: the language list (filled by the entry screen) picks a language; the activity comes back in it. */
    @Test
    fun languageChosenInSettingsRecreatesTheAppInIt() {
        app.start()
        app.settle()
        app.tap("Settings")
        app.waitMs(500)
        app.tap("Language")
        app.waitMs(500)
        println(app.screen())
        app.tap("Deutsch")
        app.waitMs(1000)
        assertEquals("de", prefs.getString("CHOSEN_LANGUAGE_KEY", null))
        println(app.screen())
        assertEquals("de", app.current()!!.resources.configuration.locales[0].language)
    }
}
