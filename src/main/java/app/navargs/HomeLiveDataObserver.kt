/*
 * Serves two LiveData sources through one observer, chosen by mode. One receives a NavController
 * and adds a NavigationDestinationListener built on the home view model. The other receives a
 * nullable loading flag and drives the title banner in BottomNavBinding. Both branches of the flag
 * share fragment.holder, the Job of a pending hide, so a later false can cancel a hide started by
 * true.
 */
package app.navargs

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.binding.BottomNavBinding
import com.landetor.ringtones.ui.viewmodels.HomeViewModel
import app.ringtones.search.NavigationDestinationListener
import com.landetor.ringtones.R
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.navigation.NavController

// Mode 0 observes the navigation controller, any other mode the loading state.
class HomeLiveDataObserver(
    private val fragment: HomeRingtonesFragment,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                // Every controller delivered adds another listener; nothing here removes listeners
                // added earlier.
                val navController = t as NavController
                val viewModel = fragment.viewModel as HomeViewModel
                navController.addOnDestinationChangedListener(NavigationDestinationListener(viewModel))
            }
            else -> {
                val selectedTab = t as Boolean?
                if (selectedTab != null) {
                    if (selectedTab) {
                        // The timed banner starts only when the title is already visible and no
                        // hide is pending; in any other case a true value just hides the title.
                        if ((fragment.viewBinding as BottomNavBinding).titleText.visibility == View.VISIBLE && fragment.holder == null) {
                            (fragment.viewBinding as BottomNavBinding).titleText.text =
                                fragment.resources.getText(R.string.str_searching)
                            (fragment.viewBinding as BottomNavBinding).container.setBackgroundColor(
                                ContextCompat.getColor(fragment.requireContext(), R.color.red)
                            )
                            // The searching text shows on red for 1500 ms, then the title is
                            // hidden and holder is cleared so the next true can start a new timer.
                            fragment.holder = fragment.lifecycleScope.launch {
                                delay(1500L)
                                (fragment.viewBinding as BottomNavBinding).titleText.visibility =
                                    View.GONE
                                fragment.holder =
                                    null
                            }
                        } else {
                            (fragment.viewBinding as BottomNavBinding).titleText.visibility = View.GONE
                        }
                    } else {
                        fragment.lifecycleScope.launch {
                            // cancelAndJoin waits until a pending hide has stopped, so it cannot
                            // hide the results title that is shown right after.
                            fragment.holder?.cancelAndJoin()
                            fragment.holder = null
                            (fragment.viewBinding as BottomNavBinding).titleText.text =
                                fragment.resources.getText(R.string.title_search_results)
                            (fragment.viewBinding as BottomNavBinding).container.setBackgroundColor(
                                Color.BLACK
                            )
                            (fragment.viewBinding as BottomNavBinding).titleText.visibility =
                                View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
