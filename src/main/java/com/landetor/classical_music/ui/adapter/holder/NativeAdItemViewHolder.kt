package com.landetor.classical_music.ui.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landetor.classical_music.R

/**
 * A list row that hosts a native ad (category and song lists): the adapter puts the ad's view
 * into [Binding.nativeAdWrapper] (the adLayout of native_ad_list_item).
 */
class NativeAdItemViewHolder(val binding: Binding) : RecyclerView.ViewHolder(binding.root) {

    constructor(inflater: LayoutInflater, parent: ViewGroup) :
        this(Binding(inflater.inflate(R.layout.native_ad_list_item, parent, false)))

    class Binding(val root: View) {
        val nativeAdWrapper: ViewGroup = root.findViewById(R.id.adLayout)
    }
}
