package com.landetor.ringtones

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.ringtones.search.CategoryLockCoroutine
import app.ringtones.search.CategoryViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.SimpleExoPlayer
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.firebase.FirebaseManager
import com.currencyconv.currencyconverter.CurrencyConversionHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.di.hilt.databases.PurchasesDatabaseModule
import app.ringtones.search.RingtonePlayerViewModel2
import app.ringtones.search.SearchRingtones
import app.ringtones.search.SearchViewModel
import app.ringtones.search.ShimmerModel
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.core.database.livewallpapers.LiveWallpaperDatabase
import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository
import com.landetor.core.database.ringtones.RingtonesDatabase
import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.database.wallpapers.WallpapersDatabase
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.network.ContentHosts
import com.landetor.core.network.NetworkService
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.Utils
import com.landetor.ringtones.ui.viewevent.CategoryListViewEvent
import com.sun.net.httpserver.HttpServer
import contentserver.ContentServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The ringtones section's view models on the catalogue the stand-in content server serves: the
 * loading screen's model reports the stored catalogue, a category tap becomes the list event,
 * search finds a stored ringtone, and the heart stores a favourite.
 */
@RunWith(RobolectricTestRunner::class)
class RingtonesViewModelsTest {

    private val ctx = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    private val prefs by lazy { SharedPrefsManager(ctx) }
    private val events by lazy { AppEventsHelper(prefs, ctx) }
    private val utils by lazy { Utils(prefs, ctx, events) }
    private val repo by lazy { RingtonesRepository(ctx, Room.inMemoryDatabaseBuilder(ctx, RingtonesDatabase::class.java).build().getCategoryDao()) }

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

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** LoadingFragment's model: the catalogue fetch reports into isAdLoadingLiveData / loadingState. */
    private fun loadCatalogue(): ShimmerModel {
        val model = ShimmerModel()
        model.repository = repo
        model.networkService = NetworkService(ctx, repo,
            WallpapersRepository(ctx, Room.inMemoryDatabaseBuilder(ctx, WallpapersDatabase::class.java).build().getCategoryDao()),
            LiveWallpaperRepository(ctx, Room.inMemoryDatabaseBuilder(ctx, LiveWallpaperDatabase::class.java).build().getLiveWallpaperDao()),
            utils, DecryptionHelper(), events, RemoteConfigHelper(ctx))
        model.networkService.fetchAndStoreRingtonesData { model.isAdLoadingLiveData.postValue(it) }
        idleUntil { model.loadingState.value != null }
        return model
    }

    @Test
    fun catalogueCategoriesSearchAndFavourite() {
        assertEquals(true, loadCatalogue().loadingState.value)

        // categories list: a tap posts the event CategoryFragment navigates by
        val categories = runBlocking { repo.getMPCategories("en") }
        val categoryModel = CategoryViewModel()
        categoryModel.onCategoryClicked(categories.first())
        idleUntil { categoryModel.events.value != null }
        assertEquals(categories.first(), (categoryModel.events.value as CategoryListViewEvent).categoryData)

        // search: a stored ringtone's name finds it
        val all = runBlocking { repo.SearchRingtones("") }
        assertTrue(all.isNotEmpty())
        val name = all.first().ringtone.name
        val search = SearchViewModel()
        search.ringtonesRepository = repo
        runBlocking { search.SearchRingtones(name) }
        idleUntil { search.searchState.value != null }
        assertEquals(SearchResultsViewState.FoundResultsState, search.searchState.value)
        @Suppress("UNCHECKED_CAST")
        assertTrue((search.searchResults.value as List<RingtoneFullData>).any { it.ringtone.id == all.first().ringtone.id })

        // favourite: the list's heart stores it in ringtone_favorite_table
        val list = RingtonePlayerViewModel2()
        list.ringtonesRepository = repo
        list.appEventsHelper = events
        list.utils = utils
        list.toggleFavorite(all.first())
        idleUntil { runBlocking { repo.isFavorite(all.first().ringtone.id) } }
        assertTrue(runBlocking { repo.isFavorite(all.first().ringtone.id) })
    }

    /** Job 46's end: the rewarded unlock (CategoryFragment's callback 7) clears the category's lock in the database. */
    @Test
    fun rewardedUnlockLeavesCategoryUnlocked() {
        assertEquals(true, loadCatalogue().loadingState.value)
        val category = runBlocking { repo.getMPCategories("en") }.first()
        // A stored category_lock_state row marks the category unlocked (RingtonesRepository.updateCategoryLockState);
        // the DAO's isCategoryLocked query reports whether that row exists.
        val unlockedRow = repo.isCategoryLocked(category.category.id)
        unlockedRow.observeForever { }
        idleUntil { unlockedRow.value != null }
        assertEquals(false, unlockedRow.value)

        val model = CategoryViewModel()
        model.ringtonesRepository = repo
        model.viewModelScope.launch(block = CategoryLockCoroutine(model, category.category.id))
        idleUntil { unlockedRow.value == true }
        assertEquals(true, unlockedRow.value)
    }

    /** Job 38: a tap on a list row plays the preview through MusicService, which records the play. */
    @Test
    fun rowTapPlaysPreview() {
        assertEquals(true, loadCatalogue().loadingState.value)
        val ringtone = runBlocking { repo.SearchRingtones("") }.first()
        val purchases = PurchasesDatabaseModule().let { it.providePurchasesRepository(ctx, it.providePurchaseDao(it.providePurchasesDatabase(ctx))) }
        val inApp = InAppHelper(ctx, purchases, FirebaseManager(ctx), RemoteConfigHelper(ctx), CurrencyConversionHelper(ctx),
            AdsRevenueHelper(prefs, events, utils), events, repo)
        val list = RingtonePlayerViewModel2()
        list.ringtonesRepository = repo
        list.inAppHelper = inApp
        list.appEventsHelper = events
        list.utils = utils
        list.musicService = MusicService(SimpleExoPlayer.Builder(ctx).build(), SimpleExoPlayer.Builder(ctx).build(),
            utils, repo, events, inApp, ctx)

        list.onRingtoneClicked(ringtone.ringtone, 0)
        idleUntil { list.playerEvents.value != null }
        val event = list.playerEvents.value as com.landetor.ringtones.ui.viewevent.RingtonePlayEvent
        list.togglePlayback(event.ringtone)
        idleUntil { runBlocking { repo.wasRingtonePlayed(ringtone.ringtone.id) } }
        assertTrue(runBlocking { repo.wasRingtonePlayed(ringtone.ringtone.id) })
        assertEquals(ringtone.ringtone.id, list.currentSongId)
    }
}
