/*
 * Observer shared by four fragments: the selector chooses which fragment type the stored reference
 * is cast to and which static handler gets the emitted value. Selector 0 expects a
 * NavigationUpdate for HomeFragmentCM. Selectors 1, 2 and anything higher deliver a Boolean
 * premium flag to MoreOptionsFragment, SearchFragmentCM or SongsFragment respectively.
 */
package com.landetor.classical_music.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import navigation.NavigationUpdate;

public final class FragmentValueObserver implements Observer {
    public final int selector;
    public final Fragment fragment;

    public FragmentValueObserver(int selector, Fragment fragment) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.selector) {
            case 0:
                HomeFragmentCM.onNavigationUpdate((HomeFragmentCM) this.fragment, (NavigationUpdate) obj);
                return;
            case 1:
                // The Boolean is passed boxed, so a null value reaches the handler rather than
                // failing here.
                MoreOptionsFragment.onPremiumChanged((MoreOptionsFragment) this.fragment, (Boolean) obj);
                return;
            case 2:
                SearchFragmentCM.onPremiumChanged((SearchFragmentCM) this.fragment, (Boolean) obj);
                return;
            default:
                SongsFragment.onPremiumChanged((SongsFragment) this.fragment, (Boolean) obj);
                return;
        }
    }
}
