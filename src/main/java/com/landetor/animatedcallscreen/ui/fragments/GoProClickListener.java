/*
 * Routes view clicks to one of two static handlers of GoProFragmentCallScreen, chosen by the
 * selector given at construction, and passes along the stored fragment and the clicked view.
 */
package com.landetor.animatedcallscreen.ui.fragments;

import android.view.View;

public final class GoProClickListener implements View.OnClickListener {
    public final int variant;
    public final GoProFragmentCallScreen fragment;

    public GoProClickListener(GoProFragmentCallScreen goProFragmentCallScreen, int i) {
        this.variant = i;
        this.fragment = goProFragmentCallScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                GoProFragmentCallScreen.onSetupListenersClick(this.fragment, view);
                return;
            // Any selector other than 0 picks the second handler.
            default:
                GoProFragmentCallScreen.onSetupListenersOtherClick(this.fragment, view);
                return;
        }
    }
}
