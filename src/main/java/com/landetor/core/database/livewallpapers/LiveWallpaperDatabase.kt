/*
 * Declares the Room database that holds the five live wallpaper entity tables and hands out the
 * DAO, whose implementation Room generates.
 */
package com.landetor.core.database.livewallpapers

import androidx.room.Database
import androidx.room.RoomDatabase
import com.landetor.core.database.livewallpapers.entity.LiveWallpaper
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperCategory
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperCategoryName
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperFavorites
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperUnlockedCategories

/**
 * Changing any listed entity's columns requires raising the version above 22, or Room's schema
 * check fails when an existing file is opened. No schema JSON is exported.
 */
@Database(
	version = 22,
	exportSchema = false,
	entities = [LiveWallpaper::class, LiveWallpaperCategory::class, LiveWallpaperCategoryName::class, LiveWallpaperUnlockedCategories::class, LiveWallpaperFavorites::class],
)
abstract class LiveWallpaperDatabase : RoomDatabase() {
	abstract fun getLiveWallpaperDao(): com.landetor.core.database.livewallpapers.LiveWallpaperDAO
}
