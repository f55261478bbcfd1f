package app.main.callbacks

import android.content.DialogInterface

/**
 * Dialog button listener that runs [action] on a click. kind only tells the call sites apart
 * (0: consent dialog, 1: no-internet dialog); both run the action the same way.
 */
class FunctionClickListener(private val action: () -> Unit, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        action()
    }
}
