package com.landetor.wallpapers.ui.viewevent

import android.content.Intent
import app.wallpaper.detail.WallpaperDetailViewModel.Companion.UseImageInvokeType
import com.landetor.core.database.wallpapers.entity.Wallpaper
import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData

/** Taps on a wallpaper of a list (category grid, favourites, search). */
sealed class WallpaperListViewEvent

/** A wallpaper of the favourites list was opened. */
data class FavoriteOpenedEvent(val wallpaper: Wallpaper) : WallpaperListViewEvent()

/** A wallpaper of a category grid was opened. */
data class WallpaperLongClickEvent(val wallpaper: Wallpaper) : WallpaperListViewEvent()

/** A wallpaper of the search results was opened; the term searched goes along. */
data class WallpaperClicked(val wallpaper: Wallpaper, val lastSearchTerm: String?) : WallpaperListViewEvent()

/** A category of a list was opened. */
data class CategoryListViewEvent(val categoryData: WallpaperFullCategoryData)

/** What the full-screen wallpaper screen is to do after an action on the image. */
sealed class SingleWallpaperViewEvent {
    object SetWallpaperEvent : SingleWallpaperViewEvent()
    /** Start [intent] for a result with [requestCode] (5000 set as wallpaper, 5001 share). */
    data class NavigationEvent(val requestCode: Int, val intent: Intent) : SingleWallpaperViewEvent()
    data class SaveResultEvent(val success: Boolean) : SingleWallpaperViewEvent()
    data class ProgressEvent(val showLoading: Boolean, val type: UseImageInvokeType) : SingleWallpaperViewEvent()
    class ShowErrorEvent : SingleWallpaperViewEvent()
    class PermissionRequestEvent : SingleWallpaperViewEvent()
}

/** The events of the full-screen wallpaper screen's image actions. */
typealias ImageUsageEvent = SingleWallpaperViewEvent
