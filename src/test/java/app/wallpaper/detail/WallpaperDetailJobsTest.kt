/*
 * Runs two wallpaper-section tests under Robolectric against a catalogue that loadCatalogue
 * downloads from a local content server into an in-memory Room database. Each test builds its own
 * repository this way, drives a job or view model against it, and then reads the repository or the
 * view model's state back. Main-looper work is flushed by idle after each asynchronous step.
 */
package app.wallpaper.detail

import android.os.Looper
import androidx.room.Room
import com.landetor.core.database.livewallpapers.LiveWallpaperDatabase
import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository
import com.landetor.core.database.ringtones.RingtonesDatabase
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
import contentserver.ContentServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.landetor.common.ui.viewstate.SearchResultsViewState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Favourite toggle and search of the wallpapers section through their view models (catalogue from
 * the content server stand-in); set as, share, save and unlock run from the start in
 * com.landetor.wallpapers.WallpapersStartTest.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperDetailJobsTest {

    private val ctx = RuntimeEnvironment.getApplication()
    private val prefs by lazy { SharedPrefsManager(ctx) }
    private val events by lazy { AppEventsHelper(prefs, ctx) }

    /**
     * Runs every task queued on the paused main looper, so posted callbacks and LiveData updates
     * land before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The repository is optional; without one, the view model's wallpapersRepository is left
     * unassigned.
     */
    private fun viewModel(repo: WallpapersRepository? = null) = WallpaperDetailViewModel().also { vm ->
        vm.context = ctx
        vm.appEventsHelper = events
        if (repo != null) vm.wallpapersRepository = repo
    }

    /** Loads the wallpaper catalogue from the content server stand-in into a fresh database. */
    private fun loadCatalogue(): WallpapersRepository {
        val server = ContentServer.start(0, File("stubs/contentserver/data"))
        // Points the base URL property at this server's port only for the duration of the load;
        // the finally block clears it again.
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.address.port)
        try {
            val wallpapersDb = Room.inMemoryDatabaseBuilder(ctx, WallpapersDatabase::class.java).build()
            val repo = WallpapersRepository(ctx, wallpapersDb.getCategoryDao())
            // The ringtones and live wallpaper repositories get their own throwaway databases;
            // only the wallpapers repository is returned.
            val service = NetworkService(ctx, RingtonesRepository(ctx, Room.inMemoryDatabaseBuilder(ctx, RingtonesDatabase::class.java).build().getCategoryDao()),
                repo, LiveWallpaperRepository(ctx, Room.inMemoryDatabaseBuilder(ctx, LiveWallpaperDatabase::class.java).build().getLiveWallpaperDao()),
                Utils(prefs, ctx, events), DecryptionHelper(), events, RemoteConfigHelper(ctx))
            var loaded: Boolean? = null
            service.fetchAndStoreWallpapersData { loaded = it }
            val end = System.currentTimeMillis() + 20_000
            // Polls for up to 20 seconds, idling the main looper every 10 ms so the fetch's
            // callback can run. If loaded is still null after that, the assertion below fails.
            while (loaded == null && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
            assertEquals(true, loaded)
            return repo
        } finally {
            // Runs even when the assertion fails, so the server is stopped and the property is
            // cleared before the next test.
            server.stop(0)
            System.clearProperty(ContentHosts.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun favouriteToggleStoresAndRemovesTheFavourite() {
        val repo = loadCatalogue()
        val vm = viewModel(repo)
        runBlocking {
            val first = repo.searchWallpapers("").first()
            assertNull(first.wallpaperFavorites)
            // The first toggle stores a favourite record with favorite set to true for that
            // wallpaper, which the lookup by id then finds.
            FavoriteToggleJob(first, vm).execute()
            val favourite = repo.searchWallpapers("").first { it.wallpaper.id == first.wallpaper.id }
            assertEquals(true, favourite.wallpaperFavorites?.favorite)
            FavoriteToggleJob(favourite, vm).execute()
            // The second toggle removes the record entirely instead of storing false.
            assertNull(repo.searchWallpapers("").first { it.wallpaper.id == first.wallpaper.id }.wallpaperFavorites)
        }
    }

    @Test
    fun searchListsMatchingWallpapersInRowsOfFour() {
        val repo = loadCatalogue()
        val vm = SearchViewModel().also { it.wallpapersRepository = repo; it.appContext = ctx }
        val all = runBlocking { repo.searchWallpapers("") }
        vm.query = ""
        runBlocking { vm.searchWallpapers("", ctx) }
        // Lets the posted uiState and categoriesState values arrive before they are read.
        idle()
        assertEquals(SearchResultsViewState.FoundResultsState, vm.uiState.value)
        val rows = vm.categoriesState.value!!.filterIsInstance<app.adapters.QuadWallpaperKey>()
        // Rows hold four wallpapers each, rounding up, so 9 wallpapers give (9 + 3) / 4 = 3 rows,
        // the last holding one.
        assertEquals((all.size + 3) / 4, rows.size)
        assertEquals(all.first().wallpaper.id, rows.first().firstWallpaper!!.id)
        vm.query = "no such wallpaper"
        runBlocking { vm.searchWallpapers("no such wallpaper", ctx) }
        idle()
        assertEquals(SearchResultsViewState.NoResultsState, vm.uiState.value)
    }
}
