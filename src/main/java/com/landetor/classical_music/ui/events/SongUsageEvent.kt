/*
 * Events for song usage: RewordUser, continuing the set-as process, showing more options for a
 * song, or unlocking a category. The object events carry no data, while the data classes carry the
 * song or category plus the FragmentType of the screen that raised them.
 */
package com.landetor.classical_music.ui.events

import com.landetor.classical_music.ui.fragment.FragmentType
import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem
import com.landetor.core.ui.model.classicalmusic.data.SongItem

sealed class SongUsageEvent {
    object RewordUser : SongUsageEvent()
    object ContinueWithSetAsProcess : SongUsageEvent()
    data class FireMoreOptions(
        val songItem: SongItem,
        val type: FragmentType,
        val ringtoneCheckMarkPreviouslySet: Boolean = false
    ) : SongUsageEvent()

    data class FireUnlockCategory(
        val category: CategoryCMItem?,
        val fromMoreOption: Boolean,
        val type: FragmentType
    ) : SongUsageEvent()
}
