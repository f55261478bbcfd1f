/*
 * Invoking it calls the screen's goToWifiSettings, with no argument and no result.
 */
package com.landetor.animatedcallscreen.ui.fragments

internal class NoInternetWifiSettingsCallback(
    private val screen: SingleFragmentCallScreen
): Function0<Unit> {
    override fun invoke() {
        screen.goToWifiSettings()
    }

}
