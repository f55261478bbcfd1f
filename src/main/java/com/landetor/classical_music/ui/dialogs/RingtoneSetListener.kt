/*
 * Tells the player that a ringtone was set, passing along the possibly null song item.
 */
package com.landetor.classical_music.ui.dialogs

import com.landetor.core.ui.model.classicalmusic.data.SongItem

internal class RingtoneSetListener(
    private val player: FullScreenPlayer
) : (SongItem?) -> Unit {
    override fun invoke(item: SongItem?) {
        player.ringtoneSetFromMoreOptionsScreen(item)
    }
}
