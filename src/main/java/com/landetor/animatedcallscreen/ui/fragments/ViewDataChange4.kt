/*
 * Passes each CallScreenItem list to the screen's onViewDataChange, sharing that target with
 * ViewDataChange3 and 5.
 */
package com.landetor.animatedcallscreen.ui.fragments

import com.landetor.core.ui.model.callscreen.CallScreenItem

internal class ViewDataChange4(
    private val screen: SingleFragmentCallScreen
): Function1<List<CallScreenItem>, Unit> {
    override fun invoke(p1: List<CallScreenItem>) {
        screen.onViewDataChange(p1)
    }

}
