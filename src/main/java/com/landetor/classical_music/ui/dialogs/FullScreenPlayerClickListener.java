/*
 * One click listener class serves the full-screen player's controls, with each control getting its
 * own instance. That instance's selector picks one of six static FullScreenPlayer handlers, which
 * receives the player and the tapped view.
 */
package com.landetor.classical_music.ui.dialogs;

import android.view.View;

public final class FullScreenPlayerClickListener implements View.OnClickListener {
    public final int selector;
    public final FullScreenPlayer fullScreenPlayer;

    public FullScreenPlayerClickListener(FullScreenPlayer fullScreenPlayer, int selector) {
        this.selector = selector;
        this.fullScreenPlayer = fullScreenPlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selectors 0 through 4 are close, play/pause, next, previous and shuffle. Anything else,
        // such as 5 or -1, runs the repeat handler, so an out-of-range selector acts as a repeat
        // click.
        switch (this.selector) {
            case 0:
                FullScreenPlayer.onCloseClick(this.fullScreenPlayer, view);
                return;
            case 1:
                FullScreenPlayer.onPlayPauseClick(this.fullScreenPlayer, view);
                return;
            case 2:
                FullScreenPlayer.onNextClick(this.fullScreenPlayer, view);
                return;
            case 3:
                FullScreenPlayer.onPreviousClick(this.fullScreenPlayer, view);
                return;
            case 4:
                FullScreenPlayer.onShuffleClick(this.fullScreenPlayer, view);
                return;
            default:
                FullScreenPlayer.onRepeatClick(this.fullScreenPlayer, view);
                return;
        }
    }
}
