/*
 * When one of three activity dialogs is shown, assigns its positive button's click handler by
 * kind. Kind 0 pairs the on-hold dialog with MainClickListener kind 2, kind 1 pairs the
 * grace-period dialog with kind 3, and any other value pairs the subscription-recovered dialog
 * with kind 4.
 */
package app.main.callbacks

import android.content.DialogInterface
import com.landetor.classes.MainActivity
import alertdialog.AlertDialogWrapper

class DialogShowListener(private val activity: MainActivity, private val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        when (kind) {
            0 -> {
                (activity.onHoldDialog as AlertDialogWrapper)
                    .alert.positiveButton
                    .setOnClickListener(MainClickListener(activity, 2))
            }
            1 -> {
                (activity.gracePeriodDialog as AlertDialogWrapper)
                    .alert.positiveButton
                    .setOnClickListener(MainClickListener(activity, 3))
            }
            else -> {
                (activity.subscriptionRecoveredDialog as AlertDialogWrapper)
                    .alert.positiveButton
                    .setOnClickListener(MainClickListener(activity, 4))
            }
        }
    }
}
