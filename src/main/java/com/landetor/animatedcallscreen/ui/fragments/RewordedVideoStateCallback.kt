/*
 * Forwards each RewordedVideoUIStates value it receives to the screen's rewordedVideoStateChanged
 * method as a one-argument callback.
 */
package com.landetor.animatedcallscreen.ui.fragments

import com.landetor.core.ads.video.RewordedVideoUIStates

internal class RewordedVideoStateCallback(
    private val screen: SingleFragmentCallScreen
): Function1<RewordedVideoUIStates,Unit>{
    override fun invoke(p1: RewordedVideoUIStates) {
         screen.rewordedVideoStateChanged(p1)
    }

}
