/*
 * Wraps the fragment as a nullable-String function; a null value is passed on to
 * FireUnlockProRingtone as is.
 */
package com.landetor.ringtones.ui.fragments

internal class FireUnlockProRingtoneCallback(
    private val fragment: SingleRingtoneFragment
) : Function1<String?, Unit> {

    override fun invoke(p1: String?) {
        fragment.FireUnlockProRingtone(p1)
    }

}
