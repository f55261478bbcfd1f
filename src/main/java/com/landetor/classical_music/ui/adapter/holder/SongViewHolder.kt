/*
 * Holds a song row whose binding gets both the song and the SongListItem view model.
 * SongsListAdapter calls bind first, then changes the title color and click handling directly on
 * the same binding.
 */
package com.landetor.classical_music.ui.adapter.holder

import com.landetor.common.ui.base.BaseViewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.classical_music.databinding.SongListItemBinding
import com.landetor.classical_music.interfaces.ClassicalMusicInterfaces
import com.landetor.core.ui.model.classicalmusic.data.SongItem

class SongViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<SongListItemBinding>(SongListItemBinding.inflate(inflater, viewGroup, false)) {
    /**
     * Running the pending bindings now means no deferred binding pass can overwrite the direct
     * view changes the adapter makes right after.
     */
    fun bind(songListItem: ClassicalMusicInterfaces.SongListItem, item: SongItem) {
        binding.songListItem = songListItem
        binding.song = item
        binding.executePendingBindings()
    }
}
