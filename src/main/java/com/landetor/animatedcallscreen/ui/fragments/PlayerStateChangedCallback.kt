/*
 * Passes each ExoPlayerState it receives straight to the screen's PlayerStateChanged method.
 */
package com.landetor.animatedcallscreen.ui.fragments

import com.landetor.core.exoplayer.ExoPlayerState

internal class PlayerStateChangedCallback(
    private val screen: SingleFragmentCallScreen
): Function1<ExoPlayerState,Unit> {

    override fun invoke(p1: ExoPlayerState) {
        screen.PlayerStateChanged(p1)
    }

}
