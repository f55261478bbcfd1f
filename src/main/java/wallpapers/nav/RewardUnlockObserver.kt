/*
 * Observes values for a single-wallpaper fragment, with the branch chosen by id. Id 0 copies a
 * nullable rewarded-visibility flag into the fragment, and any other id watches the rewarded-video
 * state. When that state is Reworded, it logs, shows the category-unlocked dialog, posts a
 * confetti event and unlocks the category.
 */
package wallpapers.nav

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import logging.AnalyticsLogger
import app.dialog.CategoryDialogFragment
import com.landetor.common.ui.communication.viewevents.ConfettiNavEvent
import app.wallpaper.detail.UnlockCategoryCoroutine
import app.wallpaper.detail.WallpaperDetailViewModel
import com.landetor.common.ui.base.DialogTags
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import kotlinx.coroutines.launch

class RewardUnlockObserver(private val fragment: SingleWallpaperFragment, private val id: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (id) {
            0 -> {
                val isRewardedVisible = value as Boolean?
                if (isRewardedVisible != null) {
                    fragment.isRewardedVisible = isRewardedVisible
                }
            }
            else -> {
                if ((value as RewordedVideoUIStates) == RewordedVideoUIStates.Reworded) {
                    AnalyticsLogger.log()
                    fragment.run {
                        val dialog = CategoryDialogFragment()
                        val bundle = Bundle()
                        // The category must already be loaded, since its name and image url fill
                        // the dialog arguments.
                        bundle.putString("categoryName", category.catName.catName.toString())
                        bundle.putString("categoryImage", category.category.image_url)
                        dialog.arguments = bundle
                        dialog.show(childFragmentManager, DialogTags.CategoryUnlockedDialog.toString())
                        analyticsStore.dialogEvents.setValue(ConfettiNavEvent)
                        val detailViewModel = viewModel as WallpaperDetailViewModel
                        val categoryId = args.categoryId
                        // The unlock is launched in the view model's scope, so it follows the view
                        // model's lifetime rather than the fragment's.
                        detailViewModel.viewModelScope.launch { detailViewModel.UnlockCategoryCoroutine(categoryId) }
                    }
                }
            }
        }
    }
}
