package com.landetor.core.utils

/**
 * The section the user had open last. Utils stores the constant's name in the shared preferences
 * and MainActivity keeps it across recreation as a Serializable (enums are).
 */
enum class LastActiveModule {
    RINGTONE_MODULE,
    WALLPAPER_MODULE,
    CALL_SCREEN_MODULE,
    CLASSICAL_MUSIC,
    LIVE_WALLPAPER_MODULE
}
