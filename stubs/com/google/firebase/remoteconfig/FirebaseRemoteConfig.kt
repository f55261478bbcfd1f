// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here).
// There is no Remote Config server: the instance keeps the defaults it is given and answers the typed
// getters from them (a key without a default gives "", 0 or false, as the real SDK does); the Tasks
// complete at once. In the server's place, fetchAndActivate activates the values of the JSON object in
// the file that the system property REMOTE_VALUES_PROPERTY names (none when unset; result true when the
// activated values changed); an activated value wins over its default.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()
    private val activated = HashMap<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Like the real SDK, every default is kept as its string form. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        synchronized(this.defaults) {
            this.defaults.clear()
            for ((key, value) in defaults) this.defaults[key] = value.toString()
        }
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> {
        val fetched = HashMap<String, String>()
        val file = System.getProperty(REMOTE_VALUES_PROPERTY)?.let { java.io.File(it) }
        if (file != null && file.isFile) {
            val values = org.json.JSONObject(file.readText())
            for (key in values.keys()) fetched[key] = values.get(key).toString()
        }
        synchronized(defaults) {
            val changed = fetched != activated
            activated.clear()
            activated.putAll(fetched)
            return Tasks.forResult(changed)
        }
    }

    fun getString(key: String): String = synchronized(defaults) { activated[key] ?: defaults[key] } ?: ""

    fun getLong(key: String): Long = getString(key).trim().toLongOrNull() ?: 0L

    fun getBoolean(key: String): Boolean = getString(key).trim().lowercase() in TRUE_VALUES

    companion object {
        const val REMOTE_VALUES_PROPERTY = "landetor.remote.config"
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val defaultInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = defaultInstance
    }
}
