package app.wallpaper.viewmodels

import com.landetor.core.database.wallpapers.entity.Wallpaper

/** A view model that is told which wallpaper of a list or pager the user picked. */
interface ImagePagerViewModel {
    fun onWallpaperSelected(wallpaper: Wallpaper)

    /** A tap on a wallpaper slot of a list row; an empty slot picks nothing. */
    fun select(wallpaper: Wallpaper?) {
        if (wallpaper != null) onWallpaperSelected(wallpaper)
    }
}
