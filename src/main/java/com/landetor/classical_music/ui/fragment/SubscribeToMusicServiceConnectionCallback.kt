/*
 * Receives media browser subscription results and turns each child MediaItem into a SongItem. It
 * then publishes the list to ClassicalMusicCommunicationModel._itemsListForPlay, replacing the
 * earlier value. Each load also logs the item count and each item's name and author.
 */
package com.landetor.classical_music.ui.fragment

import android.support.v4.media.MediaBrowserCompat
import android.util.Log

import com.landetor.classical_music.ui.viewmodel.ClassicalMusicCommunicationModel
import com.landetor.core.ui.model.classicalmusic.data.SongItem

class SubscribeToMusicServiceConnectionCallback : MediaBrowserCompat.SubscriptionCallback() {
    override fun onChildrenLoaded(
        parentId: String,
        children: MutableList<MediaBrowserCompat.MediaItem>
    ) {
        val willItemsPlay = false
        // A null mediaId throws here through !!, while a null title, subtitle or URI becomes the
        // text "null" through string templates.
        val newItems = children.map {
            SongItem(
                it.description.mediaId!!,
                "",
                "${it.description.title}",
                "${it.description.subtitle}",
                "${it.description.mediaUri}",
                "${it.description.iconUri}",
                "",
                "",
                "",
                "",
                "",
                1,
                willItemsPlay
            )
        }
        Log.e("test_music_s_connection","onChildrenLoaded FullScreenPlayerViewModel --> size "+newItems.size);
        newItems.forEach {
            Log.e("test_music_s_connection","onChildrenLoaded FullScreenPlayerViewModel item  title --> "+it.name +"  + subtitle--> " + it.author);
        }
        ClassicalMusicCommunicationModel._itemsListForPlay.value = newItems.toMutableList()

    }
}
