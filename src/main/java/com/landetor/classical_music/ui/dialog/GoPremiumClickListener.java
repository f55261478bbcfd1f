/*
 * Turns clicks on the premium dialog's buttons into calls on DialogGoPremium. The selector, fixed
 * per button, decides which static handler runs, and each handler receives the dialog and the
 * clicked view.
 */
package com.landetor.classical_music.ui.dialog;

import android.view.View;

public final class GoPremiumClickListener implements View.OnClickListener {
    public final int selector;
    public final DialogGoPremium dialog;

    public GoPremiumClickListener(DialogGoPremium dialogGoPremium, int selector) {
        this.selector = selector;
        this.dialog = dialogGoPremium;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values 0 to 3 map to close, subscribe, watch video and restore; 4 or any other value
        // runs the terms handler.
        switch (this.selector) {
            case 0:
                DialogGoPremium.onCloseClick(this.dialog, view);
                return;
            case 1:
                DialogGoPremium.onSubscribeClick(this.dialog, view);
                return;
            case 2:
                DialogGoPremium.onWatchVideoClick(this.dialog, view);
                return;
            case 3:
                DialogGoPremium.onRestoreClick(this.dialog, view);
                return;
            default:
                DialogGoPremium.onTermsClick(this.dialog, view);
                return;
        }
    }
}
