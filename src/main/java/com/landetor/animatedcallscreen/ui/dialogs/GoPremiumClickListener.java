/*
 * Forwards a view click to one DialogGoPremium handler, picked by the choice value fixed at
 * construction, so one listener class can serve several buttons of the same dialog.
 */
package com.landetor.animatedcallscreen.ui.dialogs;

import android.view.View;

/**
 * Routes a click to one of the {@link DialogGoPremium} handlers, selected by {@code choice}.
 */
public final class GoPremiumClickListener implements View.OnClickListener{
    public final int choice;
    public final DialogGoPremium dialog;
    public GoPremiumClickListener(DialogGoPremium dialog, int choice) {
        this.choice = choice;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        switch (choice) {
            case 0:
                dialog.onGoPremiumClicked(view);
                break;
            case 1:
                dialog.onWatchVideoOption1Clicked(view);
                break;
            case 2:
                dialog.onWatchVideoOption2Clicked(view);
                break;
            case 3:
                dialog.onWatchVideoOption3Clicked(view);
                break;
            // Every value other than 0 to 3, negatives included, runs onBackClicked instead of
            // being ignored.
            default:
                dialog.onBackClicked(view);
                break;
        }
    }


}
