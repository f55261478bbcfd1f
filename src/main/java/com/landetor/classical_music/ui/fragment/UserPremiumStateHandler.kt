/*
 * Wraps HomeFragmentCM.UserPremiumStateChanged as a (Boolean) -> Unit and passes each flag on
 * unchanged.
 */
package com.landetor.classical_music.ui.fragment

internal class UserPremiumStateHandler(private val receiver: HomeFragmentCM) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.UserPremiumStateChanged(p1)
    }
}
