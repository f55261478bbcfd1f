/*
 * Wraps the player's no-internet cancel handler as a no-argument callback.
 */
package com.landetor.classical_music.ui.dialogs

internal class FireNoInternetCancel(
    private val player: FullScreenPlayer
) : () -> Unit {

    override fun invoke() {
        player.cancelFunctionNoInternet()
    }
}
