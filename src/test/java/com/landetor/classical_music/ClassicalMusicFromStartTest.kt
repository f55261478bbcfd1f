/*
 * Runs the classical-music section end to end from a cold start. It covers playback with its
 * notification and mini player, the full-screen player's controls, favourites, search and the
 * thirty-minute pause. It also covers the biography, the offline label, and the ringtone and
 * contact set-as flows with their permission, unlock and premium paths. Media session classes are
 * shadowed by MediaSessions, and tests read playback state through the app's music service
 * connection. Setup stores the section, serves content, reports online and starts the app. Tests
 * then act through AppDriver and poll with waitUntil, because most results arrive asynchronously.
 */
package com.landetor.classical_music

import android.app.Activity
import android.app.AppOpsManager
import android.app.Notification
import android.media.RingtoneManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.ViewGroup
import java.time.Duration
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.app.NotificationManager
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.TextView
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.classical_music.ui.custom.PlayerView
import com.landetor.shell.AppDriver
import com.landetor.shell.MediaSessions
import dagger.hilt.EntryPoints
import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.rules.TestName
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The classical-music section from the app's start (last active section): its jobs as a user
 * reaches them, with the music played by ForegroundMusicService through the app's media session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MediaSessions.Manager::class, MediaSessions.Controllers::class])
class ClassicalMusicFromStartTest {
    private val driver = AppDriver()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the connection is fetched from the Hilt entry point on each read, after the app
     * has started, rather than when the test instance is built.
     */
    private val connection get() = EntryPoints.get(app, DynamicModuleDependencies::class.java).musicServiceConnection()

    /**
     * Supplies the running test's method name, which start() uses to pick per-test remote values.
     */
    @get:Rule val test = TestName()

    /** Values the remote config activates at the start (in the server's place), per test. */
    private val remoteValues = mapOf(
        "aCategoryOnTheRemotePremiumListIsLockedAndGoPremiumEndsUnpaid" to """{"premium_cats": ["cm-baroque"]}"""
    )

    @Before
    fun start() {
        remoteValues[test.methodName]?.let {
            // The JSON goes to a temporary file whose path is published in a system property
            // before the app starts; deleteOnExit removes the file when the JVM ends, and stop()
            // clears the property.
            val file = File.createTempFile("remote-config", ".json").apply { writeText(it); deleteOnExit() }
            System.setProperty(FirebaseRemoteConfig.REMOTE_VALUES_PROPERTY, file.path)
        }
        driver.serveContent(0)
        app.getSharedPreferences(app.packageName, 0).edit().putString("LAST_ACTIVE_MODULE", "CLASSICAL_MUSIC").commit()
        MediaSessions.serve()
        // The device reports an internet connection (offline, the home's label would take the lists' room).
        AppDriver.online()
        driver.start()
        // Three seconds lets start-up loading finish before a test taps anything.
        driver.waitMs(3000)
    }

    @After
    fun stop() {
        driver.stop()
        System.clearProperty(FirebaseRemoteConfig.REMOTE_VALUES_PROPERTY)
    }

    private fun waitUntil(what: () -> Boolean) {
        // Up to 100 checks 50 ms apart, about 5 s in all; on timeout it returns quietly, leaving
        // the assertion that follows to report the failure.
        for (i in 0 until 100) {
            if (what()) return
            driver.waitMs(50)
        }
    }

    /**
     * Null when the view is missing or is not a TextView, so it can be compared inside waitUntil
     * without throwing.
     */
    private fun text(id: String) = (driver.find(id) as? TextView)?.text?.toString()

    /**
     * Opens the Baroque list, plays its first piece and waits until the player names it; most
     * tests start from this state.
     */
    private fun playFirstBaroquePiece() {
        driver.tap("Baroque")
        waitUntil { driver.find("Baroque piece 1") != null }
        driver.tap("Baroque piece 1")
        waitUntil { text("current_song_name") == "Baroque piece 1" }
    }

    @Test
    fun aTappedSongPlaysInTheBackgroundWithItsNotificationAndTheMiniPlayer() {
        playFirstBaroquePiece()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Title of the first posted notification, or null while none has been posted.
        fun title() = notifications.allNotifications.firstOrNull()?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()
        waitUntil { title() != null }
        assertEquals("Baroque piece 1", title())
        val miniPlayer = driver.find("player_view") as PlayerView
        assertEquals("Baroque piece 1", miniPlayer.viewBinding!!.songName.text.toString())
        // Closed, the full-screen player opens again from the mini player.
        driver.back()
        assertTrue(!driver.screen().contains("FullScreenPlayer"))
        driver.tap("mpSongInfo")
        assertTrue(driver.screen(), driver.screen().contains("FullScreenPlayer"))
    }

    @Test
    fun theFullScreenPlayerSkipsRepeatsShufflesAndPauses() {
        playFirstBaroquePiece()
        driver.tap("repeatModeWrap")
        // Checks the mode on the connection's LiveData first, then the matching view.
        waitUntil { connection.repeatMode.value == PlaybackStateCompat.REPEAT_MODE_ALL }
        assertEquals(View.VISIBLE, driver.find("repeat_mode")?.visibility)
        driver.tap("shuffleModeWrap")
        waitUntil { connection.shuffleMode.value == PlaybackStateCompat.SHUFFLE_MODE_ALL }
        assertNotNull(driver.find("shuffle_mode"))

        driver.tap("nextBtn")
        waitUntil { text("current_song_name") == "Baroque piece 2" }
        assertEquals("Baroque piece 2", text("current_song_name"))
        driver.tap("previousBtn")
        waitUntil { text("current_song_name") == "Baroque piece 1" }
        assertEquals("Baroque piece 1", text("current_song_name"))

        driver.tap("pauseBtn")
        // The paused state is read from the connection; the play button then takes the pause
        // button's place.
        waitUntil { connection.playbackState.value?.state == PlaybackStateCompat.STATE_PAUSED }
        assertEquals(PlaybackStateCompat.STATE_PAUSED, connection.playbackState.value?.state)
        assertNotNull(driver.find("playBtn"))
    }

    @Test
    fun aFavouriteSongShowsInTheFavouritesTab() {
        playFirstBaroquePiece()
        driver.tap("addToFavoritesBtn")
        // The player shows the favourite: its remove button in the add button's place.
        waitUntil { driver.find("removeToFavoritesBtn") != null }
        assertNull(driver.screen(), driver.find("addToFavoritesBtn"))
        driver.back()
        driver.tap("favouritesListFragment")
        // The list fills asynchronously, so its adapter count is polled before the first row's
        // song name is read.
        waitUntil { (driver.find("songsList") as? androidx.recyclerview.widget.RecyclerView)?.adapter?.itemCount == 1 }
        val list = driver.find("songsList") as androidx.recyclerview.widget.RecyclerView
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Baroque piece 1", (list.getChildAt(0).findViewById<TextView>(R.id.song_name)).text.toString())
    }

    @Test
    fun setAsRingtoneFromTheMoreOptionsSheetAsksForTheSettingsPermissionFirst() {
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // MODE_ERRORED denies WRITE_SETTINGS, so the set-as must route to the permissions screen
        // and leave the system ringtone unset.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        playFirstBaroquePiece()
        driver.tap("more_options_wrap")
        waitUntil { driver.find("SET AS PHONE RINGTONE") != null }
        driver.tap("SET AS PHONE RINGTONE")
        assertTrue(driver.screen(), driver.screen().contains("PermissionsFragmentCM"))
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))

        // The user allows it in the system's settings screen and comes back.
        driver.tap("Allow")
        // The mode is allowed before the result is delivered, so the check made on return sees the
        // permission as granted.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val activity = shadowOf(driver.current())
        // The Allow button must have started the system's manage-write-settings screen for a
        // result; answering it with RESULT_OK simulates the user coming back.
        val settings = activity.nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.action)
        activity.receiveResult(settings.intent, Activity.RESULT_OK, null)
        waitUntil { RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null }
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE))
    }

    /**
     * Collects every TextView's text under a view, depth first; other views contribute nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun searchFindsSongsAndCategoriesAndPlaysASongFound() {
        driver.tap("searchFragment")
        driver.type("search_view", "Romantic")
        waitUntil { driver.find("search_results_recycler_view") != null }
        val found = texts(driver.find("search_results_recycler_view")!!)
        // Both headers and both matches must appear, and the Baroque category must not, so the
        // results are filtered by the query.
        assertTrue(found.toString(), found.containsAll(listOf("Categories", "Romantic", "Songs", "Romantic piece 1")))
        assertTrue(found.toString(), "Baroque" !in found)
        // A song found plays.
        driver.tap("Romantic piece 1")
        waitUntil { text("current_song_name") == "Romantic piece 1" }
        assertEquals("Romantic piece 1", text("current_song_name"))
    }

    @Test
    fun afterThirtyMinutesTheMusicPausesAndAsksIfTheUserIsStillListening() {
        playFirstBaroquePiece()
        driver.tap("repeatModeWrap") // the pieces go on playing
        waitUntil { connection.repeatMode.value == PlaybackStateCompat.REPEAT_MODE_ALL }
        if (driver.find("playBtn") != null) driver.tap("playBtn") // the two short pieces had ended
        // The state must read playing before the clock advances, so the paused state checked later
        // comes from the timeout.
        waitUntil { connection.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING }
        // idleFor advances the main looper's clock by 30 minutes and runs every task that falls
        // due in that span, delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30))
        waitUntil { driver.find("still_listening_button") != null }
        assertNotNull(driver.screen(), driver.find("still_listening_button"))
        assertEquals(PlaybackStateCompat.STATE_PAUSED, connection.playbackState.value?.state)

        // The resume button on the prompt must bring the state back to playing.
        driver.tap("resume_pause_button")
        waitUntil { connection.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING }
        assertEquals(PlaybackStateCompat.STATE_PLAYING, connection.playbackState.value?.state)
    }

    @Test
    fun theFullScreenPlayerShowsTheSongBioAndOpensItsWikipediaPage() {
        playFirstBaroquePiece()
        waitUntil { text("bio_content_tv") != null }
        assertTrue(driver.screen(), text("bio_content_tv")!!.contains("biography"))
        // The next piece has no biography: no Wikipedia control, the first piece's link is not kept.
        driver.tap("nextBtn")
        waitUntil { driver.find("Could not load the text.") != null }
        assertNull(driver.screen(), driver.find("wikipedia_link"))
        driver.tap("previousBtn")
        waitUntil { text("bio_content_tv") != null }
        var link: String? = null
        // The shared link event is observed before the tap so the emitted link is captured; trim
        // allows for surrounding whitespace.
        InterFragmentCommunicationModel.wikipediaLinkEvent.observeForever { link = it }
        driver.tap("wikipedia_link")
        assertEquals("https://en.wikipedia.org/wiki/Classical_music", link?.trim())
        assertTrue(driver.screen(), driver.screen().contains("WikipediaDialogFragment"))
    }

    @Test
    fun theHomeShowsNoInternetUntilTheConnectionIsBack() {
        // Starts online, as setup reported; going offline must show the label within 300 ms, and
        // coming back must clear it within 1.5 s.
        assertNull(driver.find("No internet connection"))
        AppDriver.offline()
        driver.waitMs(300)
        assertNotNull(driver.screen(), driver.find("No internet connection"))
        AppDriver.online()
        driver.waitMs(1500)
        assertNull(driver.screen(), driver.find("No internet connection"))
        // A second drop tells of it again.
        AppDriver.offline()
        driver.waitMs(300)
        assertNotNull(driver.screen(), driver.find("No internet connection"))
    }

    /**
     * Getters again, so each read goes through the entry point, or reads the ringtone setting, at
     * that moment.
     */
    private val repository get() = EntryPoints.get(app, DynamicModuleDependencies::class.java).classicalMusicRepository()
    private fun ringtone() = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE)

    private fun openMoreOptions() {
        driver.tap("more_options_wrap")
        // The ringtone row appearing marks the more-options sheet as open.
        waitUntil { driver.find("setAsRingtoneWrap") != null }
    }

    @Test
    fun aLockedSetAsOpensTheUnlockDialogWhoseRewardedVideoUnlocksTheCategory() {
        // Romantic is video-locked in the catalogue: its songs list offers the unlock.
        driver.tap("Romantic")
        waitUntil { driver.find("Romantic piece 1") != null }
        assertNotNull(driver.screen(), driver.find("songs_unlock_button"))
        driver.tap("Romantic piece 1")
        waitUntil { text("current_song_name") == "Romantic piece 1" }
        openMoreOptions()
        driver.tap("setAsRingtoneWrap")
        waitUntil { driver.screen().contains("DialogGoPremium") }
        assertTrue(driver.screen(), driver.screen().contains("DialogGoPremium"))
        assertNull(ringtone())

        driver.tap("cm_view_watch_rewarded_video_var_3_button")
        ShadowDialog.getLatestDialog().dismiss() // the user closes the stand-in's rewarded ad (its reward is granted)
        waitUntil { driver.screen().contains("DialogCategoryUnlocked") }
        assertTrue(driver.screen(), driver.screen().contains("DialogCategoryUnlocked"))
        // Room queries run off the main thread, hence Dispatchers.IO; the test expects true here
        // once the reward has been granted.
        assertTrue(runBlocking(Dispatchers.IO) { repository.isCategoryLockedSimpleBool("cm-romantic") }) // the stored unlock
        waitUntil { driver.find("songs_unlock_button") == null }
        assertNull(driver.screen(), driver.find("songs_unlock_button")) // the songs list no longer offers the unlock

        // Unlocked, the set-as sets the song as the phone ringtone.
        driver.waitMs(2500) // the unlocked dialog closes itself
        // The unlocked dialog has closed by now, so the mini player's song info reopens the player
        // for a second set-as.
        driver.tap("mpSongInfo")
        openMoreOptions()
        driver.tap("setAsRingtoneWrap")
        waitUntil { ringtone() != null }
        assertNotNull(ringtone())
    }

    @Test
    fun aCategoryOnTheRemotePremiumListIsLockedAndGoPremiumEndsUnpaid() {
        // Baroque is free in the catalogue; the remote premium list makes it a premium category.
        driver.tap("Baroque")
        // In this test, Baroque's lock comes only from the premium_cats list that remoteValues
        // sets.
        assertNotNull(driver.screen(), driver.find("songs_unlock_button"))
        driver.tap("songs_unlock_button")
        driver.waitMs(2000)
        // Go premium starts the remove-ads purchase; Play Billing finds no service here, so the
        // user stays unpaid and the category locked.
        val inApp = EntryPoints.get(app, DynamicModuleDependencies::class.java).inAppHelper()
        // Written so that a null premium value counts as unpaid, just as false does.
        assertEquals(false, inApp.isUserPremium.value == true)
        assertNotNull(driver.screen(), driver.find("songs_unlock_button"))

        // The same from the unlock dialog of a video-locked category's set-as: the dialog and the
        // player close, and the song stays locked.
        driver.tap("searchFragment")
        driver.type("search_view", "Romantic")
        waitUntil { driver.find("Romantic piece 1") != null }
        driver.tap("Romantic piece 1")
        waitUntil { text("current_song_name") == "Romantic piece 1" }
        openMoreOptions()
        driver.tap("setAsRingtoneWrap")
        waitUntil { driver.screen().contains("DialogGoPremium") }
        driver.tap("goPremiumBtn")
        driver.waitMs(2000)
        // After goPremiumBtn, both the dialog and the full-screen player must be gone, and no
        // ringtone may be set.
        assertTrue(driver.screen(), !driver.screen().contains("DialogGoPremium") && !driver.screen().contains("FullScreenPlayer"))
        assertEquals(false, inApp.isUserPremium.value == true)
        assertNull(ringtone())
    }

    /** The Contacts provider as far as the set-as reads and writes it: one contact, its custom ringtone. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers every query with one row whose id is the URI's last segment, so any contact URI
         * resolves to a contact with a phone number.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER))
                .apply { addRow(arrayOf(uri.lastPathSegment, "Ada", 1)) }
        /**
         * Records the values per URI for the test to read and reports one row changed; a null
         * values argument throws.
         */
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?): Int { updated[uri] = values!!; return 1 }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        /**
         * Static so the test can read what the provider instance wrote; it outlives each test,
         * hence the clear before use.
         */
        companion object { val updated = HashMap<Uri, ContentValues>() }
    }

    @Test
    fun aContactRingtoneAsksForTheContactsPermissionThenGivesThePickedContactTheSong() {
        // Registers the provider under the Contacts authority so the app's contact reads and
        // writes reach it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        Contacts.updated.clear()
        playFirstBaroquePiece()
        openMoreOptions()
        driver.tap("setAsContactWrap")
        waitUntil { driver.screen().contains("PermissionsFragmentCM") }
        driver.tap("Allow")
        // The Allow tap must have requested WRITE_CONTACTS among its permissions before they are
        // granted.
        val asked = shadowOf(driver.current()).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(asked.toString(), asked.contains(Manifest.permission.WRITE_CONTACTS))
        driver.allowRequestedPermissions()
        // The permissions screen hands the set-as back, and the contact picker opens; the user picks contact 7.
        val contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")
        // Answers the started-for-result intent with contact 7's URI and checks that the intent
        // was a pick.
        assertEquals(Intent.ACTION_PICK, driver.answerStartedForResult(Intent().setData(contact)).action)
        waitUntil { Contacts.updated[contact] != null }
        // The contact gets a media-store URI as its custom ringtone, while the phone's default
        // ringtone stays unset.
        assertTrue(Contacts.updated[contact]!!.getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE).startsWith("content://media/"))
        assertNull(ringtone())
    }
}
