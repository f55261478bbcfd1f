/*
 * Does the same row-to-item conversion as the LiveData mapper, but on a plain list passed in
 * directly, returning a finished list instead of a stream. Each CallScreenFullData row becomes one
 * CallScreenItem with Utils-derived thumbnail and video URLs and a favorite flag taken from
 * whether a joined favorite record is present. The field assignments mirror the LiveData version,
 * so a change to CallScreenItem has to be made in both mappers.
 */
package com.landetor.core.ui.model.callscreen

import com.landetor.core.database.callscreen.relations.CallScreenFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.utils.Utils

class CallScreenListItemMapper : Mapper<List<CallScreenFullData>, List<CallScreenItem>> {
    /**
     * Nothing in the body suspends, but the override keeps the suspend modifier of Mapper.map, so
     * callers still need a coroutine.
     */
    override suspend fun map(from: List<CallScreenFullData>): List<CallScreenItem> {
        // Only a second reference to the same list; no copy is made.
        val wallpaperList: List<CallScreenFullData> = from

        // Presized to the input length because exactly one item is added per row, duplicates
        // included.
        val wallPaperListsList: MutableList<CallScreenItem> =
            ArrayList<CallScreenItem>(wallpaperList.size)

        for (wallpaperListData in wallpaperList) {

            // favorite becomes true only when callScreenFavorites is non-null; a row with no
            // favorite record maps to false.
            val item = CallScreenItem(
                id = wallpaperListData.callScreen.id,
                categoryID = wallpaperListData.callScreen.categoryID,
                name = wallpaperListData.callScreen.name,
                grid_image_thumb_url = Utils.returnImageUrlForGridThumb(wallpaperListData.callScreen.preview_image_url),
                viewpager_thumb_url = Utils.returnImageUrlForViewPagerThumb(wallpaperListData.callScreen.preview_image_url),
                video_url = Utils.returnVideoUrlForAppropriateFullResolution(wallpaperListData.callScreen.video_url),
                video_url_preview = Utils.returnVideoUrlForPreview(wallpaperListData.callScreen.video_url),
                frame_mask_url = wallpaperListData.callScreen.frame_mask_url,
                licence = wallpaperListData.callScreen.licence,
                licence_url = wallpaperListData.callScreen.licence_url,
                author = wallpaperListData.callScreen.author,
                author_url = wallpaperListData.callScreen.author_url,
                sorting_order = wallpaperListData.callScreen.sorting_order,
                favorite = wallpaperListData.callScreenFavorites != null,
                accept_icon_url = wallpaperListData.callScreen.accept_icon_url,
                decline_icon_url = wallpaperListData.callScreen.decline_icon_url,
                frame_icon_url = wallpaperListData.callScreen.frame_icon_url,
                frame_preview_drawable_name = wallpaperListData.callScreen.frame_preview_url,
                preview_name = wallpaperListData.callScreen.fake_call_name,
                priview_phone_num = wallpaperListData.callScreen.fake_phone_number
            )

            wallPaperListsList.add(item)
        }
        // An empty input skips the loop and returns an empty list.
        return wallPaperListsList
    }
}
