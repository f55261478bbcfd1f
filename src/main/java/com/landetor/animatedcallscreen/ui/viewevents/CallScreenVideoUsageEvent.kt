package com.landetor.animatedcallscreen.ui.viewevents

import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel

sealed class CallScreenVideoUsageEvent {

    /**
     * usageType defaults to None, but null can still be passed explicitly.
     */
    data class ActivateLoader(val activate: Boolean, val usageType: SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType? = SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.None) :
        CallScreenVideoUsageEvent()

    /**
     * These are plain classes, so equality is by identity and two instances never compare equal.
     */
    class GettingVideoErrorEvent : CallScreenVideoUsageEvent()

    class UseVideoFromPagerAdapter : CallScreenVideoUsageEvent()

    class PickAContact : CallScreenVideoUsageEvent()

    data class CallScreenSetFinished(val success: Boolean) : CallScreenVideoUsageEvent()

    /** Asks the pager screen to open a permission sheet; the view model declares it, nothing posts it yet. */
    class LaunchFragmentEvent : CallScreenVideoUsageEvent()
}
