/*
 * Groups the contracts that list rows use to talk to their host: ringtone rows query and drive
 * playback, favorites and unlocking, while category rows open a category and observe the premium
 * flag.
 */
package com.landetor.ringtones.ui.interfaces

import androidx.lifecycle.LiveData
import com.landetor.common.ui.livedata.SingleLiveData
import com.landetor.core.database.ringtones.entity.Ringtone
import com.landetor.core.database.ringtones.relations.CategoryFullData
import com.landetor.core.database.ringtones.relations.RingtoneFullData

/**
 * Holds no state or methods of its own; it only namespaces the two nested interfaces.
 */
class RingtoneInterfaces {

    interface RingtoneListItem {

        val currentSongId: String

        fun updateFavoriteStateRingtone(ringtoneFullData: RingtoneFullData)

        fun playStopSoundsClicked(ringtone: Ringtone, pos: Int)

        fun RingtoneClickToSinglePage(ringtone: RingtoneFullData)

        fun resetCurrentSongId()

        fun unlockProRingtone(ringtoneInAppID: String)

        val fireUnlockProRingtone: SingleLiveData<String>

        fun isRingtonePro(ringtoneFullData: RingtoneFullData): Boolean

        fun getProRingtonesPrice(ringtone: RingtoneFullData): String?

        fun isRingtoneUnlocked(ringtoneFullData: RingtoneFullData): Boolean

        val isSoundPlaying: Boolean

        val isSoundLoading: Boolean

        /**
         * Nullable and writable, so implementers must accept a cleared progress value.
         */
        var songProgress: String?

    }

    interface CategoryListItem {

        fun openCategory(category: CategoryFullData)

        val isUserPremium: LiveData<Boolean>
    }
}
