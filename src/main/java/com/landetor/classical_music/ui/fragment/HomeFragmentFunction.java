/*
 * Kotlin callback bound to a HomeFragmentCM that forwards either a premium flag or the current
 * track metadata to the fragment and returns the handler's result.
 */
package com.landetor.classical_music.ui.fragment;

import android.support.v4.media.MediaMetadataCompat;

import kotlin.jvm.functions.Function1;

public final class HomeFragmentFunction implements Function1 {
    public final int selector;
    public final HomeFragmentCM homeFragment;

    public HomeFragmentFunction(HomeFragmentCM homeFragmentCM, int selector) {
        this.selector = selector;
        this.homeFragment = homeFragmentCM;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selector 0 unboxes a Boolean, so null input throws; every other selector casts to
        // MediaMetadataCompat, which lets null through.
        switch (this.selector) {
            case 0:
                return HomeFragmentCM.onPremiumChanged(this.homeFragment, ((Boolean) obj).booleanValue());
            default:
                return HomeFragmentCM.onMetadataChanged(this.homeFragment, (MediaMetadataCompat) obj);
        }
    }
}
