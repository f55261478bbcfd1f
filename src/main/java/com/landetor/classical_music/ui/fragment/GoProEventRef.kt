package com.landetor.classical_music.ui.fragment

import Y1.q_2

 private class GoProEventRef(private val receiver: HomeFragmentCM) : (q_2) -> Unit {
    /**
     * Holds the fragment strongly; forwards each q_2 to onViewGoProEvent unchanged.
     */
    override fun invoke(p1: q_2) = receiver.onViewGoProEvent(p1)

}
