/*
 * Forwards each new current-song duration value to the player's CurrentSongDurationChanged
 * handler.
 */
package com.landetor.classical_music.ui.dialogs

internal class CurrentSongDurationChangedListener(
    private val player: FullScreenPlayer
) : (Long) -> Unit {
    override fun invoke(durationIn: Long) {
        player.CurrentSongDurationChanged(durationIn)
    }
}
