/*
 * Wraps the fragment so that invoking it calls onInternetConnected on it.
 */
package com.landetor.classical_music.ui.fragment

 private class OnInternetConnectedRef(private val receiver: HomeFragmentCM) : () -> Unit {
    override fun invoke() = receiver.onInternetConnected()

}
