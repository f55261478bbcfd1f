/*
 * Wraps the fragment as a SetAsType function that forwards each received value to
 * typeOfSetAsChanged.
 */
package com.landetor.ringtones.ui.fragments

import com.landetor.core.download.SetAsType

internal class SetAsTypeCallback(
    private val fragment: SingleRingtoneFragment
) : Function1<SetAsType, Unit> {

    override fun invoke(p1: SetAsType) {
        fragment.typeOfSetAsChanged(p1)
    }
}
