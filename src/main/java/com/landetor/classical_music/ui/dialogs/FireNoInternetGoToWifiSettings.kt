/*
 * Wraps the player's Wi-Fi settings navigation as a no-argument callback.
 */
package com.landetor.classical_music.ui.dialogs

internal class FireNoInternetGoToWifiSettings(
    private val player: FullScreenPlayer
) : () -> Unit {

    override fun invoke() {
        player.goToWifiSettings()
    }
}
