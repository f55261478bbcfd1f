package com.landetor.core.navigation

import logging.AnalyticsLogger
import androidx.lifecycle.F_2

class NavigationStateManager {

    init {
        AnalyticsLogger.setTag(NavigationStateManager::class.java.name)
        AnalyticsLogger.log()
    }

    /**
     * This holder belongs to each instance, unlike the companion holders below.
     */
    val navigationStateWllp: F_2<NavigationState> = F_2()


    /**
     * These companion holders are shared by every instance and every caller.
     */
    companion object {
        val navigationState: F_2<NavigationState> = F_2()
        val userInteractionState: F_2<UserInteractionEnabledState> = F_2()
        val goHomeState: F_2<GoHomeEvent> = F_2()
    }
}
