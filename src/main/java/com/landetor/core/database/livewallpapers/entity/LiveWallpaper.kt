package com.landetor.core.database.livewallpapers.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One live wallpaper (live_wallpaper_table); sorting_order runs across all categories from 1. */
@Entity(tableName = "live_wallpaper_table")
class LiveWallpaper(
    @PrimaryKey var id: String,
    var categoryID: String,
    var name: String,
    var preview_image_url: String,
    var video_url: String,
    var licence: String,
    var licence_url: String,
    var author: String,
    var author_url: String,
    var sorting_order: Int
)
