/*
 * Custom RelativeLayout that shows a Google Mobile Ads native ad inside a wallpaper pager. Every
 * constructor inflates the layout and caches its child views, so populateNativeUnifiedAdView can
 * run at any time after construction. That method sizes the image area from the ad's image when
 * there is no video. It then registers the cached views as asset views, fills the headline, body
 * and icon, attaches the ad, and reports the result through its callback.
 */
package com.landetor.core.ui.customviews.listitems

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.landetor.core.R
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.floatingactionbutton.FloatingActionButton

class WallpaperViewPagerNativeAdView : RelativeLayout {
    var ad_headline: TextView? = null
    var ad_body: TextView? = null
    var ad_call_to_action: FloatingActionButton? = null
    var ad_icon: ImageView? = null
    var mediaView: MediaView? = null
       var ad_content_wrap:View? =null
    var ad_imageWarpper:ConstraintLayout? = null
    /**
     * Holds the layout params of adImageWrapper, cached at init and edited in place when resizing.
     * The cast requires that wrapper's parent to be a ConstraintLayout.
     */
    var getAd_imageWarpperLayoutParams: ConstraintLayout.LayoutParams? = null
    private var nativeAdView: NativeAdView? = null
    private var dialog_x: View? = null
    private var main_view_wrapper: View? = null
    constructor(context: Context) : super(context, null) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs, 0
    ) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // Inflating with this as the root attaches the layout to this view, so lookups on view or
        // on this find the same children.
        val view = View.inflate(context, R.layout.native_wallpaper_viewpager_ad_layout, this)
        main_view_wrapper = view.findViewById(R.id.main_view_wrapper)
        nativeAdView = view.findViewById<View>(R.id.native_unified_ad_wrap) as NativeAdView
        ad_headline = view.findViewById<View>(R.id.appinstall_headline) as TextView
        ad_headline!!.isSelected = true
 ad_body = view.findViewById<View>(R.id.ad_body) as TextView
        ad_body!!.isSelected = true
 ad_call_to_action = view.findViewById(R.id.floatingActionButton)
        ad_call_to_action!!.isSelected = true
 ad_icon = view.findViewById<View>(R.id.appinstall_app_icon) as ImageView
 mediaView = view.findViewById<View>(R.id.media_view) as MediaView
 ad_content_wrap = findViewById(R.id.ad_content_wrap)
 dialog_x = findViewById(R.id.tap_to_continue_label)
        ad_imageWarpper = findViewById(R.id.adImageWrapper)
        getAd_imageWarpperLayoutParams = findViewById<ConstraintLayout>(R.id.adImageWrapper).layoutParams as ConstraintLayout.LayoutParams
    }


       fun populateNativeUnifiedAdView(nativeAdObject: NativeAd, populatingNativeAdViewFinished: (Boolean) -> Unit) {
        try {

            // A null mediaContent gives a null controller, which counts as no video.
            val vc1 = nativeAdObject.mediaContent?.videoController
            val isValid = (vc1 != null && vc1.hasVideoContent())
            // A value of -1 means no ratio was found, and the wrapper then keeps its layout size.
            var w_by_h_ratio = -1f
            // Without video content, size the image wrapper from the first image's aspect ratio
            if (!isValid) {

                // An empty image list throws here, and the outer catch turns that into a false
                // callback.
                val r: NativeAd.Image = nativeAdObject.images[0]
                    try {
                        val d = r.drawable
                        if (d != null)
                            // For example, a 1200 by 628 image gives a ratio of about 1.91.
                            w_by_h_ratio = d.intrinsicWidth.toFloat() / d.intrinsicHeight.toFloat()
                    } catch (ignored: Exception) {
                    }

            }

            if (w_by_h_ratio > 0)
                this.SetNewWidthHeightForAdImageWrapper(w_by_h_ratio)


            // The asset views are registered before setNativeAd is called below, so the ad
            // attaches to views that are already in place.
            if (nativeAdView != null)
                nativeAdView!!.headlineView = ad_headline
            if (nativeAdView != null)
                nativeAdView!!.bodyView = ad_body
            if (nativeAdView != null)
                nativeAdView!!.callToActionView = ad_call_to_action
            if (nativeAdView != null)
                nativeAdView!!.mediaView = mediaView

            val headline: String = nativeAdObject.headline ?: ""
            val body: String = nativeAdObject.body ?: ""


            ad_headline!!.text = headline
            ad_body!!.text = body
            val adIcon = nativeAdObject.icon
            // The icon starts hidden and is shown and registered only when the ad supplies one.
            ad_icon!!.visibility = View.GONE
            if (adIcon != null) {
                ad_icon!!.setImageDrawable(adIcon.drawable)
                ad_icon!!.visibility = View.VISIBLE
                if (nativeAdView != null)
                    nativeAdView!!.iconView = ad_icon
            }

            if (nativeAdView != null)
                nativeAdView!!.setNativeAd(nativeAdObject)

        // True is reported only after every step has run. Any exception above, such as a failed !!
        // on a missing view, reports false instead.
        populatingNativeAdViewFinished(true)

        } catch (e: Exception) {
            populatingNativeAdViewFinished(false)
        }
    }

    /**
     * The wrapper takes the full screen width, and its height is the width divided by the aspect
     * ratio, truncated and capped at the max height dimension in pixels. On a 1080 pixel screen
     * with a ratio of 1.91, the height is 565. A ratio of 0.5 gives 2160, which the cap replaces
     * when the cap is smaller.
     */
    private fun SetNewWidthHeightForAdImageWrapper(adAspectRatio: Float) {
        val phoneWidthPxSize = context.getResources().displayMetrics.widthPixels
        val maxheight =   Utils.ReturnPixelValueFromDimensDP(
            R.dimen.full_screenmedia_view_max_height,
            context
        )


        var new_roundedHeight = (phoneWidthPxSize / adAspectRatio).toInt()
        if (new_roundedHeight <= maxheight)
            new_roundedHeight
        else new_roundedHeight = maxheight
        getAd_imageWarpperLayoutParams!!.height = new_roundedHeight
        getAd_imageWarpperLayoutParams!!.width = phoneWidthPxSize
        ad_imageWarpper!!.setLayoutParams(getAd_imageWarpperLayoutParams)

    }
}
