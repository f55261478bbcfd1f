/*
 * Receives the result of loading a consent form for a SettingsFragment. A load failure only
 * refreshes the fragment's revoke button. A successful load stores the form on the application
 * companion and shows it over the fragment's activity. It attaches a ConsentFormDismissListener so
 * the button is refreshed again when the form is dismissed.
 */
package app.ui.listeners;

import com.landetor.classes.BaseApplication;
import com.landetor.classes.ui.fragment.SettingsFragment;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final SettingsFragment fragment;

    public ConsentFormLoadListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public void onConsentFormLoadFailure(FormError formError) {
        this.fragment.updateRevokeGdprButton();
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // The form is stored before the null check, so a null form still replaces any previously
        // stored one.
        BaseApplication.Companion.setConsentForm(consentForm);
        if (consentForm != null) {
            SettingsFragment settingsFragment = this.fragment;
            // The dismiss listener is built with the fragment constructor, so dismissal refreshes
            // the button instead of navigating to the main screen.
            consentForm.show(settingsFragment.requireCompatActivity(), new ConsentFormDismissListener(settingsFragment));
        }
    }
}
