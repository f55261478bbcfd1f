/*
 * Wraps HomeFragmentCM.setBottomAdBlockerSate as a (Boolean) -> Unit and passes each flag on
 * unchanged.
 */
package com.landetor.classical_music.ui.fragment

internal class BottomAdBlockerStateHandler(private val receiver: HomeFragmentCM) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
       receiver.setBottomAdBlockerSate(p1)
    }
}
