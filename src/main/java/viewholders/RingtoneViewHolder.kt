/*
 * Inflates the ringtone row layout, and on each bind call binds one ringtone together with its
 * item listener into it.
 */
package viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.RingtoneItemBinding3
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.ringtones.R
import listeners.RingtoneItemListener

/** A ringtone row (ringtone_list_item). */
class RingtoneViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder<RingtoneItemBinding3>(
        DataBindingUtil.inflate(inflater, R.layout.ringtone_list_item, parent, false)
    ) {

    fun bind(listener: RingtoneItemListener, ringtone: RingtoneFullData) {
        binding.setListener(listener)
        binding.setRingtone(ringtone)
        // Applies the bound values at once rather than at the next frame, so a recycled row is
        // drawn with its new ringtone instead of its old one.
        binding.executePendingBindings()
    }
}
