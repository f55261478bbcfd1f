/*
 * Converts a plain list of joined wallpaper rows into LiveWallpaperItem objects in one pass,
 * deriving thumbnail and video URL variants through Utils and copying the remaining fields.
 */
package com.landetor.core.ui.model.livewallpapers.mapper

import com.landetor.core.database.livewallpapers.relations.LiveWallpaperFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.livewallpapers.data.LiveWallpaperItem
import com.landetor.core.utils.Utils

/**
 * Same per-row conversion as LiveWallpaperItemMapper, applied once to a list instead of to each
 * LiveData emission.
 */
class LiveWallpaperListItemMapper : Mapper<List<LiveWallpaperFullData>,List<LiveWallpaperItem>>{
    override suspend fun map(from: List<LiveWallpaperFullData>): List<LiveWallpaperItem>? {
        // Order and length match the input, so an empty list maps to empty; isFavorite is null for
        // rows without a favorites record rather than false.
        return  from.map { LiveWallpaperItem(
            id = it.liveWallpaper.id,
            categoryID = it.liveWallpaper.categoryID,
            thumb = Utils.returnImageUrlForGridThumb(it.liveWallpaper.preview_image_url),
            thumbForViewPager =  Utils.returnImageUrlForViewPagerThumb(it.liveWallpaper.preview_image_url),
            name = it.liveWallpaper.name,
            videoUrl = Utils.returnVideoUrlForAppropriateFullResolution(it.liveWallpaper.video_url),
            previewVideoUrl = Utils.returnVideoUrlForPreview(it.liveWallpaper.video_url),
            licence = it.liveWallpaper.licence,
            licence_url = it.liveWallpaper.licence_url,
            author = it.liveWallpaper.author,
            author_url = it.liveWallpaper.author_url,
            sorting_order = it.liveWallpaper.sorting_order,
            isFavorite = it.liveWallpaperFavorites?.favorite
        )}
    }

}
