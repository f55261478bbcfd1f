package com.landetor.core.network.parser.livewallpaper

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landetor.core.network.parser.livewallpaper.dataclasses.LiveWallpapersBase

/** Reads the decrypted live-wallpaper catalogue (a JSON array of categories). */
class LiveWallpaperParser(val context: Context) {

    /** The categories in catalogue order; empty when the text is not a catalogue. */
    fun parseLiveWallpapersData(response: String): ArrayList<LiveWallpapersBase> {
        return try {
            Gson().fromJson<ArrayList<LiveWallpapersBase>>(response, object : TypeToken<ArrayList<LiveWallpapersBase>>() {}.type)
                ?: ArrayList()
        } catch (e: Exception) {
            Log.e("parser_tag", "on parsing error $e")
            ArrayList()
        }
    }
}
