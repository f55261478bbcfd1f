/*
 * Holds compile-time buffer thresholds and two cache sizes, the larger one for the
 * foreground-service case.
 */
package com.landetor.core.exoplayer

internal object ExoPlayerConfig {
    const val MIN_BUFFER_DURATION = 1024
    const val MAX_BUFFER_DURATION = 10240
    const val MIN_PLAYBACK_START_BUFFER = 1
    const val MIN_PLAYBACK_RESUME_BUFFER = 1

    const val CACHE_SIZE = 100 * 1024 * 1024L
    const val CACHE_SIZE_FOR_FOREGROUND_SERVICE = 200 * 1024 * 1024L
}
