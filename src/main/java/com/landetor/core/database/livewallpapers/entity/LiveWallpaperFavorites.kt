/*
 * One favorite row per wallpaper id; the primary key lets REPLACE overwrite it.
 */
package com.landetor.core.database.livewallpapers.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favoriteWallpapers")
class LiveWallpaperFavorites(
    @PrimaryKey()
    var liveWallpaperId : String = "",
    var favorite : Boolean? = null
)
