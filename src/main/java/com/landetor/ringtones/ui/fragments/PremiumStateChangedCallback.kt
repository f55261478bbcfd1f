/*
 * Wraps the fragment as a Boolean function that relays each premium flag to
 * isUserPremiumStateChanged.
 */
package com.landetor.ringtones.ui.fragments

internal class PremiumStateChangedCallback(
    private val fragment: SingleRingtoneFragment
) : Function1<Boolean, Unit> {

    override fun invoke(isUserPremium: Boolean) {
        fragment.isUserPremiumStateChanged(isUserPremium)
    }

}
