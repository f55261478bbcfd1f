package app.nativeads

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.paywall.ui.DualLayoutAltBinding
import app.paywall.ui.DualLayoutBinding
import com.landetor.wallpapers.R

/** A native ad row of a list (native_ad_list_item). */
class NativeAdItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
    DataBindingUtil.inflate<DualLayoutBinding>(inflater, R.layout.native_ad_list_item, parent, false).root
) {
    val binding: DualLayoutBinding = DataBindingUtil.getBinding(itemView)!!
}

/** A native ad page of the full-screen pager (native_ad_viewpager_item). */
class NativePagerAdViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
    DataBindingUtil.inflate<DualLayoutAltBinding>(inflater, R.layout.native_ad_viewpager_item, parent, false).root
) {
    val binding: DualLayoutAltBinding = DataBindingUtil.getBinding(itemView)!!
}

/** The layout the native ad view goes into (adLayout). */
val DualLayoutBinding.nativeAdWrapper: RelativeLayout get() = bottomLayout

val DualLayoutAltBinding.nativeAdWrapper: RelativeLayout get() = bottomLayout
