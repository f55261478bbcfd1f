package com.landetor.core.database.wallpapers.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One wallpaper (wallpaper_table). preview_image_url is sized for half the screen width,
 * full_image_url for the full width; sorting_order runs across all categories from 1.
 */
@Entity(tableName = "wallpaper_table")
class Wallpaper(
    @PrimaryKey var id: String,
    var categoryID: String,
    var name: String,
    var preview_image_url: String,
    var full_image_url: String,
    var licence: String,
    var licence_url: String,
    var author: String,
    var author_url: String,
    var sorting_order: Int
)
