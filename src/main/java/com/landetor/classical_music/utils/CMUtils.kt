/*
 * Companion-level observable holders let components publish song usage, full-screen favourite
 * updates and ringtone changes, and two helpers build bio text and external-link URLs from the
 * song's bio base plus the current locale.
 */
package com.landetor.classical_music.utils

import android.content.Context

import com.landetor.core.ui.model.classicalmusic.data.SongItem
import com.landetor.core.utils.Utils

import com.landetor.classical_music.ui.events.SongUsageEvent
import com.landetor.common.ui.livedata.SingleLiveData

class CMUtils {
    companion object {
        val event: SingleLiveData<SongUsageEvent> = SingleLiveData()
        val eventUpdateFullScreenPlayerFavState: SingleLiveData<SongItem?> = SingleLiveData()
        val ringtoneSetFromMoreOptions = SingleLiveData<SongItem?>()


        /**
         * Bio and locale are joined with no separator, so any needed slash must already end bio.
         */
        fun returnBioDataWebLink(songItem: SongItem, context: Context) : String {
            return songItem.bio + Utils.GetCurrentLocale(context) + "/text.txt"
        }

        fun returnBioExternalWebLink(songItem: SongItem, context: Context) : String {
            return songItem.bio + Utils.GetCurrentLocale(context) + "/url.txt"
        }
    }
}
