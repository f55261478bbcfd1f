package app.navargs

import app.events.ScreenAction
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment

class SearchClickAction(private val fragment: HomeRingtonesFragment) : () -> Unit {
    override fun invoke() {
        val fullPath = fragment.ringtoneViewModel
        with(fullPath) {
            // Sends SEARCH_RECLICKED to the ringtone view model's screenAction.
            this.screenAction.j(ScreenAction.SEARCH_RECLICKED)
        }
    }
}
