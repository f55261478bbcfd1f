package com.landetor.animatedcallscreen.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import app.paywall.ui.DualLayoutBindingImpl
import com.landetor.animatedcallscreen.R
import com.landetor.common.ui.base.BaseViewHolder

/**
 * A native ad row of the call-screen lists (native_ad_list_item): the adapters insert the loaded ad
 * into the binding's bottomLayout (the adLayout slot).
 */
class NativeAdItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder<ViewDataBinding>(inflateNativeAdItem(inflater, parent))

private fun inflateNativeAdItem(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
    val root = inflater.inflate(R.layout.native_ad_list_item, parent, false) as RelativeLayout
    return DualLayoutBindingImpl(null, root, root, root.findViewById(R.id.adLayout))
}
