/*
 * Three singleton variants form a closed set of states, and the boolean properties report which
 * variant the current instance is.
 */
package com.landetor.classical_music.ui.viewstate

sealed class WatchVideoBtnViewState {
    object Variant1 : WatchVideoBtnViewState()
    object Variant2 : WatchVideoBtnViewState()
    object Variant3 : WatchVideoBtnViewState()

    val isVariant1 get() = this is Variant1
    val isVariant2 get() = this is Variant2
    val isVariant3 get() = this is Variant3

}
