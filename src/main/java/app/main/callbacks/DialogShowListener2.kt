/*
 * Replaces the positive button's click handling of an activity-held alert dialog once that dialog
 * is shown, since the button can only be fetched after the dialog exists. Kind picks the dialog (0
 * consent, 1 subscription cancel, any other the confirm dialog), and payload must match it: a
 * consent action, a String or a no-argument function. The dialog is read from the activity, not
 * from the onShow argument, so the activity's field must already point at it.
 */
package app.main.callbacks

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.landetor.classes.ConsentActivity
import com.landetor.classes.MainActivity

class DialogShowListener2(
    val owner: AppCompatActivity,
    val payload: Any,
    val kind: Int
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        when (kind) {
            0 -> {
                val dialog = (owner as ConsentActivity).consentFormHolder as AlertDialog
                val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)

                // ClickHandler kind 0 invokes the action as a no-argument function.
                button.setOnClickListener(ClickHandler(payload as ConsentDismissAction, 0))
            }
            1 -> {
                val owner = owner as MainActivity
                val dialog = owner.subscriptionCancelDialog as AlertDialog
                val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)

                button.setOnClickListener(
                    RingtoneItemBindingBase(owner, payload as String)
                )
            }
            else -> {
                val dialog = (owner as MainActivity).confirmDialog as AlertDialog
                val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)

                button.setOnClickListener(ClickHandler(payload as Function0<*>, 1))
            }
        }
    }
}
