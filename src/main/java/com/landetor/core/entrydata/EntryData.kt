/*
 * Holds one shared constant naming the folder used for saved wallpapers.
 */
package com.landetor.core.entrydata

class EntryData {
    companion object {
        val folder_name_for_saved_wallpapers = "Free ringtones wallpapers"
    }
}
