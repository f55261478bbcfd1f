/*
 * Wraps HomeFragmentCM.bannerAdStateChanges as a (Boolean) -> Unit and passes each flag on
 * unchanged.
 */
package com.landetor.classical_music.ui.fragment

internal class BannerAdStateHandler(private val receiver: HomeFragmentCM) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.bannerAdStateChanges(p1)
    }
}
