/*
 * Supplies session settings read once from the app's manifest meta-data at construction. Each
 * property returns null when its key is absent, so a caller can tell unset from set. awaitConfig
 * has nothing to wait for because the values are already local.
 */
package sessionconfig

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class FirebaseSessionConfig(appContext: Context) : SessionConfig {
    val metaData: Bundle

    init {
        val appInfo = appContext.packageManager.getApplicationInfo(
            appContext.packageName,
            PackageManager.GET_META_DATA
        )
        // An app with no meta-data yields a null bundle; the empty bundle used instead makes every
        // property return null.
        metaData = appInfo.metaData ?: Bundle.EMPTY
    }

    override val sessionsEnabled: Boolean?
        get() = if (metaData.containsKey("firebase_sessions_enabled")) {
            metaData.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }

    override val sessionsRestartTimeout: Duration?
        get() = if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored value is a whole number of seconds, e.g. 1800 becomes a 30-minute
            // Duration.
            metaData.getInt("firebase_sessions_sessions_restart_timeout")
                .toDuration(DurationUnit.SECONDS)
        } else {
            null
        }

    override val samplingRate: Double?
        get() = if (metaData.containsKey("firebase_sessions_sampling_rate")) {
            metaData.getDouble("firebase_sessions_sampling_rate")
        } else {
            null
        }

    override suspend fun awaitConfig() {
        // No-op
    }
}
