/*
 * Holds one list row for a CallScreenQuartet, inflated unattached so the RecyclerView can add it
 * itself.
 */
package com.landetor.animatedcallscreen.ui.adapter.holder

import com.landetor.common.ui.base.BaseViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.animatedcallscreen.databinding.CsQuartetListItemBinding
import com.landetor.animatedcallscreen.ui.adapter.CallScreenQuartet
import com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces

class CallScreenQuartetViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<CsQuartetListItemBinding>(
        CsQuartetListItemBinding.inflate(inflater, viewGroup, false)
    ) {


    /**
     * Sets both binding variables and then applies them at once, so a recycled row never shows the
     * previous item's data for a frame.
     */
    fun bind(
        viewModel: CallScreenInterfaces.CallScreenListItem,
        csQuartet: CallScreenQuartet
    ) {

        (binding as CsQuartetListItemBinding).viewModel = viewModel
        (binding as CsQuartetListItemBinding).csQuartet = csQuartet
        (binding as CsQuartetListItemBinding).executePendingBindings()
    }
}
