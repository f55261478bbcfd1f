package com.landetor.core.database.wallpapers.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row per wallpaper category the user has unlocked (category_lock_state). */
@Entity(tableName = "category_lock_state")
class WallpaperCategoryLockState(
    @PrimaryKey var catId: String,
    var isLocked: Boolean
)
