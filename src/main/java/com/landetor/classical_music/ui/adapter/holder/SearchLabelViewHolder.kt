/*
 * Holds a list row that shows one label string through data binding.
 */
package com.landetor.classical_music.ui.adapter.holder

import com.landetor.common.ui.base.BaseViewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.classical_music.databinding.SearchLabelListItemCmBinding

class SearchLabelViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<SearchLabelListItemCmBinding>(SearchLabelListItemCmBinding.inflate(inflater, viewGroup, false)) {

    /**
     * executePendingBindings applies the new label immediately, so a reused row does not briefly
     * show the old one.
     */
    fun bind( label_value:String) {
        binding.labelValue = label_value
        binding.executePendingBindings()
    }
}
