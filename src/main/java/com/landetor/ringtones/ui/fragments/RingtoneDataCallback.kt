/*
 * Wraps the fragment as a function that hands each RingtoneFullData it receives to
 * onRingtoneDataChanged, keeping no state of its own.
 */
package com.landetor.ringtones.ui.fragments

import com.landetor.core.database.ringtones.relations.RingtoneFullData

internal class RingtoneDataCallback(
    private val fragment: SingleRingtoneFragment
) : Function1<RingtoneFullData, Unit> {

    override fun invoke(p1: RingtoneFullData) {
        fragment.onRingtoneDataChanged(p1)
    }

}
