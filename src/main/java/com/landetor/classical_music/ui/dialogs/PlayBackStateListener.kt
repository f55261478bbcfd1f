/*
 * Hands each playback state update, which may be null, to the player's PlayBackStateChanged
 * handler as a function value.
 */
package com.landetor.classical_music.ui.dialogs

import android.support.v4.media.session.PlaybackStateCompat

internal class PlayBackStateListener(
    private val player: FullScreenPlayer
) : (PlaybackStateCompat?) -> Unit {

    override fun invoke(playbackStateCompatIn: PlaybackStateCompat?) {
        player.PlayBackStateChanged(playbackStateCompatIn)
    }
}
