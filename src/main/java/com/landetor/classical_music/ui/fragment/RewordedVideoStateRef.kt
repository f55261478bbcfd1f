/*
 * Forwards each RewordedVideoUIStates value, unchanged, to the fragment's
 * rewordedVideoStateChanged handler.
 */
package com.landetor.classical_music.ui.fragment

import com.landetor.core.ads.video.RewordedVideoUIStates

 private class RewordedVideoStateRef(private val receiver: HomeFragmentCM) : (RewordedVideoUIStates) -> Unit {
    override fun invoke(p1: RewordedVideoUIStates ) = receiver.rewordedVideoStateChanged(p1)

}
