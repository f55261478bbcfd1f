/*
 * Routes a click on the home screen to HomeFragmentCM's search handler when the selector is 0 and
 * to its menu handler otherwise. Each handler receives the fragment held since construction and
 * the clicked view.
 */
package com.landetor.classical_music.ui.fragment;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int selector;
    public final HomeFragmentCM homeFragment;

    public HomeClickListener(HomeFragmentCM homeFragmentCM, int selector) {
        this.selector = selector;
        this.homeFragment = homeFragmentCM;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                HomeFragmentCM.onSearchClick(this.homeFragment, view);
                return;
            default:
                HomeFragmentCM.onMenuClick(this.homeFragment, view);
                return;
        }
    }
}
