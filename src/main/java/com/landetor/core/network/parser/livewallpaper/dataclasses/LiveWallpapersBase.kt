package com.landetor.core.network.parser.livewallpaper.dataclasses

/**
 * One category of the live-wallpaper catalogue (a JSON array of these). An image_url of "null"
 * marks a category without an image.
 */
data class LiveWallpapersBase(
    val internal_id: String,
    val catname: CategoryName,
    val image_url: String,
    val primary_color: String,
    val lock_type_id: Int,
    val number_of_items: Int,
    val contents: List<LiveWallpaperContent>
)

/** One live wallpaper of a category. */
data class LiveWallpaperContent(
    val internal_id: String,
    val name: String,
    val image_url: String,
    val licence: String,
    val licence_url: String,
    val author: String,
    val author_url: String,
    val additional_fields: LiveWallpaperAdditionalFields
)

/** The video of a live wallpaper. */
data class LiveWallpaperAdditionalFields(
    val video_url: String
)
