/*
 * Adapts SingleRingtoneFragment.BoughtInappIds to a function type, passing each received list of
 * ids straight through.
 */
package com.landetor.ringtones.ui.fragments

internal class BoughtInappIdsCallback(
    private val fragment: SingleRingtoneFragment
) : Function1<List<String>, Unit> {

    override fun invoke(p1: List<String>) {
        fragment.BoughtInappIds(p1)
    }

}
