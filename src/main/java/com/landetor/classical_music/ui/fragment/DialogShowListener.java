/*
 * Reacts to a dialog being shown by handing that dialog to a static handler. Selector 0 sends it
 * to MoreOptionsFragment and any other selector to PermissionsFragmentCM. Only the selector is
 * kept, with no fragment instance.
 */
package com.landetor.classical_music.ui.fragment;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int selector;

    public DialogShowListener(int selector) {
        this.selector = selector;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.selector) {
            case 0:
                MoreOptionsFragment.onDialogShown(dialogInterface);
                return;
            default:
                PermissionsFragmentCM.onDialogShown(dialogInterface);
                return;
        }
    }
}
