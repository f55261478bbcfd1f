package app.main.callbacks

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.landetor.classes.MainActivity

/**
 * Once the no-internet dialog shows, its positive button runs [action] (the caller's retry)
 * instead of the builder's handler; the dialog stays open until a connection is reported.
 */
class ActionShowListener(private val activity: MainActivity, private val action: () -> Unit, private val kind: Int) :
    DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // Buttons exist only after the dialog is shown, so the lookup runs here.
        (activity.connectionDialog as AlertDialog?)?.getButton(DialogInterface.BUTTON_POSITIVE)
            ?.setOnClickListener(ClickHandler(action, 1))
    }
}
