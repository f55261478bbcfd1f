package com.landetor.core.sharedprefs

import android.content.Context
import android.content.SharedPreferences

class SharedPrefsManager(context: Context) {
    var sharedPreferences: SharedPreferences

    init {
        // Named after the package, so every instance shares one private file.
        sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    /** The same preferences for the callers that ask for them with a getter call (Utils, AdsCap, PermissionsManager ...). */
    @JvmName("sharedPreferencesByCall")
    fun getSharedPreferences(): SharedPreferences = sharedPreferences
}
