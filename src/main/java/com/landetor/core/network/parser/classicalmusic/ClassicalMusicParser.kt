package com.landetor.core.network.parser.classicalmusic

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landetor.core.network.parser.classicalmusic.dataclasses.ClassicalMusicBase

/** Reads the decrypted classical-music catalogue (a JSON array of categories). */
class ClassicalMusicParser(val context: Context) {

    /** The categories in catalogue order; empty when the text is not a catalogue. */
    fun parseData(response: String): ArrayList<ClassicalMusicBase> {
        return try {
            Gson().fromJson<ArrayList<ClassicalMusicBase>>(response, object : TypeToken<ArrayList<ClassicalMusicBase>>() {}.type)
                ?: ArrayList()
        } catch (e: Exception) {
            Log.e("parser_tag", "on parsing error $e")
            ArrayList()
        }
    }
}
