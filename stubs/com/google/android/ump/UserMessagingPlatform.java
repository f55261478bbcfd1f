// Stand-in for Google UMP consent (com.google.android.ump:user-messaging-platform, not served here).
// The real UMP asks for consent (and answers privacy options required, with a form) only where
// consent applies, e.g. in the EEA. Here that is a setting: consent applies when the system property
// CONSENT_APPLIES_PROPERTY is "true". Then the consent info update answers REQUIRED until the user
// has answered the form once and OBTAINED after (kept in the app's default shared preferences, as the
// real UMP keeps it on the device), a form is available, and loading it gives a plain dialog form
// (see StandInConsentForm). Otherwise it answers as for a user who needs no consent form: status
// NOT_REQUIRED, no form available, and loading a form fails (there is none).
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

public final class UserMessagingPlatform {
    public static final String CONSENT_APPLIES_PROPERTY = "landetor.consent.applies";
    private static final String CONSENT_OBTAINED_KEY = "standin_ump_consent_obtained";
    private static StandInConsentInformation consentInformation;

    private UserMessagingPlatform() {}

    static boolean consentApplies() {
        return "true".equals(System.getProperty(CONSENT_APPLIES_PROPERTY));
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) consentInformation = new StandInConsentInformation();
        return consentInformation;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
                                       OnConsentFormLoadFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (consentApplies()) successListener.onConsentFormLoadSuccess(new StandInConsentForm());
            else failureListener.onConsentFormLoadFailure(new FormError(3, "No available form can be built."));
        });
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static final class StandInConsentInformation implements ConsentInformation {
        private int consentStatus = ConsentStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener successListener,
                                             OnConsentInfoUpdateFailureListener failureListener) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!consentApplies()) consentStatus = ConsentStatus.NOT_REQUIRED;
                else if (PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(CONSENT_OBTAINED_KEY, false)) consentStatus = ConsentStatus.OBTAINED;
                else consentStatus = ConsentStatus.REQUIRED;
                successListener.onConsentInfoUpdateSuccess();
            });
        }

        @Override public int getConsentStatus() { return consentStatus; }
        @Override public boolean isConsentFormAvailable() { return consentApplies(); }
    }

    /**
     * The form: a dialog asking for consent to personalised ads. Either answer records the consent as
     * obtained (the user has made a choice) and dismisses the form.
     */
    private static final class StandInConsentForm implements ConsentForm {
        @Override
        public void show(Activity activity, OnConsentFormDismissedListener listener) {
            new AlertDialog.Builder(activity)
                .setTitle("Your privacy")
                .setMessage("This app and its partners use data to show personalised ads.")
                .setPositiveButton("Consent", (dialog, which) -> answered(activity, listener))
                .setNegativeButton("Do not consent", (dialog, which) -> answered(activity, listener))
                .setCancelable(false)
                .show();
        }

        private static void answered(Activity activity, OnConsentFormDismissedListener listener) {
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(CONSENT_OBTAINED_KEY, true).apply();
            if (consentInformation != null) consentInformation.consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
            listener.onConsentFormDismissed(null);
        }
    }
}
