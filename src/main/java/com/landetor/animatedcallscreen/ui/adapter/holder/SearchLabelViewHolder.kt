/*
 * Holds a row that shows only a text label, passed to the layout through data binding.
 */
package com.landetor.animatedcallscreen.ui.adapter.holder

import com.landetor.common.ui.base.BaseViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.animatedcallscreen.databinding.CallscreenSearchLabelListItemBinding

class SearchLabelViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<CallscreenSearchLabelListItemBinding>(
        CallscreenSearchLabelListItemBinding.inflate(inflater, viewGroup, false)
    ) {

    /**
     * executePendingBindings shows the new label right away, so a recycled row does not keep its
     * old text until the next frame.
     */
    fun bind(label_value: String) {

        (binding as CallscreenSearchLabelListItemBinding).labelValue = label_value
        (binding as CallscreenSearchLabelListItemBinding).executePendingBindings()
    }

}
