package app.navargs

import androidx.lifecycle.Observer
import app.ringtones.search.RingtoneViewModel
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment

/**
 * Observer of the detail screen; kind 0 is the connection state, any other kind the player's error
 * flag. Losing the connection stops the preview; either way the play button goes back to its idle
 * look. Null values are ignored.
 */
class SingleRingtoneObserver(
    private val fragment: SingleRingtoneFragment,
    private val kind: Int,
) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == null) return
        when (kind) {
            0 -> if (!value) {
                (fragment.viewModel as RingtoneViewModel).stopPlayback()
                fragment.resetPlayerIcon()
            }
            else -> if (value) fragment.resetPlayerIcon()
        }
    }
}
