/*
 * Wraps the fragment as a Boolean function so lock-state values reach refreshCategoryLockState
 * unchanged.
 */
package com.landetor.ringtones.ui.fragments

internal class CategoryLockStateCallback(
    private val fragment: SingleRingtoneFragment
) : Function1<Boolean, Unit> {

    override fun invoke(isLocked: Boolean) {
        fragment.refreshCategoryLockState(isLocked)
    }

}
