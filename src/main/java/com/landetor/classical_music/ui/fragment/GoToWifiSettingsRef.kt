/*
 * Wraps the fragment so that invoking it calls goToWifiSettings on it.
 */
package com.landetor.classical_music.ui.fragment

 private class GoToWifiSettingsRef(private val receiver: HomeFragmentCM) : () -> Unit {
    override fun invoke() = receiver.goToWifiSettings()

}
