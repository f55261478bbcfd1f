package app.main.callbacks

import android.content.DialogInterface

/** Dialog button that only closes its dialog (text dialog OK, exit dialog cancel). */
class ExitCallback : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
