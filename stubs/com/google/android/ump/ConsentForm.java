// Stand-in for Google UMP consent (not served here): ConsentForm. The stand-in never builds one
// (no form is needed), so only the type and its members exist.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
