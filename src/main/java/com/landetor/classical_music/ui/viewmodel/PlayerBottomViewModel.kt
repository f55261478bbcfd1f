/*
 * Backs a bottom player bar. initDependencies fetches a billing helper, a service connection and a
 * repository from the application's Hilt entry point, then exposes the connection's playback
 * LiveData. play, pause and playNext forward to the service's transport controls. initDependencies
 * must run before any lateinit property is read or any action is called. itemsForPlay is a queue
 * set from outside, which play and playNext use to pick a media id. Each play path also sends the
 * START_STILL_LISTENING_TIMER command.
 */
package com.landetor.classical_music.ui.viewmodel

import com.landetor.classes.di.DynamicModuleDependencies

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.exoplayer.foregroundplayer.toSongItem
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.model.classicalmusic.data.SongItem

class PlayerBottomViewModel : ViewModel() {

    lateinit var inAppHelper: InAppHelper

    lateinit var classicalMusicRepository: ClassicalMusicRepository

    /**
     * When null, playNext returns at once and play skips its queue fallback; when empty, playNext
     * finds no index to play.
     */
    var itemsForPlay: List<SongItem>? = null
    var currentPlaybackPosition: Long? = null

    lateinit var isUserPremium: LiveData<Boolean>

    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var playbackState: LiveData<PlaybackStateCompat>
    lateinit var currentPlayingSong: LiveData<MediaMetadataCompat>
    lateinit var currentSongDuration: LiveData<Long>
    lateinit var repeatMode: LiveData<Int>

    lateinit var context: Context

    suspend fun getCurrentSongById(songID: String) =
        classicalMusicRepository.getCurrentSongById(songID)

    /**
     * The entry point is resolved against applicationContext, but the context field keeps ctx
     * exactly as passed.
     */
    fun initDependencies(ctx: Context) {
        context = ctx
        val coresDeps =
            dagger.hilt.android.EntryPointAccessors.fromApplication(
                context.applicationContext,
                DynamicModuleDependencies::class.java
        )

        inAppHelper = coresDeps.inAppHelper()
        isUserPremium = inAppHelper.isUserPremium
        musicServiceConnection = coresDeps.musicServiceConnection()
        classicalMusicRepository = coresDeps.classicalMusicRepository()

        // These fields hold the connection's own LiveData objects, so observers of this ViewModel
        // see the service's updates directly.
        playbackState = musicServiceConnection.playbackState
        currentPlayingSong = musicServiceConnection.nowPlaying
        repeatMode = musicServiceConnection.repeatMode
        // Duration comes from a static member of ForegroundMusicService rather than from the
        // connection.
        currentSongDuration = ForegroundMusicService.currentSongDuration
    }

    fun pause() {
        musicServiceConnection.transportController?.pause()
    }

    /**
     * Picks one of three paths: a known current media id is resumed or restarted, otherwise the
     * first queued item starts, otherwise only the timer command is sent.
     */
    fun play() {
        if (currentPlayingSong.value != null && currentPlayingSong.value?.description?.mediaId != null) {
            // state 7 is PlaybackStateCompat.STATE_ERROR: restart the current song from its media id
            if (musicServiceConnection.playbackState?.value?.state == 7) {
                musicServiceConnection.transportController?.playFromMediaId(
                    currentPlayingSong.value?.description?.mediaId, null
                )
                musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
            } else {
                musicServiceConnection.transportController?.play()
                musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
            }
        } else if (itemsForPlay != null) {
            // Reached only when no current song has a media id, so playback starts from the head
            // of the queue.
            musicServiceConnection.transportController?.playFromMediaId(
                itemsForPlay!![0].id, null
            )
            musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
        } else
            musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
    }

    fun playNext() {
        // These log calls under one tag mark which branch of playNext ran.
        Log.i("test_music_s_connection", "playNext fired 1")
        if (itemsForPlay == null) {
            return
        } else {

            Log.i("test_music_s_connection", "playNext fired 2")

            val currentSongIndex =
                if (currentPlayingSong.value?.description?.mediaId != null) {
                    Log.i(
                        "test_music_s_connection",
                        "playNext fired 3 ${currentPlayingSong.value?.description?.subtitle}"
                    )
                    Log.i("test_music_s_connection", "playNext fired 4 ${itemsForPlay!!.size}")

                    // The playing metadata is converted to a SongItem and matched by equality
                    // against the queue. A match advances with wrap-around, so with 3 items and
                    // index 2 the result is (2 + 1) % 3 = 0, the first song. No match falls back
                    // to index 0.
                    val index = itemsForPlay!!.indexOf(currentPlayingSong.value!!.toSongItem())
                    if (index > -1) {
                        Log.i("test_music_s_connection", "playNext fired 5")
                        (index + 1) % itemsForPlay!!.size
                    } else
                        0
                } else 0

            // The modulo keeps the index below the size for any non-empty queue, so this check
            // only stops playback when the queue is empty (index 0, size 0).
            if (currentSongIndex < itemsForPlay!!.size) {
                Log.i("test_music_s_connection", "playNext fired 6")
                musicServiceConnection.transportController?.playFromMediaId(
                    itemsForPlay!![currentSongIndex].id, null
                )
            }
            Log.i("test_music_s_connection", "playNext fired 7")
            // The timer command is sent even when the check above skipped playback.
            musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
        }
    }

}
