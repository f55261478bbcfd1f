package com.landetor.core.ui.model.callscreen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A call screen as the lists, the pager and the navigation arguments carry it: thumbnails for the
 * grid and the pager, the full and the preview video (sized by Utils), the frame mask and the three
 * icons, and the fake caller shown in the preview (photo drawable name, name, number).
 */
@Parcelize
data class CallScreenItem(
    var id: String,
    var categoryID: String,
    var name: String,
    var grid_image_thumb_url: String,
    var viewpager_thumb_url: String,
    var video_url: String,
    var video_url_preview: String,
    var frame_mask_url: String,
    var licence: String,
    var licence_url: String,
    var author: String,
    var author_url: String,
    var sorting_order: Int,
    var favorite: Boolean,
    var accept_icon_url: String,
    var decline_icon_url: String,
    var frame_icon_url: String,
    var frame_preview_drawable_name: String,
    var preview_name: String,
    var priview_phone_num: String
) : Parcelable
