/*
 * Passes each song list received for playback to the player, so the player's handler can be
 * registered as a list callback.
 */
package com.landetor.classical_music.ui.dialogs

import com.landetor.core.ui.model.classicalmusic.data.SongItem

internal class ItemListForPlayListener(
    private val player: FullScreenPlayer
) : (List<SongItem>) -> Unit {

    override fun invoke(listItemsForPlayIn: List<SongItem>) {
        player.ItemListForPlayChanged(listItemsForPlayIn)
    }
}
