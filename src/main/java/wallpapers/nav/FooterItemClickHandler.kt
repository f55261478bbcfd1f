/*
 * Handles clicks on the home footer by the clicked item's view id. Each of the four known ids logs
 * a Firebase event with its own name, and any other id is ignored. The explore and favorites
 * clicks also call showAdOnScreenChange, but search and premium do not. A premium click records
 * FOOTER as the in-app screen location before it logs.
 */
package wallpapers.nav

import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel.InAppScreenLocation
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.R
import com.landetor.wallpapers.ui.fragments.WllpHomeFragment

class FooterItemClickHandler(private val fragment: WllpHomeFragment) : Function1<Int, Unit> {
    override fun invoke(clickableItemHomeFooterId: Int) {
        when (clickableItemHomeFooterId) {
            R.id.itm_wallpaper_explore -> {
                fragment.adsManager.showAdOnScreenChange()
                fragment.appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false, "btn_wallpapers_explore"
                )
            }
            R.id.itm_wallpaper_favorite -> {
                fragment.adsManager.showAdOnScreenChange()
                fragment.appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false, "btn_wallpapers_favorites"
                )
                val viewModel = fragment.viewModel
                // The check makes the view model's flag go from false to true on the first
                // favorites or search click only. Later clicks skip this block.
                if (!viewModel.singleWallpaperFragmentWasActive) {
                    viewModel.singleWallpaperFragmentWasActive = true
                    Utils.singleWallpaperFragmentWasActive
                }
            }
            // Unlike explore and favorites, a search click shows no ad on screen change.
            R.id.itm_wallpaper_search -> {
                fragment.appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false, "btn_wallpapers_search"
                )
                val viewModel = fragment.viewModel
                if (!viewModel.singleWallpaperFragmentWasActive) {
                    viewModel.singleWallpaperFragmentWasActive = true
                    Utils.singleWallpaperFragmentWasActive
                }
            }
            R.id.itm_wallpaper_premium -> {
                // The footer is recorded as the in-app screen location, so the later screen can
                // see the purchase came from here.
                fragment.homeViewModel.setInAppScreenLocation(InAppScreenLocation.FOOTER)
                fragment.appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false, "btn_wallpapers_premium"
                )
            }
        }
    }
}
