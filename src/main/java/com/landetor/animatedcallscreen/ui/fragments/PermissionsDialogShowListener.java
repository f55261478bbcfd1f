/*
 * Forwards a dialog's show event to the static bottom-sheet show handler of one of three
 * permission screens, picked by the selector passed at construction. The listener holds only the
 * selector and passes on the dialog interface it receives.
 */
package com.landetor.animatedcallscreen.ui.fragments;

import android.content.DialogInterface;

public final class PermissionsDialogShowListener implements DialogInterface.OnShowListener {
    public final int variant;

    public PermissionsDialogShowListener(int i) {
        this.variant = i;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.variant) {
            case 0:
                DefaultCallerPermissionsFragmentCallScreen.onBottomSheetDialogShow(dialogInterface);
                return;
            case 1:
                FirstSetPermissionsFragmentCallScreen.onBottomSheetDialogShow(dialogInterface);
                return;
            // Selectors other than 0 and 1 all go here.
            default:
                PermissionsFragmentCallScreen.onBottomSheetDialogShow(dialogInterface);
                return;
        }
    }
}
