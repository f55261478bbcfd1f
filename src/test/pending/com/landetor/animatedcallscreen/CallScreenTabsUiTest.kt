package com.landetor.animatedcallscreen

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.landetor.animatedcallscreen.ui.fragments.CategoriesFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.FavoritesFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.HomeFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.PriviewsFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen
import com.landetor.animatedcallscreen.ui.viewmodels.CategoriesFragmentCallScreenViewModel
import com.landetor.animatedcallscreen.ui.viewmodels.PriviewsCallScreenViewModel
import com.landetor.core.ads.AdsManager
import com.landetor.core.network.ContentHosts
import com.sun.net.httpserver.HttpServer
import contentserver.ContentServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * From the call-screen home: a category opens its previews grid (68), a preview opens the
 * full-screen pager (69), and the search (75) and favourites (74) tabs show their screens.
 * Kept in src/test/pending for the same reason as CallScreenFirstScreenTest (the module mapper).
 * The first test passed with the module mapper in place; the rewarded unlock passed up to showing
 * DialogCategoryUnlocked, whose layout (dialog_category_unlocked) maps through the common module's
 * mapper (com/landetor/common/DataBinderMapperImpl.java, still out of the build).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CallScreenTestApp::class)
class CallScreenTabsUiTest {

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
    private inline fun <reified F : Fragment> HomeFragmentCallScreen.shown(): F? =
        all().filterIsInstance<F>().firstOrNull { it.isResumed && it.view != null }

    @Test
    fun categoryPreviewsPagerSearchAndFavourites() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AdsManager.activity = activity
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.feature_module_fragments)
        graph.setStartDestination(R.id.callscreen_fragment)
        host.navController.graph = graph
        await("home") { host.navController.currentDestination?.id == R.id.homeFragmentCallScreen }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragmentCallScreen

        val categories = home.let { h -> var c: CategoriesFragmentCallScreen? = null; await("categories") { c = h.shown(); c != null }; c!! }
        val categoriesModel = categories.viewModel as CategoriesFragmentCallScreenViewModel
        await("category rows") { categoriesModel.data.value?.isNotEmpty() == true }
        categoriesModel.openCategory(categoriesModel.data.value!!.first { it.categoryID == "cs-neon" })
        await("previews grid") {
            home.shown<PriviewsFragmentCallScreen>()?.view?.findViewById<RecyclerView>(R.id.callscreen_list)?.adapter?.itemCount ?: 0 > 0
        }
        val previews = home.shown<PriviewsFragmentCallScreen>()!!
        val previewsModel = previews.viewModel as PriviewsCallScreenViewModel
        previewsModel.callScreenClickToSinglePage(previewsModel.data.value!!.first())
        await("pager") { home.shown<SingleFragmentCallScreen>()?.view?.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.callscreenviewpager)?.adapter?.itemCount ?: 0 > 0 }

        // Set as default, online and without the permissions granted, opens the first permission
        // sheet (78).
        val single = home.shown<SingleFragmentCallScreen>()!!
        await("commands") { SingleFragmentCallScreen.lastUsedCallScreen != null }
        val connectivity = activity.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        shadowOf(Looper.getMainLooper()).idle()
        single.setAsCallScreenClick(false)
        await("first permissions sheet") {
            home.all().any { it is com.landetor.animatedcallscreen.ui.fragments.FirstSetPermissionsFragmentCallScreen && it.isResumed }
        }

        home.viewBinding.bottomNavigationCallscreen.selectedItemId = R.id.search_fragment_callscreen
        await("search tab") { home.shown<SearchFragmentCallScreen>() != null }
        home.viewBinding.bottomNavigationCallscreen.selectedItemId = R.id.fav_fragment_callscreen
        await("favourites tab") { home.shown<FavoritesFragmentCallScreen>() != null }
    }

    @Test
    fun videoLockedCategoryUnlocksByRewardedVideo() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AdsManager.activity = activity
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.feature_module_fragments)
        graph.setStartDestination(R.id.callscreen_fragment)
        host.navController.graph = graph
        await("home") { host.navController.currentDestination?.id == R.id.homeFragmentCallScreen }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragmentCallScreen
        val categories = home.let { h -> var c: CategoriesFragmentCallScreen? = null; await("categories") { c = h.shown(); c != null }; c!! }
        val categoriesModel = categories.viewModel as CategoriesFragmentCallScreenViewModel
        await("category rows") { categoriesModel.data.value?.isNotEmpty() == true }
        // cs-space is locked behind a rewarded video (lock type 2).
        categoriesModel.openCategory(categoriesModel.data.value!!.first { it.categoryID == "cs-space" })
        await("previews") { home.shown<PriviewsFragmentCallScreen>() != null }
        val previews = home.shown<PriviewsFragmentCallScreen>()!!

        val rewarded = (activity.application as CallScreenTestApp).generatedComponent()
            .let { it as com.landetor.classes.di.DynamicModuleDependencies }.rewordedVideoHelper()
        rewarded.loadRewordedVideo()
        await("rewarded video") { rewarded.currentRewradedVideoState == com.landetor.core.ads.video.RewordedVideoState.Loaded }
        (previews.viewBinding as com.landetor.animatedcallscreen.databinding.FragmentPriviewsCallscreenBinding).mlUnlockButton.performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.dismiss()   // the user closes the ad
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        await("unlocked dialog") { home.all().any { it is com.landetor.animatedcallscreen.ui.dialogs.DialogCategoryUnlocked } }
        var unlocked: Boolean? = null
        (activity.application as CallScreenTestApp).repository.isCategoryLocked("cs-space").observeForever { unlocked = it }
        await("unlock stored") { unlocked == true }
    }
}
