/*
 * Click listener for the more-options menu entries, with one instance per entry. Its selector
 * chooses which static MoreOptionsFragment handler receives the fragment and the clicked view. The
 * six targets cover rating, sharing, the privacy and terms pages, going premium and restoring
 * purchases.
 */
package com.landetor.classical_music.ui.fragment;

import android.view.View;

public final class MoreOptionsClickListener implements View.OnClickListener {
    public final int selector;
    public final MoreOptionsFragment moreOptionsFragment;

    public MoreOptionsClickListener(MoreOptionsFragment moreOptionsFragment, int selector) {
        this.selector = selector;
        this.moreOptionsFragment = moreOptionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 to 4 are matched explicitly; 5 and any other value, negatives included, go to
        // restore.
        switch (this.selector) {
            case 0:
                MoreOptionsFragment.onRateClick(this.moreOptionsFragment, view);
                return;
            case 1:
                MoreOptionsFragment.onShareClick(this.moreOptionsFragment, view);
                return;
            case 2:
                MoreOptionsFragment.onPrivacyClick(this.moreOptionsFragment, view);
                return;
            case 3:
                MoreOptionsFragment.onTermsClick(this.moreOptionsFragment, view);
                return;
            case 4:
                MoreOptionsFragment.onGoPremiumClick(this.moreOptionsFragment, view);
                return;
            default:
                MoreOptionsFragment.onRestoreClick(this.moreOptionsFragment, view);
                return;
        }
    }
}
