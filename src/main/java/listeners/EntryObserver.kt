package listeners

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.listeners.FragmentAction
import com.landetor.classes.ui.fragment.EntryActivityFragment
import com.landetor.common.ui.communication.viewevents.ConfirmDialogNavEvent
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel

/**
 * The entry screen's observers. kind 0: the connection; offline, the host shows the no-internet
 * dialog (retry opens the Wi-Fi settings, cancel closes the app, a connection starts the entry
 * again). kind 1: the premium state; a premium user gets no entry ad.
 */
class EntryObserver(private val fragment: EntryActivityFragment, private val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        when (kind) {
            0 -> if (value == false) {
                ViewModelProvider(fragment.requireActivity())[InterFragmentCommunicationModel::class.java].dialogEvents.postValue(
                    ConfirmDialogNavEvent({ act(0) }, { act(1) }, { act(2) }, false)
                )
            }
            else -> fragment.adsDisabled = value == true
        }
    }

    /** The dialog can outlive the entry screen (the section's graph replaces it): then it does nothing. */
    private fun act(kind: Int) {
        if (fragment.isAdded) FragmentAction(fragment, kind).invoke()
    }
}
