package com.landetor.classical_music.ui.fragment

import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.UserInteractionEnabledState

import kotlinx.coroutines.delay

// Re-enables user interaction shortly after the fullscreen player is opened.
internal suspend fun openFullscreenPlayerDelay() {
    // If the coroutine is cancelled during this 300 ms wait, interaction stays unchanged.
    delay(300)
    NavigationStateManager.userInteractionState.value =
        UserInteractionEnabledState.EnabledUserInteraction
}
