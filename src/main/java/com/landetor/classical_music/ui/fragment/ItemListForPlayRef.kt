/*
 * Forwards each list of song items, unchanged, to the fragment's ItemListForPlayChanged handler.
 */
package com.landetor.classical_music.ui.fragment

import com.landetor.core.ui.model.classicalmusic.data.SongItem

 private class ItemListForPlayRef(private val receiver: HomeFragmentCM) : (List<SongItem>) -> Unit {
    override fun invoke(p1: List<SongItem>) = receiver.ItemListForPlayChanged(p1)

}
