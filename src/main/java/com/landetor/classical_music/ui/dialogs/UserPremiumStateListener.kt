/*
 * Passes changes in the user's premium status to the player as a Boolean.
 */
package com.landetor.classical_music.ui.dialogs

internal class UserPremiumStateListener(
    private val player: FullScreenPlayer
) : (Boolean) -> Unit {

    override fun invoke(isPremium: Boolean) {
        player.userPremiumStateChanged(isPremium)
    }
}
