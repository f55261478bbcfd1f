/*
 * Dispatches one single-argument callback by its id, casting the stored target and the argument to
 * the types that branch expects. Id 0 reacts to a connectivity flag on a loading fragment, id 1
 * resets the search view on back navigation, id 2 turns a rewarded-video state into a Boolean, and
 * any other id tests whether a wallpaper's id equals the target string. A mismatched target or
 * argument throws ClassCastException, and branches 0 and 1 return Unit while the rest return
 * Boolean.
 */
package wallpapers.nav

import androidx.lifecycle.lifecycleScope
import app.databinding.WllpFragmentSearchBinding
import com.landetor.common.ui.communication.viewevents.BackNavigation
import com.landetor.common.ui.communication.viewevents.ConfirmDialogNavEvent
import com.landetor.common.ui.communication.viewevents.DialogEvent
import com.landetor.common.ui.communication.viewevents.NavEvent
import app.wallpaper.detail.RewardedVideoViewModel
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.database.wallpapers.relations.WallpaperFullData
import com.landetor.wallpapers.ui.fragments.LoadingWallpaperFragment
import com.landetor.wallpapers.ui.fragments.WllpSearchFragment
import kotlinx.coroutines.launch

class CallbackLambda(
    private val target: Any,
    private val id: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (id) {
        0 -> {
            val isConnected = p0 as Boolean
            val fragment = target as LoadingWallpaperFragment
            fragment.run {
                if (isConnected) {
                    // Clearing retryEnabled before launching means a second true signal starts no
                    // second load.
                    if (retryEnabled) {
                        retryEnabled = false
                        lifecycleScope.launch { LoadCategoriesCoroutine() }
                    }
                } else {
                    if (shimmerEnabled) {
                        // The shimmer dialog gets retry (ref 0) and ringtone switch (ref 1), while
                        // the confirm dialog gets Wi-Fi settings (2), ringtone switch (3) and
                        // retry (4).
                        analyticsStore.dialogEvents.setValue(DialogEvent(FragmentFunctionRef(this, 0), FragmentFunctionRef(this, 1), false))
                    } else {
                        analyticsStore.dialogEvents.setValue(ConfirmDialogNavEvent(FragmentFunctionRef(this, 2), FragmentFunctionRef(this, 3), FragmentFunctionRef(this, 4), false))
                    }
                    // Shimmer is turned off only on the disconnected path, after the dialog event
                    // is posted.
                    ActivateShimmer(false)
                }
            }
            Unit
        }
        1 -> {
            val event = p0 as NavEvent
            if (event == BackNavigation) {
                val fragment = target as WllpSearchFragment
                (fragment.viewBinding as WllpFragmentSearchBinding).searchView.setIconified(true)
                (fragment.viewBinding as WllpFragmentSearchBinding).searchView.setIconified(false)
                (fragment.viewBinding as WllpFragmentSearchBinding).searchView.setQuery("", false)
            }
            Unit
        }
        2 -> {
            // Only Loaded consults the helper, so every other state yields false.
            if (p0 as RewordedVideoUIStates == RewordedVideoUIStates.Loaded) {
                (target as RewardedVideoViewModel).rewardedVideoHelper.isRewardedVideoAllowed()
            } else {
                false
            }
        }
        else -> {
            val data = p0 as WallpaperFullData
            data.wallpaper.id == target as String
        }
    }
}
