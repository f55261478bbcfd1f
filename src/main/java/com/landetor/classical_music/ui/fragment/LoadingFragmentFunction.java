/*
 * Kotlin callback that hands a Boolean result to the loading fragment and returns what the handler
 * returns. Selector 0 passes the initialisation result and any other selector passes the
 * data-ready result.
 */
package com.landetor.classical_music.ui.fragment;

import kotlin.jvm.functions.Function1;

public final class LoadingFragmentFunction implements Function1 {
    public final int selector;
    public final LoadingFragmentClassicalMusic loadingFragment;

    public LoadingFragmentFunction(LoadingFragmentClassicalMusic loadingFragmentClassicalMusic, int selector) {
        this.selector = selector;
        this.loadingFragment = loadingFragmentClassicalMusic;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The Boolean is unboxed before dispatch, so a null argument throws NullPointerException
        // instead of reaching the fragment.
        switch (this.selector) {
            case 0:
                return LoadingFragmentClassicalMusic.onInitialized(this.loadingFragment, ((Boolean) obj).booleanValue());
            default:
                return LoadingFragmentClassicalMusic.onDataReady(this.loadingFragment, ((Boolean) obj).booleanValue());
        }
    }
}
