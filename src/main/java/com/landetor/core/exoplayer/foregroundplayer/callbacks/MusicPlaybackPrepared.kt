/*
 * Answers media-session prepare requests and custom commands for the music service by forwarding
 * them to callbacks supplied at construction. Custom command strings are matched in onCommand and
 * each is routed to one lambda; the new-song command first unpacks three optional values from the
 * extras bundle. Preparing by media id looks the id up among musicSource's songs once the source
 * is ready and hands the match to playerPrepared. Plain prepare, prepare by search and prepare by
 * URI do nothing.
 */
package com.landetor.core.exoplayer.foregroundplayer.callbacks

import com.google.android.exoplayer2.Player

import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector.PlaybackPreparer

import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import com.landetor.core.exoplayer.foregroundplayer.MusicSource

class MusicPlaybackPrepared(
    private val pauseCurrentSongPlayback: () -> Unit,
    private val resumeCurrentSongPlayback: () -> Unit,
    private val startStillListeningTimer: () -> Unit,
    private val stopStillListeningTimer: () -> Unit,
    private val notifyContentChangedCallBack: (enter_or_exit_favorite_mode: Boolean, play_new_cat_list: String?, play_new_song: String?) -> Unit,
    private val musicSource: MusicSource,
    private val playerPrepared: (metadata: MediaMetadataCompat?) -> Unit,
) : PlaybackPreparer {

    /**
     * Only prepare and play by media id are advertised, combined as a bitwise or of the two action
     * flags, so onPrepareFromMediaId is the one prepare path this class serves.
     */
    override fun getSupportedPrepareActions(): Long =
        PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID



    override fun onCommand(
        player: Player,
        command: String,
        extras: Bundle?,
        cb: ResultReceiver?
    ): Boolean {
        // A command string that matches no branch is ignored.
        when (command) {
            "PAUSE_CURRENT_SONG_PLAYBACK" -> pauseCurrentSongPlayback()
            "RESUME_CURRENT_SONG_PLAYBACK" -> resumeCurrentSongPlayback()
            "START_STILL_LISTENING_TIMER" -> startStillListeningTimer()
            "STOP_STILL_LISTENING_TIMER" -> stopStillListeningTimer()
            "PLAY_NEW_SONG_COMMAND" -> {
                Log.i("test_service", "PLAY_NEW_SONG_COMMAND fired")
                // A null bundle or absent key gives false here and null for the two strings below,
                // and those defaults reach the callback unchanged.
                val enter_or_exit_favorite_mode =
                    extras?.getBoolean("PLAY_NEW_FAVORITES_LIST_BUNDLE_KEY", false) ?: false
                val play_new_cat_list: String? =
                    extras?.getString("PLAY_NEW_CAT_LIST_BUNDLE_KEY", null)
                val play_new_song: String? =
                    extras?.getString("PLAY_NEW_SONG_BUNDLE_KEY", null)

                notifyContentChangedCallBack(
                    enter_or_exit_favorite_mode,
                    play_new_cat_list,
                    play_new_song,
                )
            }
        }
        // false is returned for every command, including the ones handled above.
        return false
    }



    override fun onPrepare(playWhenReady: Boolean) = Unit


    override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
        // The search runs inside the block given to whenReady, so it reads the songs list only
        // when the source invokes that block, which can be after this method returns.
        musicSource.whenReady {
            // null is passed on when no song has the requested media id
            val metadata = musicSource.songs.find { song -> mediaId == song.description.mediaId }
            playerPrepared(metadata)
        }
    }


    override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) = Unit

    override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) = Unit
}
