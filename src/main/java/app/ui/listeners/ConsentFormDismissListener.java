package app.ui.listeners;

import com.landetor.classes.ConsentActivity;
import com.landetor.classes.ui.fragment.SettingsFragment;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Refreshes the revoke button on every dismissal, whether or not formError is set. Shown from the
 * launcher (ConsentActivity), a dismissal goes on to the main screen.
 */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final SettingsFragment fragment;

    public final ConsentActivity activity;

    public ConsentFormDismissListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
        this.activity = null;
    }

    public ConsentFormDismissListener(ConsentActivity consentActivity) {
        this.fragment = null;
        this.activity = consentActivity;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        if (this.activity != null) {
            this.activity.navigateToMain();
            return;
        }
        this.fragment.updateRevokeGdprButton();
    }
}
