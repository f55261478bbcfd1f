/*
 * Wraps HomeFragmentCM.playerViewEventFired as a (PlayerViewEvent) -> Unit and hands each event
 * directly to that method.
 */
package com.landetor.classical_music.ui.fragment

import com.landetor.core.navigation.PlayerViewEvent

internal class PlayerViewEventHandler(private val receiver: HomeFragmentCM) : (PlayerViewEvent) -> Unit {
    override fun invoke(p0: PlayerViewEvent) {
       receiver.playerViewEventFired(p0)
    }
}
