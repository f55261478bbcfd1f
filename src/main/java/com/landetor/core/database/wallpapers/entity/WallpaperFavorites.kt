/*
 * Marks a wallpaper as a favorite. Keying on wallpaper_id allows at most one row per wallpaper,
 * and getFavorites joins on it.
 */
package com.landetor.core.database.wallpapers.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wallpaper_favorites")
class WallpaperFavorites(
    @PrimaryKey
    @ColumnInfo(name = "wallpaper_id")
    var wallpaperId : String = "",

    @ColumnInfo(name = "favorite")
    var favorite : Boolean? = null

)
