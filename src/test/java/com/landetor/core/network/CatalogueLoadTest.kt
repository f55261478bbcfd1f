/*
 * Runs each catalogue loader from end to end against a local ContentServer reached over HTTP, and
 * checks what ends up in in-memory Room databases. Loaders reach that server through the
 * ContentHosts.BASE_URL_PROPERTY system property, which startServer sets and stopServer clears.
 * Loads report through callbacks, so load starts one and pumps the main looper until it reports.
 * Ringtones and wallpapers go through NetworkService, while call screens, classical music and live
 * wallpapers go through their data processors. The last two tests check that failed fetches report
 * false and leave stored rows in place.
 */
package com.landetor.core.network

import android.os.Looper
import androidx.room.Room
import com.landetor.core.database.callscreen.CallScreenDatabase
import com.landetor.core.database.callscreen.repository.CallScreenRepository
import com.landetor.core.database.classicalmusic.ClassicalMusicDatabase
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.core.database.livewallpapers.LiveWallpaperDatabase
import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository
import com.landetor.core.database.ringtones.RingtonesDatabase
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.database.wallpapers.WallpapersDatabase
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.network.parser.callscreen.CallScreenParser
import com.landetor.core.network.parser.classicalmusic.ClassicalMusicParser
import com.landetor.core.network.parser.livewallpaper.LiveWallpaperParser
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.Utils
import com.landetor.core.utils.language.LanguageUtils
import com.sun.net.httpserver.HttpServer
import contentserver.ContentServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Each catalogue loads from the stand-in content server over HTTP into its Room database, through
 * NetworkService and the three processors, and a bad payload or a missing file leaves it as it was.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogueLoadTest {

    private val ctx = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    /**
     * Shared by every loader a test builds, and created on first use.
     */
    private val prefs by lazy { SharedPrefsManager(ctx) }
    private val events by lazy { AppEventsHelper(prefs, ctx) }
    private val utils by lazy { Utils(prefs, ctx, events) }

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, and the served files come from
        // stubs/contentserver/data relative to the working directory.
        server = ContentServer.start(0, File("stubs/contentserver/data"))
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.address.port)
    }

    @After
    fun stopServer() {
        // stop(0) shuts down without waiting, and clearing the property keeps it from reaching
        // other tests in the same JVM.
        server.stop(0)
        System.clearProperty(ContentHosts.BASE_URL_PROPERTY)
    }

    /** Starts a load and runs the main looper until its callback reports. */
    private fun load(start: ((Boolean) -> Unit) -> Unit): Boolean {
        // Stays null until the callback fires. A report of false and a 20-second timeout both
        // return false, so the caller cannot tell a hang from a failure.
        var result: Boolean? = null
        start { result = it }
        val end = System.currentTimeMillis() + 20_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result == true
    }

    /**
     * Every call builds a new, empty, in-memory database that disappears with the test.
     */
    private inline fun <reified T : androidx.room.RoomDatabase> db() = Room.inMemoryDatabaseBuilder(ctx, T::class.java).build()

    /**
     * NetworkService also needs a live-wallpaper repository, so a fresh one is built here, and the
     * tests read only the two repositories passed in.
     */
    private fun networkService(ringtones: RingtonesRepository, wallpapers: WallpapersRepository) =
        NetworkService(ctx, ringtones, wallpapers, LiveWallpaperRepository(ctx, db<LiveWallpaperDatabase>().getLiveWallpaperDao()),
            utils, DecryptionHelper(), events, RemoteConfigHelper(ctx))

    @Test
    fun ringtonesLoad() {
        val repo = RingtonesRepository(ctx, db<RingtonesDatabase>().getCategoryDao())
        val service = networkService(repo, WallpapersRepository(ctx, db<WallpapersDatabase>().getCategoryDao()))
        assertTrue(load { service.fetchAndStoreRingtonesData(it) })
        runBlocking {
            // The served ringtone catalogue holds four ringtones in two categories with English
            // names.
            assertEquals(4, repo.getRingtonesTotalNum())
            // mapNotNull drops categories that have no English name, and sorting makes the
            // comparison independent of row order.
            assertEquals(listOf("Classic", "Nature"), repo.getMPCategories("en").mapNotNull { it.catName.catName }.sorted())
        }
    }

    @Test
    fun wallpapersLoad() {
        val repo = WallpapersRepository(ctx, db<WallpapersDatabase>().getCategoryDao())
        val service = networkService(RingtonesRepository(ctx, db<RingtonesDatabase>().getCategoryDao()), repo)
        assertTrue(load { service.fetchAndStoreWallpapersData(it) })
        runBlocking { assertEquals(4, repo.getWallpapersTotalNum()) }
    }

    @Test
    fun callScreensLoad() {
        val repo = CallScreenRepository(ctx, db<CallScreenDatabase>().getCallScreenDao())
        val processor = CallScreenDataProcessor(ctx, utils, DecryptionHelper(), CallScreenParser(ctx), repo)
        LanguageUtils.initSupportedAppLanguages()   // as the entry screen does
        assertTrue(load { processor.fetchAndStoreData("https://cdn.example/animatedcallscreens.txt", it) })
        runBlocking {
            // The same two categories are stored with a name for each language, so the English and
            // French reads give different names.
            assertEquals(listOf("Neon", "Space"), repo.getMPCategories("en").map { it.name }.sorted())
            assertEquals(listOf("Espace", "Néon"), repo.getMPCategories("fr").map { it.name }.sorted())
        }
    }

    @Test
    fun classicalMusicLoad() {
        val repo = ClassicalMusicRepository(ctx, db<ClassicalMusicDatabase>().getCategoryDao())
        val processor = ClassicalMusicDataProcessor(ctx, utils, DecryptionHelper(), ClassicalMusicParser(ctx), repo)
        assertTrue(load { processor.fetchAndStoreData("https://data-cdn.example/catalog.txt", it) })
        // The served classical catalogue holds four songs.
        runBlocking { assertEquals(4, repo.getSongsTotalNum()) }
    }

    @Test
    fun liveWallpapersLoad() {
        val repo = LiveWallpaperRepository(ctx, db<LiveWallpaperDatabase>().getLiveWallpaperDao())
        val processor = LiveWallpaperDataProcessor(ctx, utils, DecryptionHelper(), LiveWallpaperParser(ctx), repo)
        assertTrue(load { processor.fetchAndStoreData(it) })
        // getMPCategories returns a nullable list here, hence the double-bang.
        runBlocking { assertEquals(listOf("Fire", "Waves"), repo.getMPCategories("en")!!.map { it.catName }.sorted()) }
    }

    @Test
    fun aBadWallpapersPayloadIsReportedOnTheMainThread() {
        // The caller (the wallpapers' loading screen) sets LiveData with the result.
        val data = File.createTempFile("content", "").apply { delete(); File(this, "image-cdn.example").mkdirs() }
        // The temp file was deleted and its path reused as a directory, with the host's folder
        // under it. list.txt holds plain text that is not a catalogue at all.
        File(data, "image-cdn.example/list.txt").writeText("no catalogue")
        val badServer = ContentServer.start(0, data)
        // Overrides the base URL that startServer set, for this test only, and stopServer still
        // clears it afterwards.
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, "http://127.0.0.1:" + badServer.address.port)
        try {
            val service = networkService(RingtonesRepository(ctx, db<RingtonesDatabase>().getCategoryDao()),
                WallpapersRepository(ctx, db<WallpapersDatabase>().getCategoryDao()))
            var onMain: Boolean? = null
            // The wrapper records whether the callback ran on the main looper before it passes the
            // result on to load.
            assertFalse(load { done -> service.fetchAndStoreWallpapersData { onMain = Looper.myLooper() == Looper.getMainLooper(); done(it) } })
            assertEquals(true, onMain)
        } finally {
            badServer.stop(0)
            data.deleteRecursively()
        }
    }

    @Test
    fun badPayloadOrNoServerKeepsStoredData() {
        val repo = ClassicalMusicRepository(ctx, db<ClassicalMusicDatabase>().getCategoryDao())
        val processor = ClassicalMusicDataProcessor(ctx, utils, DecryptionHelper(), ClassicalMusicParser(ctx), repo)
        // A first successful load fills the database, so the two failed loads below have rows that
        // they could disturb.
        assertTrue(load { processor.fetchAndStoreData("https://data-cdn.example/catalog.txt", it) })
        // A plain text file is no encrypted catalogue; a missing one is a failed fetch.
        assertFalse(load { processor.fetchAndStoreData("https://data-cdn.example/bio/cm-baroque-1/en/text.txt", it) })
        assertFalse(load { processor.fetchAndStoreData("https://data-cdn.example/missing.txt", it) })
        // Still four songs, so neither failure removed or replaced the stored data.
        runBlocking { assertEquals(4, repo.getSongsTotalNum()) }
    }
}
