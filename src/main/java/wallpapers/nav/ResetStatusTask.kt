/*
 * Puts the home status bar back into its loading state. It first cancels any pending hide job and
 * waits for it to end, so a delayed hide cannot run later. It then shows the loading text on
 * black.
 */
package wallpapers.nav

import android.graphics.Color
import android.view.View
import com.landetor.wallpapers.R
import com.landetor.wallpapers.ui.fragments.WllpHomeFragment
import kotlinx.coroutines.cancelAndJoin

class ResetStatusTask(private val fragment: WllpHomeFragment) {
    suspend fun run() {
        fragment.hideJob?.cancelAndJoin()
        fragment.hideJob = null
        fragment.viewBinding.statusText.text = fragment.resources.getText(R.string.txt_loadingWallpaperData)
        fragment.viewBinding.statusContainer.setBackgroundColor(Color.BLACK)
        fragment.viewBinding.statusText.visibility = View.VISIBLE
    }
}
