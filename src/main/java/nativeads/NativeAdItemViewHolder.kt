package nativeads

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.paywall.ui.DualLayoutBinding
import com.landetor.common.R
import com.landetor.common.ui.base.BaseViewHolder

/**
 * A native ad row of the ringtones lists (native_ad_list_item): the adapters put the loaded ad into
 * nativeAdWrapper (the adLayout slot).
 */
class NativeAdItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder<DualLayoutBinding>(
        DataBindingUtil.inflate(inflater, R.layout.native_ad_list_item, parent, false)
    )

val DualLayoutBinding.nativeAdWrapper: RelativeLayout get() = bottomLayout
