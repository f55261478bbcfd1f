/*
 * Applies a loaded wallpaper list to the pager. An empty list pops a favorites screen, while a
 * non-empty one jumps to the clicked wallpaper once and then posts a deferred UI action.
 */
package wallpapers.nav

import androidx.navigation.fragment.findNavController
import app.databinding.SingleWallpaperBinding2
import com.landetor.core.database.wallpapers.relations.WallpaperFullData
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment

class ScrollToWallpaperRunnable(
    private val fragment: SingleWallpaperFragment,
    private val wallpapersData: ArrayList<*>,
) : Runnable {

    override fun run() {
        if (wallpapersData.isEmpty()) {
            if (fragment.fragType == SingleWallpaperFragment.SingleWallpaperFragType.FROM_FAVORITES) {
                try {
                    // On an empty list, fragment types other than FROM_FAVORITES stay open.
                    fragment.findNavController().popBackStack()
                } catch (e: Exception) {
                }
            }
        } else {
            if (!fragment.isInitialPositionSet) {
                val clickedImageId = fragment.args.wallpaperId
                // This picks the first WallpaperFullData matching the argument id, or 0 if none
                // matches; for example, a match at index 2 opens there without animation.
                val startIndex = wallpapersData.indexOfFirst {
                    if (it !is WallpaperFullData) false else it.wallpaper.id == clickedImageId
                }.takeIf { it >= 0 } ?: 0
                (fragment.viewBinding as SingleWallpaperBinding2).pager.setCurrentItem(startIndex, false)
                // The flag makes later runs skip the jump, so list updates keep the current page.
                fragment.isInitialPositionSet = true
                fragment.SetupImageSourcesForBackgroundImages(startIndex)
            }
            (fragment.viewBinding as SingleWallpaperBinding2).pager.post(DeferredUiAction(fragment, 0))
        }
    }
}
