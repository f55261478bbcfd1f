package com.landetor.core.ui.customviews.listitems

import android.content.Context
import com.landetor.core.R

/**
 * Native ad row fixed at the bottom of the home screens (NativeFixedBottomAd), in place of the
 * banner.
 */
class FixedBottomNativeAdView(context: Context) : NativeAdRowView(context, R.layout.native_wallaper_list_ad_layout)
