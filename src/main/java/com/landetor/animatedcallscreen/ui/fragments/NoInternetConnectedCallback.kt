/*
 * Invoking it calls the screen's onInternetConnected, with no argument and no result.
 */
package com.landetor.animatedcallscreen.ui.fragments

internal class NoInternetConnectedCallback(
    private val screen: SingleFragmentCallScreen
): Function0<Unit> {
    override fun invoke() {
        screen.onInternetConnected()
    }

}
