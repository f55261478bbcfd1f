/*
 * Sealed player event type with a single case: automatically opening the full-screen player.
 */
package com.landetor.core.navigation

sealed class PlayerViewEvent {
    object AutoOpenFullScreenPlayer : PlayerViewEvent()
}
