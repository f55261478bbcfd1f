package com.landetor.core.network.parser.callscreen

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landetor.core.network.parser.callscreen.dataclasses.CallScreenBase

/** Reads the decrypted call-screen catalogue (a JSON array of categories). */
class CallScreenParser(val context: Context) {

    /** The categories in catalogue order; empty when the text is not a catalogue. */
    fun parseData(response: String): ArrayList<CallScreenBase> {
        return try {
            Gson().fromJson<ArrayList<CallScreenBase>>(response, object : TypeToken<ArrayList<CallScreenBase>>() {}.type)
                ?: ArrayList()
        } catch (e: Exception) {
            Log.e("parser_tag", "on parsing error $e")
            ArrayList()
        }
    }
}
