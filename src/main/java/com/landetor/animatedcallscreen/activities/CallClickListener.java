/*
 * Routes clicks from several screens through one listener type. The kind chosen at construction
 * decides which static handler receives the stored target and the clicked view.
 */
package com.landetor.animatedcallscreen.activities;

import android.view.View;

import com.landetor.animatedcallscreen.ui.dialogs.DialogCategoryUnlocked;
import com.landetor.animatedcallscreen.ui.fragments.FavoritesFragmentCallScreen;
import com.landetor.animatedcallscreen.ui.fragments.PriviewsFragmentCallScreen;

public final class CallClickListener implements android.view.View.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * The target must be an instance of the class that kind expects, or onClick fails with
     * ClassCastException.
     */
    public CallClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 declines the call, 1 dismisses the unlock dialog, and 2 opens browsing from
        // favorites. Any other value falls to the previews unlock handler.
        switch(this.kind) {
            case 0: {
                CallActivity.onDeclineClick(((CallActivity)this.target), view);
                break;
            }
            case 1: {
                DialogCategoryUnlocked.onDismissClick(((DialogCategoryUnlocked)this.target),
                        view);
                break;
            }
            case 2: {
                FavoritesFragmentCallScreen.onBrowseClick(((FavoritesFragmentCallScreen)this.target),
                        view);
                break;
            }
            default: {
                PriviewsFragmentCallScreen.onUnlockButtonClick(((PriviewsFragmentCallScreen)this.target),
                        view);
                break;
            }
        }
    }
}
