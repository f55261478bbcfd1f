package com.landetor.core.navigation

/**
 * Two singleton states for whether user interaction is enabled or disabled, each with a getter
 * that tests which state this instance is.
 */
sealed class UserInteractionEnabledState {
    object DisabledUserInteraction:UserInteractionEnabledState()
    object EnabledUserInteraction:UserInteractionEnabledState()

    val isDisabledUserInteraction get() = this is DisabledUserInteraction
    val isEnabledUserInteraction get() = this is EnabledUserInteraction
}
