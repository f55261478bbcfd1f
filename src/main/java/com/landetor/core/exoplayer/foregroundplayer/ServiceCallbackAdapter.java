/*
 * Wraps a ForegroundMusicService as a one-argument Kotlin function. The stored kind decides which
 * static callback on the service receives the argument.
 */
package com.landetor.core.exoplayer.foregroundplayer;

import android.support.v4.media.MediaMetadataCompat;

import kotlin.jvm.functions.Function1;

/**
 * Adapter methods to route callback invocations into the service object
 */
public final class ServiceCallbackAdapter implements Function1 {
    public final int kind;
    public final ForegroundMusicService service;

    public ServiceCallbackAdapter(ForegroundMusicService foregroundMusicService, int kind) {
        this.kind = kind;
        this.service = foregroundMusicService;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Kind 0 casts the argument to MediaMetadataCompat. Any other kind takes the
                // default branch and casts it to Boolean, so an argument of the wrong type throws
                // ClassCastException.
                return ForegroundMusicService.onSongMetadataReady(this.service, (MediaMetadataCompat) value);
            default:
                return ForegroundMusicService.onSourceLoaded(this.service, (Boolean) value);
        }
    }
}
