/*
 * Observes values for the home fragment and, depending on the kind fixed at construction, either
 * updates the status banner from a Boolean or attaches a navigation listener to a NavController.
 * The banner path shares hideJob with the fragment to avoid launching overlapping hide tasks.
 */
package wallpapers.nav

import com.landetor.classes.R
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.databinding.WllpFragmentHomeBinding
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import app.wallpaper.detail.HomeNavListener
import app.wallpaper.detail.HomeViewModel
import com.landetor.wallpapers.ui.fragments.WllpHomeFragment

class HomeFragmentObserver(
    private val fragment: WllpHomeFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        // Kind 0 expects a nullable Boolean; any other kind expects a NavController and
        // fails the cast otherwise.
        when (kind) {
            0 -> {
                val enabled = o as Boolean?
                if (enabled != null) {
                    if (enabled) {
                        // When true arrives while the banner is visible and no hide is pending,
                        // the banner switches to the back-online text and the theme colour before
                        // the delayed hide. If the banner is not visible, or a hide is already
                        // scheduled, it is simply set to GONE.
                        if ((fragment.viewBinding as WllpFragmentHomeBinding).statusText.visibility == View.VISIBLE && fragment.hideJob == null) {
                            (fragment.viewBinding as WllpFragmentHomeBinding)
                                .statusText.text = fragment.resources.getText(R.string.back_online)
                            (fragment.viewBinding as WllpFragmentHomeBinding)
                                .statusBackground.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.main_theme_color))
                            // Keeping the job in hideJob makes later true values take the else
                            // branch instead of starting a second delayed hide.
                            fragment.hideJob =
                                fragment.lifecycleScope.launch { HideDelayedTask(fragment).run() }
                        } else {
                            (fragment.viewBinding as WllpFragmentHomeBinding).statusText.visibility =
                                View.GONE
                        }
                    } else {
                        // False launches ResetStatusTask in the fragment's lifecycleScope, so the
                        // task is cancelled when that lifecycle is destroyed.
                        fragment.lifecycleScope.launch { ResetStatusTask(fragment).run() }
                    }
                }
            }
            else -> {
                val navController = o as NavController
                val viewModel = fragment.viewModel as HomeViewModel
                // Each emitted NavController gets a new HomeNavListener bound to the current
                // HomeViewModel, so emitting the same controller twice adds two listeners.
                navController.addOnDestinationChangedListener(HomeNavListener(viewModel))
            }
        }
    }
}
