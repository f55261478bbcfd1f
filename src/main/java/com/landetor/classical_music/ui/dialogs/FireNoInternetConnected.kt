/*
 * Wraps the player's internet-connected handler as a no-argument callback.
 */
package com.landetor.classical_music.ui.dialogs

internal class FireNoInternetConnected(
    private val player: FullScreenPlayer
) : () -> Unit {

    override fun invoke() {
        player.onInternetConnected()
    }
}
