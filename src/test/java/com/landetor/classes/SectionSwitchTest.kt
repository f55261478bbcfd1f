package com.landetor.classes

import android.view.View
import androidx.fragment.app.Fragment
import com.landetor.core.network.ContentHosts
import com.landetor.core.utils.LastActiveModule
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

/** Job 6: from the app's start, the section chooser's wallpapers tile switches the section and the choice is remembered. */
@RunWith(RobolectricTestRunner::class)
class SectionSwitchTest {
    private lateinit var server: HttpServer

    @Before
    fun startContentServer() {
        server = ContentServer.start(0, File("stubs/contentserver/data"))
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.address.port)
    }

    @After
    fun stopContentServer() = server.stop(0)

    /**
     * The modules' first screens are not in the build yet: a navigation to one fails when the fragment is
     * made. Runs [step] and returns the screen class that was missing, or null when none was.
     */
    private fun missingScreen(step: () -> Unit): String? = try {
        step(); null
    } catch (e: Fragment.InstantiationException) {
        Regex("fragment (\\S+):").find(e.message!!)!!.groupValues[1]
    }

    @Test
    fun wallpapersTileSwitchesTheSectionAndStoresIt() {
        val app = AppDriver()
        // The start sets the last module's graph (ringtones): its loading screen is what is missing.
        assertEquals("com.landetor.ringtones.ui.fragments.LoadingFragment", missingScreen { app.start() })
        app.settle()
        val main = app.current() as MainActivity

        // The user taps the wallpapers tile of the section chooser.
        main.binding.sectionChooser.visibility = View.VISIBLE
        val opened = missingScreen { main.binding.sectionChooser.wallpaperSection!!.performClick(); app.settle() }

        // NavEventObserver switched to the wallpaper module's start screen and remembered the section.
        assertEquals("com.landetor.wallpapers.ui.fragments.LoadingWallpaperFragment", opened)
        assertEquals(LastActiveModule.WALLPAPER_MODULE, MainActivity.lastActiveModule)
        val prefs = RuntimeEnvironment.getApplication().let { it.getSharedPreferences(it.packageName, 0) }
        assertEquals("WALLPAPER_MODULE", prefs.getString("LAST_ACTIVE_MODULE", null))
    }
}
