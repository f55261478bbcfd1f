/*
 * Forwards each shuffle mode integer to the player's ShuffleModeChanged handler unchanged.
 */
package com.landetor.classical_music.ui.dialogs

internal class ShuffleModeChangedListener(
    private val player: FullScreenPlayer
) : (Int) -> Unit {

    override fun invoke(modeIn: Int) {
        player.ShuffleModeChanged(modeIn)
    }
}
