/*
 * Forwards each Boolean it receives to the screen's isUserPremiumStateChanged method.
 */
package com.landetor.animatedcallscreen.ui.fragments

internal class PremiumStateCallback(
    private val screen : SingleFragmentCallScreen
): Function1<Boolean, Unit>{
    override fun invoke(p1: Boolean) {
       screen.isUserPremiumStateChanged(p1)
    }
}
