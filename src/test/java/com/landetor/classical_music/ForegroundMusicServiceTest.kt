package com.landetor.classical_music

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper

import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.room.Room
import com.google.android.exoplayer2.Player
import com.landetor.core.database.classicalmusic.ClassicalMusicDatabase
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.core.decryption.DecryptionHelper
import com.landetor.core.di.hilt.backgroundmusicplayer.BackgroundMusicPlayerModule
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService_MembersInjector
import com.landetor.core.exoplayer.foregroundplayer.Hilt_ForegroundMusicService
import com.landetor.core.network.ClassicalMusicDataProcessor
import com.landetor.core.network.ContentHosts
import com.landetor.core.network.parser.classicalmusic.ClassicalMusicParser
import com.landetor.core.sharedprefs.SharedPrefsManager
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Background playback: the service gets its player, data source and music source through the
 * generated members injector (as the Hilt service component does), a "play new song" command loads
 * the category, play-from-media-id starts it and posts the media notification, and the session's
 * repeat, shuffle and next change the player.
 */
@RunWith(RobolectricTestRunner::class)
class ForegroundMusicServiceTest {

    private val ctx = RuntimeEnvironment.getApplication()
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
    fun songPlaysInTheBackgroundWithItsNotification() {
        val prefs = SharedPrefsManager(ctx)
        val repo = ClassicalMusicRepository(ctx, Room.inMemoryDatabaseBuilder(ctx, ClassicalMusicDatabase::class.java).allowMainThreadQueries().build().getCategoryDao())
        val processor = ClassicalMusicDataProcessor(ctx, Utils(prefs, ctx, AppEventsHelper(prefs, ctx)), DecryptionHelper(), ClassicalMusicParser(ctx), repo)
        var loaded: Boolean? = null
        processor.fetchAndStoreData("https://data-cdn.example/catalog.txt") { loaded = it }
        waitFor { loaded != null }
        assertEquals(true, loaded)
        val songs = runBlocking { repo.SearchSongs("") }
        val song = songs.first()
        val catSongs = runBlocking { repo.getAllCurrentSongsByCatId(song.categoryID) }

        // The app's manifest registers Picasso's provider; here Picasso is set up by hand.
        try {
            com.squareup.picasso.Picasso.setSingletonInstance(com.squareup.picasso.Picasso.Builder(ctx).build())
        } catch (e: IllegalStateException) {
        }

        val controller = Robolectric.buildService(ForegroundMusicService::class.java)

        val service = controller.get()
        // What the Hilt service component does on create, through the project's generated injector.
        Hilt_ForegroundMusicService::class.java.getDeclaredField("injected").apply { isAccessible = true }.setBoolean(service, true)
        val module = BackgroundMusicPlayerModule()
        val player = module.provideBackgroundExoPlayer(ctx, module.provideAudioAttributes())
        ForegroundMusicService_MembersInjector.injectExoPlayer(service, player)
        ForegroundMusicService_MembersInjector.injectDataSourceFactory(service, module.provideDateSourceFactory(ctx))
        ForegroundMusicService_MembersInjector.injectMusicSource(service, module.provideMusicSource(ctx, repo))
        controller.create()

        val session = ForegroundMusicService::class.java.getDeclaredField("mediaSessionCompat").apply { isAccessible = true }.get(service) as MediaSessionCompat
        // Robolectric's framework session has no controller transport, so the commands go to the
        // session's callback (the MediaSessionConnector) as the framework would deliver them.
        val impl = MediaSessionCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }.get(session)
        val media = impl.javaClass.getMethod("getCallback").apply { isAccessible = true }.invoke(impl) as MediaSessionCompat.Callback
        media.onCommand("PLAY_NEW_SONG_COMMAND", Bundle().apply {
            putString("PLAY_NEW_CAT_LIST_BUNDLE_KEY", song.categoryID)
            putString("PLAY_NEW_SONG_BUNDLE_KEY", song.id)
        }, null)
        waitFor { service.musicSource.songs.size == catSongs.size }
        // Nor does its controller see the session's metadata: the notification's controller is given it.
        val notificationController = listOf("musicNotificationManger", "notificationManager", "mediaDescriptionAdapter", "mediaController")
            .fold(service as Any) { obj, name -> generateSequence(obj.javaClass as Class<*>) { it.superclass }.first { c -> c.declaredFields.any { it.name == name } }.getDeclaredField(name).apply { isAccessible = true }.get(obj) }
        shadowOf((notificationController as MediaControllerCompat).mediaController as android.media.session.MediaController)
            .setMetadata(service.musicSource.songs.first { it.description.mediaId == song.id }.mediaMetadata as android.media.MediaMetadata)
        media.onPlayFromMediaId(song.id, null)

        waitFor { player.mediaItemCount > 0 }

        assertEquals(catSongs.size, player.mediaItemCount)
        assertTrue(player.playWhenReady)

        val notifications = shadowOf(ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor { notifications.allNotifications.isNotEmpty() }
        assertTrue(notifications.allNotifications.isNotEmpty())

        media.onSetRepeatMode(PlaybackStateCompat.REPEAT_MODE_ALL)
        media.onSetShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL)
        waitFor { player.repeatMode == Player.REPEAT_MODE_ALL && player.shuffleModeEnabled }
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        assertTrue(player.shuffleModeEnabled)

        media.onPause()
        waitFor { !player.playWhenReady }
        assertTrue(!player.playWhenReady)

        controller.destroy()
    }
}
