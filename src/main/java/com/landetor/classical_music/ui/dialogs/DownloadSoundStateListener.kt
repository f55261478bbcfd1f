/*
 * Wraps the player's download-state handler as a function value, so it can be registered as a
 * DownloadSoundState callback.
 */
package com.landetor.classical_music.ui.dialogs

import com.landetor.core.download.DownloadSoundState

internal class DownloadSoundStateListener(
    private val player: FullScreenPlayer
) : (DownloadSoundState) -> Unit {

    override fun invoke(downloadSoundStateIn: DownloadSoundState) {
        player.onDownloadSoundStateChanged(downloadSoundStateIn)
    }
}
