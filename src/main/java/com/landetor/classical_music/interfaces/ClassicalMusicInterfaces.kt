/*
 * Declares two callback contracts for list rows. SongListItem covers song clicks, favourite
 * updates, play/stop with the row position, the current song id, and the playing and loading
 * state. CategoryListItem exposes the premium flag as LiveData and opens a category.
 */
package com.landetor.classical_music.interfaces

import androidx.lifecycle.LiveData

import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem
import com.landetor.core.ui.model.classicalmusic.data.SongItem

class ClassicalMusicInterfaces {

    interface SongListItem {

        fun songClicked(songItem: SongItem)

        fun updateFavoriteState(songItem: SongItem)

        fun playStopSoundsClicked(songItem: SongItem, position: Int)

        fun resetCurrentSongId()

        fun getCurrentSongId(): String

        fun isSoundPlaying(): Boolean

        fun isSoundLoading(): Boolean

    }

    interface CategoryListItem {

        val isUserPremium: LiveData<Boolean>

        fun openCategory(category: CategoryCMItem)

    }
}
