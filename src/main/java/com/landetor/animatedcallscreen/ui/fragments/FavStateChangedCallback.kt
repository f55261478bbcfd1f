/*
 * Adapts the screen's favStateChangedByUser handler to a Boolean callback, passing each value
 * through unchanged.
 */
package com.landetor.animatedcallscreen.ui.fragments

internal class FavStateChangedCallback(
    private val screen: SingleFragmentCallScreen
): Function1<Boolean,Unit> {

    override fun invoke(p1: Boolean) {
         screen.favStateChangedByUser(p1)
    }

}
