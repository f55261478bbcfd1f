/*
 * After a half-second pause, either goes straight to the main screen or builds and shows a consent
 * dialog that back press and outside touches cannot close. The dialog is stored in
 * consentFormHolder before it is shown. The show listener looks the dialog up there to swap the
 * positive button's action from the cancel action to the confirm action.
 */
package app.main.callbacks

import com.landetor.classes.ConsentActivity
import com.landetor.classes.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.consentDialogCoroutine(activity: ConsentActivity) {

    // delay suspends and can be cancelled, so a cancelled scope never reaches the branch below.
    delay(500L)

    if (activity.autoNavigate) {
        activity.navigateToMain()
    } else {
        val onConfirmConsent = ConsentDismissAction(activity, 0)
        val onCancelConsent = ConsentDismissAction(activity, 1)

        val builder = MaterialAlertDialogBuilder(activity)

        builder.setTitle(R.string.consent_about_us);
        builder.setMessage(R.string.consent_to_get_free_version);
        builder.setPositiveButton(R.string.ok, FunctionClickListener(onCancelConsent, 0))
                .setNegativeButton(R.string.cancel, null);

        // With setCancelable(false), this listener fires only when cancel() is called in code.
        builder.setOnCancelListener(CancelListener(0, onCancelConsent))
        builder.setCancelable(false)

        val dialog = builder.create()
        activity.consentFormHolder = dialog
        // The positive button's click handler is replaced once the dialog is shown
        dialog.setOnShowListener(
            DialogShowListener2(
                activity,
                onConfirmConsent,
                0,
            )
        )
        val dialog2 = activity.consentFormHolder
        dialog2?.setOnDismissListener(DismissListener(activity, 0))

        val dialog3 = activity.consentFormHolder
        dialog3?.show()
    }
}
