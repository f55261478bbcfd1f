/*
 * Passes a favorite flag to the player to update its favorite icon.
 */
package com.landetor.classical_music.ui.dialogs

internal class RefreshFavoriteIconListener(
    private val player: FullScreenPlayer
) : (Boolean) -> Unit {

    override fun invoke(isFavorite: Boolean) {
        player.refreshFavoriteIcon(isFavorite)
    }
}
