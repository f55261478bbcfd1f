package com.landetor.core.network.parser.callscreen.dataclasses

/**
 * One category of the call-screen catalogue (a JSON array of these). A null image_url or
 * primary_color makes the processor reuse the previous category's value.
 */
data class CallScreenBase(
    val internal_id: String,
    val catname: CategoryName,
    val image_url: String?,
    val primary_color: String?,
    val lock_type_id: Int,
    val number_of_items: Int,
    val contents: List<CallScreenContent>
)

/** One call screen of a category. */
data class CallScreenContent(
    val internal_id: String,
    val name: String,
    val image_url: String,
    val licence: String,
    val licence_url: String,
    val author: String,
    val author_url: String,
    val additional_fields: CallScreenAdditionalFields
)

/** The media of a call screen: video, frame mask and the accept, decline and frame icons. */
data class CallScreenAdditionalFields(
    val video_url: String,
    val frame_mask_url: String,
    val accept_icon_url: String,
    val decline_icon_url: String,
    val frame_icon_url: String
)
