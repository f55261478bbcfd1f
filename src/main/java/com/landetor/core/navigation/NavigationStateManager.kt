/*
 * Holds LiveData streams for navigation state, user interaction enablement and go-home events. The
 * companion streams are shared through the class, each instance adds its own navigation stream,
 * and creating an instance logs a tagged event.
 */
package com.landetor.core.navigation

import logging.AnalyticsLogger
import androidx.lifecycle.MutableLiveData

class NavigationStateManager {

    init {
        AnalyticsLogger.setTag(NavigationStateManager::class.java.name)
        AnalyticsLogger.log()
    }

    /**
     * Belongs to this instance, unlike the companion streams, and holds no value until one is
     * posted.
     */
    val navigationStateWllp: MutableLiveData<NavigationState> = MutableLiveData()


    companion object {
        val navigationState: MutableLiveData<NavigationState> = MutableLiveData()
        val userInteractionState: MutableLiveData<UserInteractionEnabledState> = MutableLiveData()
        val goHomeState: MutableLiveData<GoHomeEvent> = MutableLiveData()
    }
}
