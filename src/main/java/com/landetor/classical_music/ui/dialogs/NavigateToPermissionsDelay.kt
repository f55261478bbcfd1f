/*
 * Re-enables user interaction in the shared navigation state once a 300 ms pause has passed.
 */
package com.landetor.classical_music.ui.dialogs

import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.UserInteractionEnabledState

import kotlinx.coroutines.delay

internal class NavigateToPermissionsDelay {

    suspend fun run() {
        // The delay is cancellable, so if the coroutine is cancelled during the wait, no state is
        // posted.
        delay(300L)
        NavigationStateManager.userInteractionState.postValue(
            UserInteractionEnabledState.EnabledUserInteraction
        )
    }
}
