package app.wallpaper.viewmodels

import com.landetor.core.database.wallpapers.entity.Wallpaper

/** A view model that is told which wallpaper of a list or pager the user picked. */
interface ImagePagerViewModel {
    fun onWallpaperSelected(wallpaper: Wallpaper)
}
