package com.landetor.animatedcallscreen

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.landetor.animatedcallscreen.ui.fragments.CategoriesFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.HomeFragmentCallScreen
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
 * The call-screen section's first screen as MainActivity shows it: the feature graph started at
 * callscreen_fragment, the loading screen loads the catalogue and opens the home, whose bottom
 * navigation hosts the tabs and whose home tab lists the categories.
 * Kept in src/test/pending until the module mapper (com/landetor/animatedcallscreen/DataBinderMapperImpl),
 * FragmentCategoriesCallscreenBinding(Impl) and CategoriesFragmentCallScreen are in the build: they
 * need PromoNotificationView (in main's build) and main's androidx DataBinderMapperImpl (modules named
 * by package). Passed with both in place; then it moves to src/test/java.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CallScreenTestApp::class)
class CallScreenFirstScreenTest {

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

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    @Test
    fun loadingOpensTheHomeWithItsTabsAndCategories() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // In the app AdsManager follows the started activity through its lifecycle callbacks.
        com.landetor.core.ads.AdsManager.activity = activity
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.feature_module_fragments)
        graph.setStartDestination(R.id.callscreen_fragment)
        host.navController.graph = graph

        await("home") { host.navController.currentDestination?.id == R.id.homeFragmentCallScreen }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragmentCallScreen
        await("categories") {
            home.all().filterIsInstance<CategoriesFragmentCallScreen>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.categories_list)?.adapter?.itemCount ?: 0 >= 2
        }
        val menu = home.viewBinding.bottomNavigationCallscreen.menu
        assertEquals(4, menu.size())
        assertEquals(R.id.home_fragment_callscreen, home.viewBinding.bottomNavigationCallscreen.selectedItemId)
        assertTrue(home.viewBinding.root.visibility == View.VISIBLE)
    }
}
