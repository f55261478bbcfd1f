package com.landetor.core.ui.customviews.listitems

import android.content.Context
import com.landetor.core.R

/**
 * Native ad row of the ringtone and classical-music lists (NativeRingtoneListAd,
 * NativeClassicalMusicListAd), the same row as the category list ad.
 */
class RingtoneNativeAdView(context: Context) : NativeAdRowView(context, R.layout.native_category_list_ad_layout)
