/*
 * Wraps HomeFragmentCM.onViewHomeEvent as a (NavigationUserEvents) -> Unit and hands each
 * navigation event directly to that method.
 */
package com.landetor.classical_music.ui.fragment

import com.landetor.common.ui.communication.viewevents.NavigationUserEvents

internal class ViewHomeEventHandler(private val receiver: HomeFragmentCM) : (NavigationUserEvents) -> Unit {
    override fun invoke(p0: NavigationUserEvents) {
        receiver.onViewHomeEvent(p0)
    }
}
