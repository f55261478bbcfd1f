/*
 * Wraps the fragment as an Int function that hands each received lock type to
 * categoryLockTypeReceived.
 */
package com.landetor.ringtones.ui.fragments

internal class CategoryLockTypeCallback(
    private val fragment: SingleRingtoneFragment
) : Function1<Int, Unit> {

    override fun invoke(lockType: Int) {
        fragment.categoryLockTypeReceived(lockType)
    }

}
