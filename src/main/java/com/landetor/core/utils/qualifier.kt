package com.landetor.core.utils

import javax.inject.Qualifier

/**
 * Hilt qualifiers that tell the app's ExoPlayer bindings apart: the ringtone preview player, its
 * watermark player, the video preview player and the player of the background music service.
 */
class qualifier {

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ringtonePlayer

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ringtonePlayerForWaterMark

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class videoPlayer

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class backgroundMusicServicePlayer
}
