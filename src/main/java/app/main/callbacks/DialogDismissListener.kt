package app.main.callbacks

import android.content.DialogInterface
import com.landetor.classes.MainActivity

/**
 * Clears the activity's reference to a dialog once it is dismissed: kind 4 the no-internet
 * dialog, any other kind the exit dialog.
 */
class DialogDismissListener(private val activity: MainActivity, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            4 -> activity.connectionDialog = null
            else -> activity.exitDialog = null
        }
    }
}
