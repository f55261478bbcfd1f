/*
 * When consent information cannot be updated, the activity carries on without a consent form and
 * the error itself is not inspected.
 */
package app.main.callbacks

import com.landetor.classes.ConsentActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

class ConsentInfoFailureListener(
    val activity: ConsentActivity
) : ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        activity.continueWithoutConsentForm()
    }
}
