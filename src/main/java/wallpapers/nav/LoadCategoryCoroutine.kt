/*
 * Loads the argument's category for the current locale and keeps it with its wallpaper count as
 * text. It then observes lock state and premium status with FragmentEventRef handlers 4 and 5.
 */
package wallpapers.nav

import app.dialog.FragmentEventRef
import com.landetor.common.ui.extensions.observe
import app.wallpaper.detail.WallpaperDetailViewModel
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment

suspend fun SingleWallpaperFragment.LoadCategoryCoroutine() {
    // A missing category throws NullPointerException here, before anything is observed.
    category = (viewModel as WallpaperDetailViewModel).wallpapersRepository.getCategoryById(args.categoryId, Utils.GetCurrentLocale(requireActivity()))!!
    wallpapersCount = category.category.number_of_wallpapers.toString()
    val categoryId = args.categoryId
    observe((viewModel as WallpaperDetailViewModel).wallpapersRepository.isCategoryLocked(categoryId), FragmentEventRef(this, 4))
    observe((viewModel as WallpaperDetailViewModel).inAppHelper.isUserPremium(), FragmentEventRef(this, 5))
}
