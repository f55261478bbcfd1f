/*
 * Passes its Boolean argument straight to the fragment's fireErrorDialogMusicPlayer.
 */
package com.landetor.classical_music.ui.fragment

 private class ShowErrorDialogRef(private val receiver: HomeFragmentCM) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = receiver.fireErrorDialogMusicPlayer(p1)

}
