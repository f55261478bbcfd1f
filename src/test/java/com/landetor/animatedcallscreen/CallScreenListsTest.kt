package com.landetor.animatedcallscreen

import android.Manifest
import android.app.Activity
import android.os.Looper
import androidx.lifecycle.LiveData
import com.landetor.animatedcallscreen.ui.viewevents.CategoryListViewEvent
import com.landetor.animatedcallscreen.ui.viewmodels.CategoriesFragmentCallScreenViewModel
import com.landetor.animatedcallscreen.ui.viewmodels.FavoritesFragmentCallScreenViewModel
import com.landetor.animatedcallscreen.ui.viewmodels.LoadingFragmentCallScreenViewModel
import com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel
import com.landetor.animatedcallscreen.ui.viewmodels.PriviewsCallScreenViewModel
import com.landetor.animatedcallscreen.ui.viewmodels.SearchFragmentCallScreenViewModel
import com.landetor.common.ui.viewstate.FavoritesViewState
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.network.ContentHosts
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.model.callscreen.CallScreenCategoryItem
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The call-screen lists through their view models over the loaded catalogue: categories (67), a
 * category's previews and its rewarded unlock (68, 76), favourites (74), search (75), and the
 * permission sheet's state (78).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CallScreenTestApp::class)
class CallScreenListsTest {

    private val app get() = RuntimeEnvironment.getApplication() as CallScreenTestApp
    private lateinit var server: HttpServer

    @Before
    fun loadCatalogue() {
        server = ContentServer.start(0, File("stubs/contentserver/data"))
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.address.port)
        val model = LoadingFragmentCallScreenViewModel()
        model.initDependencies(app)
        var result: Boolean? = null
        model.dataProcessingFinishedEvent.observeForever { result = it }
        model.updateCallScreenData()
        await("catalogue") { result != null }
        assertEquals(true, result)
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

    private fun <T> latest(data: LiveData<T>, accept: (T) -> Boolean = { true }): T {
        var value: T? = null
        data.observeForever { value = it }
        await("live data") { value?.let(accept) == true }
        return value!!
    }

    @Test
    fun categoriesListAndOpenACategory() {
        val model = CategoriesFragmentCallScreenViewModel().apply { initDependencies(app) }
        val categories = latest(model.data) { it.isNotEmpty() }
        assertEquals(listOf("cs-neon", "cs-space"), categories.map { it.categoryID }.sorted())
        var opened: CategoryListViewEvent? = null
        model.event.observeForever { opened = it }
        model.openCategory(categories.first { it.categoryID == "cs-neon" })
        assertEquals("cs-neon", (opened as CategoryListViewEvent.OpenCallScreenCategory).category.categoryID)
    }

    @Test
    fun previewsOfACategoryAndItsRewardedUnlock() {
        val model = PriviewsCallScreenViewModel().apply { initDependencies(app) }
        model.getCallScreensByCategoryId("cs-neon")
        assertEquals(listOf("cs-neon-1", "cs-neon-2"), latest(model.data) { it.isNotEmpty() }.map { it.id }.sorted())
        // The query answers whether an unlock row exists for the category (UNLOCKED_CATEGORIES).
        assertEquals(false, latest(model.isCategoryLocked!!))
        model.updateCategoryLockState("cs-neon", false)
        assertEquals(true, latest(model.isCategoryLocked!!) { it == true })
    }

    @Test
    fun favouritesScreenFollowsTheHeart() {
        val model = FavoritesFragmentCallScreenViewModel().apply { initDependencies(app) }
        assertTrue(latest(model.state) is FavoritesViewState.EmptyListState)
        val item = latest(PriviewsCallScreenViewModel().apply { initDependencies(app); getCallScreensByCategoryId("cs-space") }.data) { it.isNotEmpty() }.first()
        item.favorite = true
        PriviewsCallScreenViewModel().apply { initDependencies(app) }.updateFavoriteStateCallScreen(item)
        assertEquals(listOf(item.id), latest(model.favoritesData) { it.isNotEmpty() }.map { it.id })
        assertTrue(latest(model.state) is FavoritesViewState.ListState)
    }

    @Test
    fun searchFindsCategoriesAndCallScreens() {
        val model = SearchFragmentCallScreenViewModel().apply { initDependencies(app) }
        model.UpdateWithUserQueryText("Neon", app)
        val found = latest(model.getSearchedItemsList()) { it.isNotEmpty() }
        assertTrue(found.toString(), found.any { it is CallScreenCategoryItem && it.categoryID == "cs-neon" })
        assertEquals(SearchResultsViewState.FoundResultsState, latest(model.getSearchResultsViewState()))
        model.UpdateWithUserQueryText("zzz-nothing", app)
        assertEquals(SearchResultsViewState.NoResultsState, latest(model.getSearchResultsViewState()) { it == SearchResultsViewState.NoResultsState })
    }

    @Test
    fun permissionSheetReflectsTheGrants() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val prefs = SharedPrefsManager(app)
        val model = PermissionsFragmentCallScreenViewModel().apply { initDependencies(PermissionsManager(app, prefs), AppEventsHelper(prefs, app), activity) }
        model.SetupFragmentState(activity)
        assertEquals(false, latest(model.readPhoneStateAllowed))
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        model.SetupFragmentState(activity)
        assertEquals(true, latest(model.readPhoneStateAllowed) { it })
        assertEquals(true, latest(model.contactsAllowed) { it })
    }
}
