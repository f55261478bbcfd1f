/*
 * Click listener for the go-pro screen: selector 0 sends the click to the close handler and any
 * other value to subscribe. Both are static methods on GoProFragmentCM that take the fragment and
 * the clicked view.
 */
package com.landetor.classical_music.ui.fragment;

import android.view.View;

public final class GoProClickListener implements View.OnClickListener {
    public final int selector;
    public final GoProFragmentCM goProFragment;

    public GoProClickListener(GoProFragmentCM goProFragmentCM, int selector) {
        this.selector = selector;
        this.goProFragment = goProFragmentCM;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                GoProFragmentCM.onCloseClick(this.goProFragment, view);
                return;
            default:
                GoProFragmentCM.onSubscribeClick(this.goProFragment, view);
                return;
        }
    }
}
