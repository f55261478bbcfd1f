package com.landetor.classical_music

import android.media.RingtoneManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.landetor.classical_music.ui.events.SongUsageEvent
import com.landetor.classical_music.ui.fragment.FavoritesFragmentCM
import com.landetor.classical_music.ui.fragment.SongsFragment
import com.landetor.classical_music.ui.viewmodel.MoreOptionsViewModel
import com.landetor.classical_music.ui.viewmodel.SearchViewModelCM
import com.landetor.classical_music.utils.CMUtils
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.network.ClassicalMusicDataProcessor
import com.landetor.core.network.ContentHosts
import com.landetor.core.network.parser.classicalmusic.ClassicalMusicParser
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.ui.model.classicalmusic.data.SongItem
import com.sun.net.httpserver.HttpServer
import contentserver.ContentServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * The classical-music screens past the first one, each through its own fragment or view model:
 * a category's songs list (play a song, unlock button), the permissions sheet for a contact
 * ringtone, the go-premium dialog and the more-options sheet's favourite and locked set-as.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ClassicalTestApp::class)
class ClassicalMusicScreensTest {

    private val app get() = RuntimeEnvironment.getApplication() as ClassicalTestApp
    private lateinit var server: HttpServer

    @Before
    fun loadCatalogue() {
        server = ContentServer.start(0, File("stubs/contentserver/data"))
        System.setProperty(ContentHosts.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.address.port)
        val d = app.deps
        var loaded: Boolean? = null
        ClassicalMusicDataProcessor(app, d.appUtils, DecryptionHelper(), ClassicalMusicParser(app), d.repository)
            .fetchAndStoreData("https://data-cdn.example/catalog.txt") { loaded = it }
        waitFor { loaded != null }
        assertEquals(true, loaded)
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

    private fun <F : Fragment> show(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The activity the ads are themed from (MainActivity sets it on resume).
        com.landetor.core.ads.AdsManager.activity = activity

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun song(id: String): SongItem = runBlocking { app.deps.repository.getCurrentSongById(id) }

    @Test
    fun songsListPlaysATappedSongAndOffersTheUnlock() {
        val category = runBlocking { app.deps.repository.getCategoryById("cm-baroque", "en") }
        val fragment = show(SongsFragment().apply { arguments = Bundle().apply { putParcelable("category", category) } })
        waitFor { fragment.viewAdapter.itemCount == 2 }
        assertEquals(2, fragment.viewAdapter.itemCount)
        assertEquals("Baroque", fragment.viewBinding.headerCategoryName.text.toString())

        val list = fragment.viewBinding.includeSongsList.songsList
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!
        row.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(fragment.viewAdapter.currentList[0].let { (it as SongItem).id }, fragment.viewModel.currentSongid)

        var unlock: SongUsageEvent? = null
        CMUtils.event.observeForever { unlock = it }
        fragment.viewBinding.mlUnlockButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(unlock is SongUsageEvent.FireUnlockCategory)
        assertEquals("cm-baroque", (unlock as SongUsageEvent.FireUnlockCategory).category!!.id)
    }

    @Test
    fun permissionsSheetAsksForWhatAContactRingtoneNeeds() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = com.landetor.classical_music.ui.fragment.PermissionsFragmentCM().apply {
            arguments = Bundle().apply { putString("setAsAction", "CONTACT"); putString("songId", "cm-baroque-1") }
        }
        sheet.showNow(activity.supportFragmentManager, "permissions")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.view.View.VISIBLE, sheet.viewBinding.permissionContactsWrap.visibility)
        assertEquals(android.view.View.GONE, sheet.viewBinding.permissionSettingsWrap.visibility)
    }

    @Test
    fun goPremiumDialogLeadsToThePremiumScreen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = com.landetor.classical_music.ui.dialog.DialogGoPremium().apply {
            arguments = Bundle().apply { putString("categoryName", "Romantic"); putString("categoryImage", ""); putString("itemNum", "2") }
        }
        dialog.showNow(activity.supportFragmentManager, "goPremium")
        shadowOf(Looper.getMainLooper()).idle()
        val communication = androidx.lifecycle.ViewModelProvider(activity)[com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel::class.java]
        var event: com.landetor.common.ui.communication.viewevents.PremiumUserEvents? = null
        communication.goProViewEvent.observeForever { event = it }
        dialog.viewBinding.goPremiumBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(com.landetor.common.ui.communication.viewevents.PremiumUserEvents.PremiumDialogGoPro, event)
        assertTrue(!dialog.isAdded)
    }

    @Test
    fun moreOptionsSheetTogglesTheFavouriteAndSendsALockedSetAsToTheUnlock() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val song = song("cm-romantic-2")
        val category = runBlocking { app.deps.repository.getCategoryById("cm-romantic", "en") }
        val sheet = com.landetor.classical_music.ui.fragment.MoreOptionsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("songItem", song); putBoolean("isLocked", true)
                putSerializable("type", com.landetor.classical_music.ui.fragment.FragmentType.SONGS_LIST)
                putParcelable("category", category); putBoolean("wasRingtoneCheckMarkActivated", false)
            }
        }
        sheet.showNow(activity.supportFragmentManager, "moreOptions")
        assertEquals("cm-romantic-2", sheet.viewBinding.song!!.id)

        sheet.viewBinding.favoritesWrap.performClick()
        waitFor { sheet.viewBinding.isFavorite == true }
        assertEquals(true, runBlocking { app.deps.repository.isFavorite("cm-romantic-2") })

        var unlock: SongUsageEvent? = null
        CMUtils.event.observeForever { unlock = it }
        sheet.viewBinding.setAsRingtoneWrap.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("cm-romantic", (unlock as SongUsageEvent.FireUnlockCategory).category!!.id)
        assertTrue(!sheet.isAdded)
    }

}
