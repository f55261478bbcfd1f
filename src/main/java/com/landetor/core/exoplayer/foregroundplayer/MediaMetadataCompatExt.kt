/*
 * Converts media session metadata into a SongItem from its description's id, title, subtitle and
 * URIs. A null mediaId throws, and null text fields become the word null.
 */
package com.landetor.core.exoplayer.foregroundplayer

import android.support.v4.media.MediaMetadataCompat

import com.landetor.core.ui.model.classicalmusic.data.SongItem

fun MediaMetadataCompat.toSongItem(): SongItem?{
    return description.let {
        SongItem(
            it.mediaId!!,
            "",
            "${it.title}",
            "${it.subtitle}",
            "${it.mediaUri}",
            "${it.iconUri}",
            "",
            "",
            "",
            "",
            "",
            1,
            false,
        )
    }
}
