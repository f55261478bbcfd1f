/*
 * Passes each value an Observer receives to one static handler of the held fragment, chosen by
 * variant. Variant 0 sends it as a NavController to HomeFragmentCallScreen, and any other value
 * sends it as a Boolean online state to SingleFragmentCallScreen.
 */
package com.landetor.animatedcallscreen.ui.fragments;

import androidx.lifecycle.Observer;

import com.landetor.common.ui.base.BaseFragment;

import app.navigation2.NavController;

public final class FragmentObserver implements Observer {
    public final /* synthetic */ int variant;
    /**
     * Its class must match variant, or the cast in onChanged throws ClassCastException when the
     * first value arrives.
     */
    public final /* synthetic */ BaseFragment fragment;

    public /* synthetic */ FragmentObserver(BaseFragment baseBindingFragment, int i) {
        this.variant = i;
        this.fragment = baseBindingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                HomeFragmentCallScreen.onNavControllerChanged((HomeFragmentCallScreen) this.fragment, (NavController) obj);
                return;
            default:
                SingleFragmentCallScreen.updateOnlineState((SingleFragmentCallScreen) this.fragment, (Boolean) obj);
                return;
        }
    }
}
