package com.landetor.common.ui.communication.viewevents

/**
 * Sends a module home to its first tab ([NavigateToHome], [ReturnToHome], [OpenHome]) or to the
 * root of that tab's back stack (the *Root events).
 */
sealed class NavigationUserEvents {
    object NavigateToHome : NavigationUserEvents()
    object NavigateToHomeRoot : NavigationUserEvents()
    object ReturnToHome : NavigationUserEvents()
    object ReturnToHomeRoot : NavigationUserEvents()
    object OpenHome : NavigationUserEvents()
    object OpenHomeRoot : NavigationUserEvents()
}
