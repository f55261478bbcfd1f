/*
 * Invoking it calls the screen's cancelFunction, as SetAsErrorCancelCallback also does.
 */
package com.landetor.animatedcallscreen.ui.fragments

internal class NoInternetCancelCallback(
    private val screen: SingleFragmentCallScreen
): Function0<Unit> {
    override fun invoke() {
        screen.cancelFunction()
    }

}
