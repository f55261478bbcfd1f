/*
 * Applies remote config to categories before opening home. Premium and featured ids go to the
 * repository, and with NO_INAPP the premium categories are also marked as rewarded.
 */
package wallpapers.nav

import androidx.navigation.fragment.findNavController
import app.wallpaper.detail.LoadingWallpaperViewModel
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.wallpapers.ui.fragments.LoadingWallpaperFragment

suspend fun LoadingWallpaperFragment.LoadCategoriesCoroutine() {
    (viewModel as LoadingWallpaperViewModel).wallpapersRepository.setCategoriesAsPremium(remoteConfigHelper.premiumCats.premiumCatIDS)
    (viewModel as LoadingWallpaperViewModel).wallpapersRepository.setCategoriesAsFeatured(remoteConfigHelper.featuredCats.featuredCatIDS)
    if (remoteConfigHelper.inAppType == RemoteConfigHelper.InAppType.NO_INAPP) {
        (viewModel as LoadingWallpaperViewModel).wallpapersRepository.setPremiumCatsCatsAsRewarded()
    }
    // Navigation runs only after the repository calls above return.
    findNavController().navigate(com.landetor.wallpapers.R.id.action_loadingWallpaperFragment_to_wllpHomeFragment, null, null)
}
