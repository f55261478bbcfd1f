/*
 * Runs its action with MainActivity.lastActiveModule as receiver when a dialog button is clicked.
 * Both mode branches do the same thing, and the button index is ignored.
 */
package app.main.callbacks

import android.content.DialogInterface
import com.landetor.classes.MainActivity

class DialogClickListener(private val mode: Int, private val action: () -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> {
                with(MainActivity.lastActiveModule) {
                    action()
                }
            }
            else -> {
                with(MainActivity.lastActiveModule) {
                    action()
                }
            }
        }
    }
}
