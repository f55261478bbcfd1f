/*
 * A wallpaper row with its favorite row from the same result. The favorite is null when its
 * columns come back empty.
 */
package com.landetor.core.database.livewallpapers.relations

import androidx.room.Embedded
import com.landetor.core.database.livewallpapers.entity.LiveWallpaper
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperFavorites

data class LiveWallpaperFullData (
    @Embedded
     val liveWallpaper: LiveWallpaper,

    @Embedded
    val liveWallpaperFavorites: LiveWallpaperFavorites?,


    )
