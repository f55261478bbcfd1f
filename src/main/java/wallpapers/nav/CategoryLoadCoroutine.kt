/*
 * Loads the requested category's full data in the device's current locale and stores it on the
 * categories fragment. It then asks the fragment's rewordedVideoHelper to show its ad.
 */
package wallpapers.nav

import com.landetor.common.ui.communication.viewevents.CategoryIdHolder
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents
import app.wallpaper.detail.CategoryUnlockViewModel
import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.ui.fragments.WallpaperCategoriesFragment

class CategoryLoadCoroutine(
    private val fragment: WallpaperCategoriesFragment,
    private val categoryRequest: PremiumUserEvents
) {

    suspend fun load() {
        // The request must be a CategoryIdHolder with a non-null categoryId, and the view model
        // must be a CategoryUnlockViewModel. Otherwise a cast fails or the !! throws before
        // anything is stored.
        fragment.wallpaperFullCategoryData = (fragment.viewModel as CategoryUnlockViewModel).wallpapersRepository
            .getCategoryById(
                (categoryRequest as CategoryIdHolder).categoryId!!,
                Utils.GetCurrentLocale(fragment.requireContext())
            ) as WallpaperFullCategoryData

        // This runs only after the category data has been assigned, so the fragment already holds
        // it when the ad is requested.
        fragment.rewordedVideoHelper.showRewordedVideoAd(true)
    }
}
