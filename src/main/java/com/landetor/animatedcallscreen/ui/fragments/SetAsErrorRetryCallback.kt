/*
 * Invoking it calls the screen's retryFunction, taking and returning nothing.
 */
package com.landetor.animatedcallscreen.ui.fragments

internal class SetAsErrorRetryCallback(
    private val screen: SingleFragmentCallScreen
): Function0<Unit> {
    override fun invoke() {
        screen.retryFunction()
    }

}
