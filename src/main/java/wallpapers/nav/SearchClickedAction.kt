/*
 * Asks the home screen to navigate back by posting BackNavigation, which can be done from any
 * thread.
 */
package wallpapers.nav

import com.landetor.wallpapers.ui.fragments.WllpHomeFragment
import com.landetor.common.ui.communication.viewevents.BackNavigation

class SearchClickedAction(private val fragment: WllpHomeFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.homeViewModel.navigationEventData.postValue(BackNavigation)
    }
}
