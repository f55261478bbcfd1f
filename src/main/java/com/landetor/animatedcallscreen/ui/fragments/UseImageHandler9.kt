/*
 * Passes each CallScreenVideoUsageEvent on to the screen's useImageHandler, as UseImageHandler8
 * and UseImageHandler10 also do.
 */
package com.landetor.animatedcallscreen.ui.fragments

import com.landetor.animatedcallscreen.ui.viewevents.CallScreenVideoUsageEvent

internal class UseImageHandler9(
    private val screen: SingleFragmentCallScreen
): Function1<CallScreenVideoUsageEvent,Unit> {
    override fun invoke(p1: CallScreenVideoUsageEvent) {
        screen.useImageHandler(p1)
    }

}
