/*
 * Events a song list view can emit: toggling playback of a song at a position, opening one song,
 * or showing the no-internet or unlock-category prompt.
 */
package com.landetor.classical_music.ui.events

import com.landetor.core.ui.model.classicalmusic.data.SongItem

sealed class SongListViewEvent {
    data class PlayStopSound(
        val songItem: SongItem,
        val position: Int
    ) : SongListViewEvent()

    data class OpenSingleSong(
        val songItem: SongItem
    ) : SongListViewEvent()

    /**
     * The two prompt events are singletons because they carry no data.
     */
    object FireNoInternetDialog : SongListViewEvent()

    object FireUnlockCategory : SongListViewEvent()
}
