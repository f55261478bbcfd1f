package com.landetor.classical_music.utils

import android.content.Context

import com.landetor.core.ui.model.classicalmusic.data.SongItem
import com.landetor.core.utils.Utils

import e2.c_2

class CMUtils {
    companion object {
        val event: c_2 = c_2()
        val eventUpdateFullScreenPlayerFavState: c_2 = c_2()
        val ringtoneSetFromMoreOptions = c_2()


        fun returnBioDataWebLink(songItem: SongItem, context: Context) : String {
            // No separator is added, so bio "b/" with locale "en" gives "b/en/text.txt".
            return songItem.bio + Utils.GetCurrentLocale(context) + "/text.txt"
        }

        fun returnBioExternalWebLink(songItem: SongItem, context: Context) : String {
            // Same locale folder as the bio text, but reads url.txt.
            return songItem.bio + Utils.GetCurrentLocale(context) + "/url.txt"
        }
    }
}
