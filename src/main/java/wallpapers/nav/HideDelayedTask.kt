/*
 * After 1.5 seconds, hides the home status text and clears the fragment's hideJob. If the job is
 * cancelled during the delay, neither step runs.
 */
package wallpapers.nav

import android.view.View
import com.landetor.wallpapers.ui.fragments.WllpHomeFragment
import kotlinx.coroutines.delay

class HideDelayedTask(private val fragment: WllpHomeFragment) {
    suspend fun run() {
        delay(1500)
        fragment.viewBinding.statusText.visibility = View.GONE
        fragment.hideJob = null
    }
}
