/*
 * Holds one list row for a CallScreenTrio, inflating its layout with attachToParent false because
 * the RecyclerView adds rows itself.
 */
package com.landetor.animatedcallscreen.ui.adapter.holder

import com.landetor.common.ui.base.BaseViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.animatedcallscreen.databinding.CsTrioListItemBinding
import com.landetor.animatedcallscreen.ui.adapter.CallScreenTrio
import com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces

class CallScreenTrioViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<CsTrioListItemBinding>(
        CsTrioListItemBinding.inflate(inflater, viewGroup, false)
    ) {


    /**
     * Called on each reuse of the row; executePendingBindings applies both variables now instead
     * of on the next frame, so stale trio data does not show.
     */
    fun bind(
        viewModel: CallScreenInterfaces.CallScreenListItem,
        csTrio: CallScreenTrio
    ) {

        (binding as CsTrioListItemBinding).viewModel = viewModel
        (binding as CsTrioListItemBinding).csTrio = csTrio
        (binding as CsTrioListItemBinding).executePendingBindings()
    }

}
