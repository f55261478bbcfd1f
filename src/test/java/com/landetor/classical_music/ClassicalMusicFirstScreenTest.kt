/*
 * Checks the classical-music module without driving the whole app: the loading view model run
 * against a local content server, the module's layouts inflated through data binding, and the
 * player's time formatting. The server starts before each test and its URL is published under
 * ContentHosts.BASE_URL_PROPERTY. Both are undone after each test, so no later test sees the
 * property.
 */
package com.landetor.classical_music

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.room.Room
import com.landetor.classical_music.databinding.CategoryListItemCmBinding
import com.landetor.classical_music.databinding.FragmentCateogriesCmBinding
import com.landetor.classical_music.databinding.FragmentHomeCmBinding
import com.landetor.classical_music.databinding.FragmentLoadingCmBinding
import com.landetor.classical_music.databinding.SongListItemBinding
import com.landetor.classical_music.ui.viewmodel.LoadingViewModelCM
import com.landetor.core.database.classicalmusic.ClassicalMusicDatabase
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.network.ClassicalMusicDataProcessor
import com.landetor.core.network.ContentHosts
import com.landetor.core.network.parser.classicalmusic.ClassicalMusicParser
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.model.classicalmusic.data.SongItem
import com.landetor.core.utils.Utils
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
import java.util.TimeZone

/**
 * The section's first screen: the loading view model fills the catalogue from the content server,
 * and the module's layouts inflate through the data-binding mapper into their bindings.
 */
@RunWith(RobolectricTestRunner::class)
class ClassicalMusicFirstScreenTest {

    private val ctx = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = ContentServer.start(0, File("stubs/contentserver/data"))
        // Port 0 lets the system choose a free port; the real port is read back from the server's
        // bound address.
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.address.port)
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty(ContentHosts.BASE_URL_PROPERTY)
    }

    @Test
    fun loadingViewModelLoadsTheCatalogue() {
        val prefs = SharedPrefsManager(ctx)
        // An in-memory Room database starts empty on each run and leaves nothing on disk.
        val repo = ClassicalMusicRepository(ctx, Room.inMemoryDatabaseBuilder(ctx, ClassicalMusicDatabase::class.java).build().getCategoryDao())
        val vm = LoadingViewModelCM()
        vm.classicalMusicRepository = repo
        // The processor is built by hand with its helpers instead of through injection, and it
        // shares the repository that the final assertion queries.
        vm.classicalMusicDataProcessor = ClassicalMusicDataProcessor(ctx, Utils(prefs, ctx, AppEventsHelper(prefs, ctx)), DecryptionHelper(), ClassicalMusicParser(ctx), repo)
        var finished: Boolean? = null
        // observeForever needs no lifecycle owner; the flag stays null until the event arrives.
        vm.dataProcessingFinishedEvent.observeForever { finished = it }
        vm.updateClassicalMusicData()
        val end = System.currentTimeMillis() + 20_000
        // Polls for up to 20 s, idling the main looper on each pass so that posted LiveData values
        // are delivered; on timeout finished is still null, and the assertion below fails.
        while (finished == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(true, finished)
        // The stub catalogue must yield exactly four songs once processing reports success.
        runBlocking { assertEquals(4, repo.getSongsTotalNum()) }
    }

    @Test
    fun moduleLayoutsInflateThroughTheMapper() {
        // Material components such as the bottom navigation need a MaterialComponents theme to
        // inflate, hence the themed context.
        val themed = ContextThemeWrapper(ctx, com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        val inflater = LayoutInflater.from(themed)
        // A null parent with attachToParent false returns an unattached binding of the layout's
        // generated binding type.
        fun inflate(layout: Int): ViewDataBinding = DataBindingUtil.inflate(inflater, layout, null, false)
        assertTrue(inflate(R.layout.fragment_loading_cm) is FragmentLoadingCmBinding)
        val home = inflate(R.layout.fragment_home_cm) as FragmentHomeCmBinding
        assertTrue(home.bottomNavigationCm.menu.size() > 0)
        assertTrue(inflate(R.layout.fragment_cateogries_cm) is FragmentCateogriesCmBinding)
        assertTrue(inflate(R.layout.category_list_item_cm) is CategoryListItemCmBinding)
        val row = inflate(R.layout.song_list_item) as SongListItemBinding
        row.song = SongItem("1", "c", "Air", "u", "", "", "", "Bach", "", "", "", 1, false)
        // Pushes the bound SongItem into the views at once; without it the texts would still be
        // empty when read.
        row.executePendingBindings()
        assertEquals("Air", row.songName.text.toString())
        assertEquals("Bach", row.songSubtitle.text.toString())
    }

    @Test
    fun thePlayersTimesAreDurationsInAnyTimeZone() {
        val zone = TimeZone.getDefault()
        try {
            // A zone half an hour off a whole hour makes any formatting of the milliseconds as a
            // clock time visible: 125,000 ms must read 02:05 (2 min 5 s), and 0 must read 00:00
            // rather than a shifted time.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))   // UTC+05:30
            assertEquals("00:00", Utils.formatPlayerProgress(0))
            assertEquals("02:05", Utils.formatPlayerProgress(125_000))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
