package app.main.callbacks

import android.content.DialogInterface
import com.landetor.classes.MainActivity
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.core.events.AppEventsHelper

/**
 * Buttons of the activity's shared dialogs. kind 2: rate now (opens the store page), 3: rate later,
 * 4: the storage information dialog's button, 5: exit the app.
 */
class DialogButtonCallback(private val activity: MainActivity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            2 -> {
                activity.appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "rate_do_you_like_dialog_yes")
                InterFragmentCommunicationModel.openStorePageEvent.postValue(true)
            }
            3 -> {
                activity.appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "rate_do_you_like_dialog_no")
            }
            4 -> {
                dialog?.dismiss()
            }
            else -> {
                dialog?.dismiss()
                activity.finish()
            }
        }
    }
}
