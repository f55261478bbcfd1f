package com.landetor.core.ui.model.livewallpapers.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A live wallpaper as the lists show it: thumbnails for the grid and the pager, the full and the
 * preview video URL (sized by Utils), and the favourite flag (null when never set).
 */
@Parcelize
data class LiveWallpaperItem(
    var id: String,
    var categoryID: String,
    var thumb: String,
    var thumbForViewPager: String,
    var name: String,
    var videoUrl: String,
    var previewVideoUrl: String,
    var licence: String,
    var licence_url: String,
    var author: String,
    var author_url: String,
    var sorting_order: Int,
    var isFavorite: Boolean?
) : Parcelable
