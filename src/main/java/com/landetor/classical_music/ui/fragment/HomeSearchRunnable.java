/*
 * Task run as a Runnable: with selector 0 it refreshes a HomeFragmentCM's content, otherwise it
 * shows the keyboard for a SearchFragmentCM.
 */
package com.landetor.classical_music.ui.fragment;

public final class HomeSearchRunnable implements Runnable {
    public final int selector;
    /**
     * Typed as the common base so one class can hold either fragment; run casts it per branch, so
     * host and selector must agree.
     */
    public final com.landetor.common.ui.base.BaseFragment host;

    public HomeSearchRunnable(com.landetor.common.ui.base.BaseFragment baseBindingFragment, int selector) {
        this.selector = selector;
        this.host = baseBindingFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                HomeFragmentCM.refreshContent((HomeFragmentCM) this.host);
                return;
            default:
                SearchFragmentCM.showKeyboard((SearchFragmentCM) this.host);
                return;
        }
    }
}
