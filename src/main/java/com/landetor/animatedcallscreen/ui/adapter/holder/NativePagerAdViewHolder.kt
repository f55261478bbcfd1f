package com.landetor.animatedcallscreen.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.paywall.ui.DualLayoutAltBinding
import app.paywall.ui.DualLayoutAltBindingImpl
import com.landetor.animatedcallscreen.R
import com.landetor.common.ui.base.BaseViewHolder

/**
 * A native ad page of the full-screen call-screen pager (native_ad_viewpager_item): the adapter
 * inserts the loaded ad into the binding's bottomLayout (the adLayout slot).
 */
class NativePagerAdViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder<DualLayoutAltBinding>(inflateNativePagerAd(inflater, parent))

private fun inflateNativePagerAd(inflater: LayoutInflater, parent: ViewGroup): DualLayoutAltBinding {
    val root = inflater.inflate(R.layout.native_ad_viewpager_item, parent, false) as RelativeLayout
    return DualLayoutAltBindingImpl(null, root, root, root.findViewById(R.id.adLayout))
}
