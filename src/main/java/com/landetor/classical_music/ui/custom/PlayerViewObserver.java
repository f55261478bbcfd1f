/*
 * Routes LiveData updates to one of four static PlayerView handlers, picked by the integer
 * selector fixed at construction. One instance serves one stream of values, so the selector must
 * match the type that stream emits. The value is cast before the handler is called, so a mismatch
 * throws ClassCastException.
 */
package com.landetor.classical_music.ui.custom;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.Observer;

import java.util.List;

public final class PlayerViewObserver implements Observer {
    public final int selector;
    public final PlayerView playerView;

    public PlayerViewObserver(PlayerView playerView, int selector) {
        this.selector = selector;
        this.playerView = playerView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Any selector other than 0, 1 or 2, such as 3 or -1, reaches the position branch, where a
        // null Long fails on unboxing.
        switch (this.selector) {
            case 0:
                PlayerView.onMetadataChanged(this.playerView, (MediaMetadataCompat) obj);
                return;
            case 1:
                PlayerView.onPlaybackStateChanged(this.playerView, (PlaybackStateCompat) obj);
                return;
            case 2:
                PlayerView.onQueueChanged(this.playerView, (List) obj);
                return;
            default:
                PlayerView.onPositionChanged(this.playerView, ((Long) obj).longValue());
                return;
        }
    }
}
