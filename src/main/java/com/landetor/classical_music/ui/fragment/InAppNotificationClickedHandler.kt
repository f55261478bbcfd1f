/*
 * Wraps HomeFragmentCM.onInAppNotificationClicked as a (PremiumUserEvents) -> Unit and passes each
 * event straight to that method.
 */
package com.landetor.classical_music.ui.fragment

import com.landetor.common.ui.communication.viewevents.PremiumUserEvents

internal class InAppNotificationClickedHandler(private val receiver: HomeFragmentCM) : (PremiumUserEvents) -> Unit {
    override fun invoke(p0: PremiumUserEvents) {
        receiver.onInAppNotificationClicked(p0)
    }
}
