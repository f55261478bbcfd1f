/*
 * Reacts to player events for the foreground music service: on the pause reason tested below, the
 * service leaves the foreground but keeps its notification, and each player error is passed to the
 * service's playerError.
 */
package com.landetor.core.exoplayer.foregroundplayer.callbacks

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService

class MusicPlayerEventListener(private val musicService: ForegroundMusicService) : Player.Listener {

    override fun onPlayWhenReadyChanged(
        playWhenReady: Boolean,
        reason: Int
    ) {
        // reason 3: playback was paused because the audio output became noisy
        if (!playWhenReady && reason == 3) {
            musicService.stopForeground(false)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onPlayerError(error: PlaybackException) {
        musicService.playerError(error)
    }
}
