/*
 * Builds the navigation action from the ringtone list to the single-ringtone screen, carrying the
 * chosen ringtone's full data as a Parcelable argument.
 */
package com.landetor.ringtones.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.ringtones.R

/** Navigation actions of RingtonesFragment (ringtones graphs), in the Safe Args style. */
class RingtonesFragmentDirections private constructor() {

    /**
     * Private, so callers reach it only through the companion factory and see it only as
     * NavDirections.
     */
    private data class ActionRingtonesFragmentToSingleRingtoneFragment(
        val ringtoneFullData: RingtoneFullData
    ) : NavDirections {
        override val actionId: Int = R.id.action_ringtonesFragment_to_singleRingtoneFragment

        /**
         * A new Bundle is built on every read, and the key "ringtoneFullData" is the name the
         * destination reads the argument back under.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("ringtoneFullData", ringtoneFullData) }
    }

    companion object {
        fun actionRingtonesFragmentToSingleRingtoneFragment(ringtoneFullData: RingtoneFullData): NavDirections =
            ActionRingtonesFragmentToSingleRingtoneFragment(ringtoneFullData)
    }
}
