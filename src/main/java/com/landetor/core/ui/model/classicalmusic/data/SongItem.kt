package com.landetor.core.ui.model.classicalmusic.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A song as the lists, the player and the navigation arguments carry it. favorite is the stored
 * favourite flag, null when the song was never marked.
 */
@Parcelize
data class SongItem(
    var id: String,
    var categoryID: String,
    var name: String,
    var song_url: String,
    var image_url: String,
    var licence: String,
    var licence_url: String,
    var author: String,
    var author_url: String,
    var bio: String,
    var compositor: String,
    var sorting_order: Int,
    var favorite: Boolean?
) : Parcelable, Comparable<SongItem> {
    /** Lists of songs (search results, favourites) are shown in the catalogue's sorting order. */
    override fun compareTo(other: SongItem): Int = sorting_order.compareTo(other.sorting_order)
}

