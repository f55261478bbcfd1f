/*
 * Routes view clicks to one of two static handlers of HomeFragmentCallScreen, chosen by the
 * selector given at construction, and passes along the stored fragment and the clicked view.
 */
package com.landetor.animatedcallscreen.ui.fragments;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int variant;
    public final HomeFragmentCallScreen fragment;

    public HomeClickListener(HomeFragmentCallScreen homeFragmentCallScreen, int i) {
        this.variant = i;
        this.fragment = homeFragmentCallScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                HomeFragmentCallScreen.onSetupUIListenersClick(this.fragment, view);
                return;
            // Any selector other than 0 picks the second handler.
            default:
                HomeFragmentCallScreen.onSetupUIListenersOtherClick(this.fragment, view);
                return;
        }
    }
}
