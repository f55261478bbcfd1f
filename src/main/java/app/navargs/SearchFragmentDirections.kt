/*
 * Navigation actions that leave the ringtones search screen. Each one pairs a fixed action id with
 * a Bundle that is rebuilt on every read of arguments. Because they are data classes, two actions
 * with equal values compare equal.
 */
package app.navargs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.ringtones.R

/** Search result tapped: open the ringtone's detail screen (ringtones_search_navigation). */
data class ActionSearchFragmentToSingleRingtoneFragment(
    val ringtoneFullData: RingtoneFullData
) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_singleRingtoneFragment

    /**
     * The destination finds the value under the key "ringtoneFullData". putParcelable compiles
     * only because RingtoneFullData is Parcelable.
     */
    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("ringtoneFullData", ringtoneFullData) }
}

/** Search category tapped: open the category's ringtone list, with RingtonesFragment's arguments. */
data class FavoritesListViewState(
    val numberofRingtones: Int,
    val categoryId: String,
    val categoryName: String,
    val categoryImageUrl: String,
    val headerBackgroundColor: String
) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_ringtonesFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // Each key is spelled exactly as its property, including the lowercase "of" in
            // numberofRingtones. A reader using any other spelling gets the default instead of the
            // value.
            putInt("numberofRingtones", numberofRingtones)
            putString("categoryId", categoryId)
            putString("categoryName", categoryName)
            putString("categoryImageUrl", categoryImageUrl)
            putString("headerBackgroundColor", headerBackgroundColor)
        }
}
