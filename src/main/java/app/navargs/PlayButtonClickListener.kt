package app.navargs

import android.view.View
import app.ringtones.search.RingtoneViewModel
import com.landetor.core.database.ringtones.entity.Ringtone
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment

/**
 * Play button of the detail screen: starts the ringtone's preview, or stops the sound that is
 * playing. [kind] 1 is the detail header's button (the only caller).
 */
class PlayButtonClickListener(
    private val fragment: SingleRingtoneFragment,
    private val ringtone: Ringtone,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.viewModel as RingtoneViewModel).toggleRingtonePreview(ringtone)
    }
}
