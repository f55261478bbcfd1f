/*
 * Invoking it calls the screen's cancelFunction, the same target as NoInternetCancelCallback.
 */
package com.landetor.animatedcallscreen.ui.fragments

internal class SetAsErrorCancelCallback(
    private val screen: SingleFragmentCallScreen
): Function0<Unit> {
    override fun invoke() {
        screen.cancelFunction()
    }

}
