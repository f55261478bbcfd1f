/*
 * Collects compile-time constants: each database's name paired with its schema version number,
 * plus the names used for the ExoPlayer and Picasso caches.
 */
package com.landetor.core.other

/**
 * Being const val, each value is inlined into callers at compile time, so changing one means
 * rebuilding those callers.
 */
object Constants {

    const val RINGTONES_DATABASE_NAME = "ringtones_db"
    const val RINGTONES_DATABASE_VERSION = 6

    const val PURCHASES_DATABASE_VERSION = 1
    const val PURCHASES_DATABASE_NAME = "purchases_db"

    const val WALLPAPERS_DATABASE_NAME = "wallpapers_db"
    const val WALLPAPERS_DATABASE_VERSION = 1

    const val LIVE_WALLPAPERS_DATABASE_NAME = "live_wallpapers_db"
    const val LIVE_WALLPAPERS_DATABASE_VERSION = 1

    const val CALL_SCREEN_DATABASE_NAME = "call_screen_db"
    const val CALL_SCREEN_DATABASE_VERSION = 1

    const val CLASSICAL_MUSIC_DATABASE_NAME = "classical_music_db"
    const val CLASSICAL_MUSIC_DATABASE_VERSION = 1

    /**
     * The four ExoPlayer cache names are all distinct from one another.
     */
    const val EXOPLAYER_CACHE_FILE_NAME = "exo_player_cache"

    const val EXOPLAYER_CACHE_FILE_NAME_VIDEO = "exo_player_cache_video"

    const val EXOPLAYER_CACHE_FILE_NAME_FOREGROUND_MUSIC_PLAYER = "exo_player_cache_foreground_player"

    const val WATERMARK_EXOPLAYER_CACHE_FILE_NAME = "water_mark_exo_player_cache_video"

    const val PICASSO_CACHE_FILE_NAME = "picasso-cache"
}
