/*
 * Declares the Room database that holds the five wallpaper tables and exposes their single DAO.
 */
package com.landetor.core.database.wallpapers

import androidx.room.Database
import androidx.room.RoomDatabase
import com.landetor.core.database.wallpapers.entity.Wallpaper
import com.landetor.core.database.wallpapers.entity.WallpaperCategory
import com.landetor.core.database.wallpapers.entity.WallpaperCategoryLockState
import com.landetor.core.database.wallpapers.entity.WallpaperCategoryName
import com.landetor.core.database.wallpapers.entity.WallpaperFavorites

/**
 * If any listed entity's columns change, existing installs need a higher version and a migration;
 * otherwise Room rejects the stored schema when it opens the database.
 */
@Database(entities = [
    WallpaperCategory::class
    , WallpaperCategoryName::class
    , Wallpaper::class
    , WallpaperCategoryLockState::class
    , WallpaperFavorites::class
],
    version = 1,
    exportSchema = false
)
abstract class WallpapersDatabase : RoomDatabase() {

    abstract fun getCategoryDao() : WallpapersCategoryDAO

}
