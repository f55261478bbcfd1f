package com.landetor.core.ui.model.callscreen

import com.landetor.core.database.callscreen.relations.CallScreenFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.utils.Utils

/**
 * Uses the same field mapping as CallScreenItemMapper, but for a one-shot list. Keep the two in
 * step when CallScreenItem changes.
 */
class CallScreenListItemMapper : Mapper<List<CallScreenFullData>, List<CallScreenItem>> {
    override suspend fun map(from: List<CallScreenFullData>): List<CallScreenItem> {
        val wallpaperList: List<CallScreenFullData> = from

        // Presized to the input because every element maps to exactly one item.
        val wallPaperListsList: MutableList<CallScreenItem> =
            ArrayList<CallScreenItem>(wallpaperList.size)

        for (wallpaperListData in wallpaperList) {

            // hasFavorite is true only when a favorites row is joined to this call screen. URLs go
            // through Utils and the other fields are copied as is.
            val item = CallScreenItem(
                id = wallpaperListData.callScreen.id,
                categoryID = wallpaperListData.callScreen.categoryID,
                nameCallScreen = wallpaperListData.callScreen.name,
                imageURL = Utils.returnImageUrlForGridThumb(wallpaperListData.callScreen.preview_image_url),
                previewImageUrl = Utils.returnImageUrlForViewPagerThumb(wallpaperListData.callScreen.preview_image_url),
                videoUrl = Utils.returnVideoUrlForAppropriateFullResolution(wallpaperListData.callScreen.video_url),
                previewVideoUrl = Utils.returnVideoUrlForPreview(wallpaperListData.callScreen.video_url),
                frameMaskUrl = wallpaperListData.callScreen.frame_mask_url,
                licence = wallpaperListData.callScreen.licence,
                licenceUrl = wallpaperListData.callScreen.licence_url,
                author = wallpaperListData.callScreen.author,
                author_url = wallpaperListData.callScreen.author_url,
                sortingOrder = wallpaperListData.callScreen.sorting_order,
                hasFavorite = wallpaperListData.callScreenFavorites != null,
                acceptIconUrl = wallpaperListData.callScreen.accept_icon_url,
                declineIconUrl = wallpaperListData.callScreen.decline_icon_url,
                frameIconUrl = wallpaperListData.callScreen.frame_icon_url,
                frame_preview_url = wallpaperListData.callScreen.frame_preview_url,
                fake_call_name = wallpaperListData.callScreen.fake_call_name,
                fake_phone_number = wallpaperListData.callScreen.fake_phone_number
            )

            wallPaperListsList.add(item)
        }
        // Order follows the input, and an empty input returns an empty list.
        return wallPaperListsList
    }
}
