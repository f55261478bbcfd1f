package com.landetor.classical_music.ui.fragment

import com.landetor.common.ui.communication.viewevents.PremiumUserEvents

 private class GoProEventRef(private val receiver: HomeFragmentCM) : (PremiumUserEvents) -> Unit {
    /**
     * Holds the fragment strongly; forwards each event to onViewGoProEvent unchanged.
     */
    override fun invoke(p1: PremiumUserEvents) = receiver.onViewGoProEvent(p1)

}
