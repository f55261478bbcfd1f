/*
 * Wraps the fragment so that invoking it calls cancelFunctionMusicPlayer on it.
 */
package com.landetor.classical_music.ui.fragment

 private class CancelFunctionMusicPlayerRef(private val receiver: HomeFragmentCM) : () -> Unit {
    override fun invoke() = receiver.cancelFunctionMusicPlayer()

}
