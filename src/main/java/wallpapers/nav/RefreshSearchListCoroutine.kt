/*
 * Refreshes the view model's search list from the argument's last search term and wallpaper id.
 */
package wallpapers.nav

import app.wallpaper.detail.WallpaperDetailViewModel
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment

suspend fun SingleWallpaperFragment.RefreshSearchListCoroutine() {
    (viewModel as WallpaperDetailViewModel).refreshSearchList(args.lastSearchTerm, args.wallpaperId)
}
