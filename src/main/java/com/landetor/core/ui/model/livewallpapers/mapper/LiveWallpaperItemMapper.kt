/*
 * Turns a LiveData of wallpaper rows joined with their favorite records into a LiveData of
 * LiveWallpaperItem for the UI. Each emission is mapped whole; the preview image URL and the video
 * URL are each passed to two Utils helpers to produce separate variants, and the other fields are
 * copied as they are.
 */
package com.landetor.core.ui.model.livewallpapers.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landetor.core.database.livewallpapers.relations.LiveWallpaperFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.ui.model.livewallpapers.data.LiveWallpaperItem
import com.landetor.core.utils.Utils

class LiveWallpaperItemMapper : Mapper<LiveData<List<LiveWallpaperFullData>>,LiveData<List<LiveWallpaperItem>>>{

    /**
     * isFavorite stays null when a row has no favorites record, so callers see three states: true,
     * false or null.
     */
    override suspend fun map(from: LiveData<List<LiveWallpaperFullData>>): LiveData<List<LiveWallpaperItem>>? {
        // The conversion runs on the main thread on every emission of the source, making four
        // Utils calls per row each time.
        return  from.map { list ->
            list.map { liveWallpaperFullData ->   LiveWallpaperItem(
                id =  liveWallpaperFullData.liveWallpaper.id,
                categoryID = liveWallpaperFullData.liveWallpaper.categoryID,
                thumb = Utils.returnImageUrlForGridThumb(liveWallpaperFullData.liveWallpaper.preview_image_url),
                thumbForViewPager =  Utils.returnImageUrlForViewPagerThumb(liveWallpaperFullData.liveWallpaper.preview_image_url),
                name = liveWallpaperFullData.liveWallpaper.name,
                videoUrl = Utils.returnVideoUrlForAppropriateFullResolution(liveWallpaperFullData.liveWallpaper.video_url),
                previewVideoUrl = Utils.returnVideoUrlForPreview(liveWallpaperFullData.liveWallpaper.video_url),
                licence = liveWallpaperFullData.liveWallpaper.licence,
                licence_url = liveWallpaperFullData.liveWallpaper.licence_url,
                author = liveWallpaperFullData.liveWallpaper.author,
                author_url = liveWallpaperFullData.liveWallpaper.author_url,
                sorting_order = liveWallpaperFullData.liveWallpaper.sorting_order,
                isFavorite = liveWallpaperFullData.liveWallpaperFavorites?.favorite
            )}
        }
    }

}
