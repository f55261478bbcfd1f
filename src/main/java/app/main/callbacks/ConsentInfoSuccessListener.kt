/*
 * With no consent form available, the activity continues without one. With a form available and
 * readyToNavigate already true, it restarts the redirect timeout and starts loading the form, and
 * the same listener class handles both load success and failure. With a form available but
 * readyToNavigate false, nothing happens.
 */
package app.main.callbacks

import com.landetor.classes.BaseApplication
import com.landetor.classes.ConsentActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class ConsentInfoSuccessListener(
    val activity: ConsentActivity
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        if (activity.consentInformation.isConsentFormAvailable) {
            if (activity.readyToNavigate) {
                activity.readyToNavigate = true
                // Removing first leaves a single pending timeout; with redirectDelaySeconds 5 it
                // fires 5000 ms from now.
                activity.handler.removeCallbacks(activity.timeoutRunnable)
                activity.handler
                    .postDelayed(activity.timeoutRunnable, (activity.redirectDelaySeconds * 1000L).toLong())
                BaseApplication.consentForm = null
                UserMessagingPlatform.loadConsentForm(
                    activity,
                    ConsentLoadListener(activity),
                    ConsentLoadListener(activity),
                )
            }
        } else {
            activity.continueWithoutConsentForm()
        }
    }
}
