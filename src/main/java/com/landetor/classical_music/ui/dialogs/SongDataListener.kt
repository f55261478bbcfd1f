/*
 * Hands each song metadata update, possibly null, to the player's SongDataChanged handler, so it
 * can be used as a metadata callback.
 */
package com.landetor.classical_music.ui.dialogs

import android.support.v4.media.MediaMetadataCompat

internal class SongDataListener(
    private val player: FullScreenPlayer
) : (MediaMetadataCompat?) -> Unit {

    override fun invoke(mediaMetadataCompatIn: MediaMetadataCompat?) {
        player.SongDataChanged(mediaMetadataCompatIn)
    }
}
