/*
 * Wraps the fragment as a function so each RewordedVideoUIStates value it receives goes straight
 * to rewordedVideoStateChanged.
 */
package com.landetor.ringtones.ui.fragments

import com.landetor.core.ads.video.RewordedVideoUIStates

internal class RewordedVideoStateCallback(
    private val fragment: SingleRingtoneFragment
) : Function1<RewordedVideoUIStates, Unit> {

    override fun invoke(p1: RewordedVideoUIStates) {
        fragment.rewordedVideoStateChanged(p1)
    }

}
