/*
 * Forwards each repeat mode integer to the player's RepeatModeChanged handler unchanged.
 */
package com.landetor.classical_music.ui.dialogs

internal class RepeatModeListener(
    private val player: FullScreenPlayer
) : (Int) -> Unit {

    override fun invoke(currentRepeatModeIn: Int) {
        player.RepeatModeChanged(currentRepeatModeIn)
    }
}
