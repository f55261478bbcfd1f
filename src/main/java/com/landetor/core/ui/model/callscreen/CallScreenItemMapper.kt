/*
 * Turns a live stream of call screen database rows, each joined with an optional favorite record,
 * into a live stream of UI items. Whenever the source LiveData emits a list, the map
 * transformation rebuilds the whole item list in input order. Media URLs are derived through Utils
 * helpers, and the favorite flag comes from whether a favorite record is present.
 */
package com.landetor.core.ui.model.callscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.landetor.core.database.callscreen.relations.CallScreenFullData
import com.landetor.core.mapper.Mapper
import com.landetor.core.utils.Utils

class CallScreenItemMapper : Mapper<LiveData<List<CallScreenFullData>>, LiveData<List<CallScreenItem>>> {
    /**
     * The returned LiveData comes back at once without suspending; the mapping below runs later,
     * once for each emission while the result is observed.
     */
    override suspend fun map(from: LiveData<List<CallScreenFullData>>): LiveData<List<CallScreenItem>> {
        // LiveData.map runs this block on the main thread for every new source value, so the whole
        // list is rebuilt on each change; an empty list gives an empty result.
        return from.map { list ->
            val callScreenItemList: MutableList<CallScreenItem> = ArrayList(list.size)

            for (fullData in list) {
                // One preview_image_url feeds both thumbnail fields and one video_url feeds both
                // video fields, each shaped by a different Utils helper. favorite is true only
                // when callScreenFavorites is non-null.
                val callScreenItem = CallScreenItem(id = fullData.callScreen.id,
                    categoryID = fullData.callScreen.categoryID,
                    name = fullData.callScreen.name,
                    grid_image_thumb_url = Utils.returnImageUrlForGridThumb(fullData.callScreen.preview_image_url),
                    viewpager_thumb_url = Utils.returnImageUrlForViewPagerThumb(fullData.callScreen.preview_image_url),
                    video_url = Utils.returnVideoUrlForAppropriateFullResolution(fullData.callScreen.video_url),
                    video_url_preview = Utils.returnVideoUrlForPreview(fullData.callScreen.video_url),
                    frame_mask_url = fullData.callScreen.frame_mask_url,
                    licence = fullData.callScreen.licence,
                    licence_url = fullData.callScreen.licence_url,
                    author = fullData.callScreen.author,
                    author_url = fullData.callScreen.author_url,
                    sorting_order = fullData.callScreen.sorting_order,
                    favorite = fullData.callScreenFavorites != null,
                    accept_icon_url = fullData.callScreen.accept_icon_url,
                    decline_icon_url = fullData.callScreen.decline_icon_url,
                    frame_icon_url = fullData.callScreen.frame_icon_url,
                    frame_preview_drawable_name = fullData.callScreen.frame_preview_url,
                    preview_name = fullData.callScreen.fake_call_name,
                    priview_phone_num = fullData.callScreen.fake_phone_number
                )
                callScreenItemList.add(callScreenItem)
            }

            callScreenItemList
        }
    }

}
