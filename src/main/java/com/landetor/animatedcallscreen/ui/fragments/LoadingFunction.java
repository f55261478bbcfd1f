/*
 * A one-argument Kotlin callback that unboxes its argument as a Boolean and hands it to a static
 * LoadingFragmentCallScreen handler. Variant 0 reports the online state and any other value
 * reports the end of data processing. The handler's result is returned to the caller.
 */
package com.landetor.animatedcallscreen.ui.fragments;

import kotlin.jvm.functions.Function1;

public final class LoadingFunction implements Function1 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ LoadingFragmentCallScreen screen;

    public /* synthetic */ LoadingFunction(LoadingFragmentCallScreen loadingFragmentCallScreen, int i) {
        this.variant = i;
        this.screen = loadingFragmentCallScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        // A null argument throws NullPointerException here, before variant is checked.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        LoadingFragmentCallScreen loadingFragmentCallScreen = this.screen;
        switch (i) {
            case 0:
                return LoadingFragmentCallScreen.onUserOnlineChanged(loadingFragmentCallScreen, booleanValue);
            default:
                return LoadingFragmentCallScreen.onDataProcessingFinished(loadingFragmentCallScreen, booleanValue);
        }
    }
}
