/*
 * One-argument Kotlin callback that forwards a Boolean flag to the favourite, shuffle or repeat
 * handler of FullScreenPlayer and returns whatever that handler returns.
 */
package com.landetor.classical_music.ui.dialogs;

import kotlin.jvm.functions.Function1;

public final class FullScreenPlayerFunction implements Function1 {
    public final int selector;
    public final FullScreenPlayer fullScreenPlayer;

    public FullScreenPlayerFunction(FullScreenPlayer fullScreenPlayer, int selector) {
        this.selector = selector;
        this.fullScreenPlayer = fullScreenPlayer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is unboxed before the call, so a null or non-Boolean value throws;
        // selectors other than 0 and 1 go to repeat.
        switch (this.selector) {
            case 0:
                return FullScreenPlayer.onFavoriteChanged(this.fullScreenPlayer, ((Boolean) obj).booleanValue());
            case 1:
                return FullScreenPlayer.onShuffleChanged(this.fullScreenPlayer, ((Boolean) obj).booleanValue());
            default:
                return FullScreenPlayer.onRepeatChanged(this.fullScreenPlayer, ((Boolean) obj).booleanValue());
        }
    }
}
