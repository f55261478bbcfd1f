package com.landetor.classical_music

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.landetor.classical_music.ui.fragment.CategoriesFragmentCM
import com.landetor.classical_music.ui.fragment.HomeFragmentCM
import com.landetor.core.network.ContentHosts
import com.sun.net.httpserver.HttpServer
import contentserver.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The section's first screen as the module graph shows it: the loading screen loads the catalogue
 * and moves on to the home, whose bottom navigation hosts the explore tab with the categories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ClassicalTestApp::class)
class ClassicalMusicStartTest {

    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = ContentServer.start(0, File("stubs/contentserver/data"))
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.address.port)
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty(ContentHosts.BASE_URL_PROPERTY)
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun loadingLeadsToTheHomeWithItsCategories() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        com.landetor.core.ads.AdsManager.activity = activity
        val host = NavHostFragment.create(R.navigation.classical_music_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()

        waitFor { host.childFragmentManager.primaryNavigationFragment is HomeFragmentCM }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragmentCM
        assertTrue(home.viewBinding.bottomNavigationCm.menu.size() >= 4)

        fun categories() = home.childFragmentManager.fragments
            .flatMap { (it as? NavHostFragment)?.childFragmentManager?.fragments.orEmpty() }
            .filterIsInstance<CategoriesFragmentCM>().firstOrNull()
        waitFor { (categories()?.viewAdapter?.itemCount ?: 0) >= 2 }
        assertEquals(2, categories()!!.viewAdapter.itemCount)
    }
}
