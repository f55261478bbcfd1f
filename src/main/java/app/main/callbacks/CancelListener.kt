/*
 * Runs a stored action when a dialog is cancelled, with an integer mode fixed at construction
 * choosing how the action is invoked.
 */
package app.main.callbacks

import android.content.DialogInterface
import com.landetor.classes.MainActivity

class CancelListener : DialogInterface.OnCancelListener {

    private val mode: Int
    private val action: Any

    constructor(mode: Int, action: () -> Unit) {
        this.mode = mode
        this.action = action
    }

    constructor(action: () -> Unit) {
        // Mode 2 falls into the else branch of onCancel, which runs the action with
        // MainActivity.lastActiveModule as receiver.
        mode = 2
        this.action = action
    }

    override fun onCancel(dialog: DialogInterface?) {
        when (mode) {
            // Mode 0 casts the action to ConsentDismissAction and runs it without the module
            // receiver.
            0 -> {
                (action as ConsentDismissAction).invoke()
            }

            1 -> {
                with(MainActivity.lastActiveModule) {
                    (action as () -> Unit)()
                }
            }
            else -> {
                with(MainActivity.lastActiveModule) {
                    (action as () -> Unit)()
                }
            }
        }
    }
}
