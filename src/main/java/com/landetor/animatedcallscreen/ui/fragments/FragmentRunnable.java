/*
 * Runs one fixed action on the held fragment each time run is called, chosen by variant. Variant 0
 * selects the home tab of a HomeFragmentCallScreen, and any other value scrolls a
 * SearchFragmentCallScreen's results to the top.
 */
package com.landetor.animatedcallscreen.ui.fragments;

import com.landetor.common.ui.base.BaseFragment;

public final class FragmentRunnable implements Runnable {
    public final /* synthetic */ int variant;
    public final /* synthetic */ BaseFragment fragment;

    public /* synthetic */ FragmentRunnable(BaseFragment baseBindingFragment, int i) {
        this.variant = i;
        this.fragment = baseBindingFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                HomeFragmentCallScreen.selectHomeTab((HomeFragmentCallScreen) this.fragment);
                return;
            default:
                SearchFragmentCallScreen.scrollSearchResultsToTop((SearchFragmentCallScreen) this.fragment);
                return;
        }
    }
}
