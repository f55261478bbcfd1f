/*
 * Wraps the fragment so that invoking it calls retryFunctionMusicPlayer on it.
 */
package com.landetor.classical_music.ui.fragment

 private class RetryFunctionMusicPlayerRef(private val receiver: HomeFragmentCM) : () -> Unit {
    override fun invoke() = receiver.retryFunctionMusicPlayer()

}
