/*
 * Click action that only posts BackNavigation to the ringtone view model's navigation events; what
 * happens next depends on that stream's observers.
 */
package app.navargs

import com.landetor.common.ui.communication.viewevents.BackNavigation
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment

class SearchClickAction(private val fragment: HomeRingtonesFragment) : () -> Unit {
    override fun invoke() {
        val fullPath = fragment.ringtoneViewModel
        with(fullPath) {
            // Asks the search screen to reset itself.
            this.navigationEventData.postValue(BackNavigation)
        }
    }
}
