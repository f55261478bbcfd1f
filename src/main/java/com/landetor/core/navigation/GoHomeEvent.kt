/*
 * Two singleton go-home events, with boolean getters that test which one this instance is.
 */
package com.landetor.core.navigation

sealed class GoHomeEvent {
    object BlockGoHome : GoHomeEvent()
    object GoHomeFromFavorites:GoHomeEvent()
    val isBlockGoHome : Boolean get() =  this is BlockGoHome
    val isGoHomeFromFavorites : Boolean get() =  this is GoHomeFromFavorites
}
