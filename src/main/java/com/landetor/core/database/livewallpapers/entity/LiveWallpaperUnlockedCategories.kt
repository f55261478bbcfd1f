package com.landetor.core.database.livewallpapers.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row per live-wallpaper category the user has unlocked (unlocked_categories). */
@Entity(tableName = "unlocked_categories")
class LiveWallpaperUnlockedCategories(
    @PrimaryKey var unlockedCatId: String
)
