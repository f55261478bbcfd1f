package com.landetor.core.ui.customviews.listitems

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.landetor.core.R

/**
 * A native ad shown as one row (icon, headline, body or star rating, call to action), inflated from
 * a native ad row layout into this view; populateNativeUnifiedAdView binds one NativeAd to it, as
 * WallpaperNativeAdView does for the wallpaper lists.
 */
abstract class NativeAdRowView(context: Context, @LayoutRes layout: Int) : RelativeLayout(context) {

    private val nativeAdView: NativeAdView
    private val adHeadline: TextView
    private val adBody: TextView
    private val adCallToAction: Button
    private val adIcon: ImageView
    private val mediaView: MediaView
    private val ratingBar: RatingBar

    init {
        val view = View.inflate(context, layout, this)
        nativeAdView = view.findViewById(R.id.native_unified_ad_wrap)
        adHeadline = view.findViewById(R.id.appinstall_headline)
        adBody = view.findViewById(R.id.ad_body)
        adCallToAction = view.findViewById(R.id.appinstall_call_to_action)
        adIcon = view.findViewById(R.id.appinstall_app_icon)
        mediaView = view.findViewById(R.id.media_view)
        ratingBar = view.findViewById(R.id.rating_bar)
        adHeadline.isSelected = true
    }

    /** Reports true once the ad is bound, false when binding throws. */
    fun populateNativeUnifiedAdView(nativeAd: NativeAd, populatingNativeAdViewFinished: (Boolean) -> Unit) {
        try {
            nativeAdView.headlineView = adHeadline
            nativeAdView.callToActionView = adCallToAction
            adHeadline.text = nativeAd.headline
            adCallToAction.text = nativeAd.callToAction
            adBody.text = nativeAd.body
            // The rating replaces the body when the ad has one.
            val rating = nativeAd.starRating
            ratingBar.visibility = if (rating != null) View.VISIBLE else View.GONE
            adBody.visibility = if (rating != null) View.GONE else View.VISIBLE
            if (rating != null) {
                ratingBar.rating = rating.toFloat()
                nativeAdView.starRatingView = ratingBar
            } else {
                nativeAdView.bodyView = adBody
            }
            // A row shows the icon only; the media view stays hidden.
            mediaView.visibility = View.GONE
            val icon = nativeAd.icon
            adIcon.visibility = if (icon != null) View.VISIBLE else View.GONE
            if (icon != null) {
                adIcon.setImageDrawable(icon.drawable)
                nativeAdView.iconView = adIcon
            }
            nativeAdView.setNativeAd(nativeAd)
            populatingNativeAdViewFinished(true)
        } catch (ex: Exception) {
            populatingNativeAdViewFinished(false)
        }
    }
}
