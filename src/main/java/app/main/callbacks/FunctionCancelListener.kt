package app.main.callbacks

import android.content.DialogInterface

/**
 * Runs [action] when a dialog is cancelled (back or an outside touch). The same role as
 * CancelListener modes 1 and 2, for the activity's dialogs; mode only tells the call sites apart.
 */
class FunctionCancelListener(private val mode: Int, private val action: () -> Unit) : DialogInterface.OnCancelListener {

    constructor(action: () -> Unit) : this(2, action)

    override fun onCancel(dialog: DialogInterface?) {
        action()
    }
}
