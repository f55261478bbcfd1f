/*
 * Handles the result of loading a consent form for a ConsentActivity. A failed load sends the user
 * straight to the main screen. A successful load first stores the form in BaseApplication. It then
 * either navigates on or shows the form, depending on the consent status.
 */
package app.main.callbacks

import com.landetor.classes.BaseApplication
import com.landetor.classes.ConsentActivity
import app.ui.listeners.ConsentFormDismissListener
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentLoadListener(private val activity: ConsentActivity) :
    UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener {

    override fun onConsentFormLoadFailure(formError: FormError) {
        activity.navigateToMain()
    }

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        BaseApplication.consentForm = consentForm

        // Only REQUIRED can keep the user on this screen. Every other status, including any value
        // not listed here, navigates to main.
        when (activity.consentInformation.consentStatus) {
            ConsentInformation.ConsentStatus.OBTAINED,
            ConsentInformation.ConsentStatus.NOT_REQUIRED,
            ConsentInformation.ConsentStatus.UNKNOWN -> {
                activity.navigateToMain()
            }
            ConsentInformation.ConsentStatus.REQUIRED -> {
                // If readyToNavigate is false, this call neither navigates nor shows the form, and
                // the form just stays in BaseApplication.consentForm.
                if (activity.readyToNavigate) {
                    // The posted timeoutRunnable is removed before the form is shown, so it does
                    // not fire while the user is answering.
                    activity.handler.removeCallbacks(activity.timeoutRunnable)
                    BaseApplication.consentForm?.show(
                        activity,
                        ConsentFormDismissListener(activity)
                    )
                }
            }
            else -> {
                activity.navigateToMain()
            }
        }
    }
}
