/*
 * Events posted to videoAdState for UI observers: loaded, rewarded and closed.
 */
package com.landetor.core.ads.video

sealed class RewordedVideoUIStates {
    object Loaded : RewordedVideoUIStates()
    object Reworded : RewordedVideoUIStates()
    object Closed : RewordedVideoUIStates()
}
