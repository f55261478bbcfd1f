/*
 * Pairs a wallpaper with its favorites row; wallpaperFavorites is null when no wallpaper_favorites
 * row has that wallpaper_id.
 */
package com.landetor.core.database.wallpapers.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.landetor.core.database.wallpapers.entity.Wallpaper
import com.landetor.core.database.wallpapers.entity.WallpaperFavorites

data class WallpaperFullData(
    @Embedded val wallpaper: Wallpaper,
    @Relation(
        parentColumn = "wallpaper_id",
        entityColumn = "wallpaper_id"
    )
    val wallpaperFavorites: WallpaperFavorites?
)
