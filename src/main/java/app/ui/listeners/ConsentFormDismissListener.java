package app.ui.listeners;

import com.landetor.classes.ui.fragment.SettingsFragment;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Refreshes the revoke button on every dismissal, whether or not formError is set.
 */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final SettingsFragment fragment;

    public ConsentFormDismissListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        this.fragment.updateRevokeGdprButton();
    }
}
