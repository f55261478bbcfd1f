/*
 * Dispatches a view click to a handler on one of three fragment types, chosen by the selector
 * given at construction. The stored fragment is cast to the type the branch expects. A listener
 * built with selector 1 must therefore hold a FavoritesFragmentCM, or the click throws
 * ClassCastException.
 */
package com.landetor.classical_music.ui.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.landetor.classical_music.ui.fragment.FavoritesFragmentCM;
import com.landetor.classical_music.ui.fragment.SongsFragment;

public final class DialogCategoryClickListener implements View.OnClickListener {
    public final int selector;
    public final Fragment fragment;

    public DialogCategoryClickListener(int selector, Fragment fragment) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every selector besides 0 and 1 falls to the SongsFragment branch.
        switch (this.selector) {
            case 0:
                DialogCategoryUnlocked.onCloseClick((DialogCategoryUnlocked) this.fragment, view);
                return;
            case 1:
                FavoritesFragmentCM.onActionClick((FavoritesFragmentCM) this.fragment, view);
                return;
            default:
                SongsFragment.onActionClick((SongsFragment) this.fragment, view);
                return;
        }
    }
}
