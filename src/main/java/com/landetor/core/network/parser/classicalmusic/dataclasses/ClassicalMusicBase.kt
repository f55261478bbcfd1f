package com.landetor.core.network.parser.classicalmusic.dataclasses

/**
 * One category of the classical-music catalogue (a JSON array of these). A null image_url makes
 * the processor reuse the previous category's image.
 */
data class ClassicalMusicBase(
    val internal_id: String,
    val catname: CategoryName,
    val image_url: String?,
    val primary_color: String,
    val order: Int,
    val lock_type_id: Int,
    val number_of_items: Int,
    val contents: List<SongContent>
)

/** One song of a category; a song without image_url shows its category's image. */
data class SongContent(
    val internal_id: String,
    val name: String,
    val image_url: String?,
    val licence: String,
    val licence_url: String,
    val author: String,
    val author_url: String,
    val additional_fields: SongAdditionalFields
)

/** The audio file, the composer and the folder of the song's biography texts. */
data class SongAdditionalFields(
    val song_url: String,
    val bio: String,
    val compositor: String
)
