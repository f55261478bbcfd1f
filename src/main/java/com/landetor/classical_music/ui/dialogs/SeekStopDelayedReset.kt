/*
 * Clears the player's userStartedSeeking flag 100 ms after run starts, unless the coroutine is
 * cancelled first.
 */
package com.landetor.classical_music.ui.dialogs

import kotlinx.coroutines.delay

internal class SeekStopDelayedReset(
    private val player: FullScreenPlayer
) {
    suspend fun run() {
        delay(100L)
        player.userStartedSeeking = false
    }
}
