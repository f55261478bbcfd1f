/*
 * Hosts a full-screen native ad inside this RelativeLayout. The constructors inflate the
 * native_fullscreen_interstitial layout into this view, cache its child views and start hidden.
 * The caller then passes a NativeAd to populateNativeUnifiedAdView. That method sizes the media
 * area from the image's aspect ratio, binds the text, icon and media to the NativeAdView, and
 * reports success or failure. Clicks on the tap-to-continue button and on the X button both invoke
 * the close callback stored by the most recent populate call.
 */
package com.landetor.core.ui.customviews.listitems

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.landetor.core.R
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

open class FullScreenNativeAdView : RelativeLayout {
    private var nativeAdView: NativeAdView? = null
    var ad_headline: TextView? = null
    var ad_body: TextView? = null
    var ad_call_to_action: Button? = null
    var ad_icon: ImageView? = null
    var tap_toContinue: Button? = null
    var ad_imageWarpper: ConstraintLayout? = null
    /**
     * Read from adImageWrapper in initView and changed in place by
     * SetNewWidthHeightForAdImageWrapper, which then reapplies it.
     */
    var getAd_imageWarpperLayoutParams: ConstraintLayout.LayoutParams? = null
    var mediaView: MediaView? = null
    var ad_label: View? = null
    var ver_1_ad_label: View? = null
    var ver_1_x_dismiss: ImageView? = null
    private var main_view_wrapper: View? = null
    var ad_content_wrap: View? = null
    /**
     * Assigned on each populateNativeUnifiedAdView call and invoked through CloseInterstititial.
     */
    lateinit var adClosedCallback:(() -> Unit)

     constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
         context,
         attrs,
         defStyle
     ) {
        initView()
    }


    constructor(context: Context) : super(context, null) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        0
    ) {
        initView()
    }



    /**
     * Fills the screen width and derives the height from the aspect ratio. For example, 1080 px
     * wide at ratio 1.91 gives 1080 / 1.91 ≈ 565 px. The result is capped at the
     * full_screenmedia_view_max_height dimension.
     */
    private fun SetNewWidthHeightForAdImageWrapper(adAspectRatio: Float) {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val measuredWidth = displayMetrics.widthPixels
        val maxHeight: Int =
            Utils.ReturnPixelValueFromDimensDP(R.dimen.full_screenmedia_view_max_height, context)
        val idealHeight = (measuredWidth / adAspectRatio).toInt()
        val finalHeight = if (idealHeight <= maxHeight) idealHeight else maxHeight
        getAd_imageWarpperLayoutParams!!.height = finalHeight
        getAd_imageWarpperLayoutParams!!.width = measuredWidth
        ad_imageWarpper!!.setLayoutParams(getAd_imageWarpperLayoutParams)
    }


    private fun SetupNativeDefaultStyle() {
        tap_toContinue!!.setVisibility(
            View.VISIBLE
        )
        ad_label!!.setVisibility(
            View.VISIBLE
        )
    }

    private fun SetupNativeWithXDismissStyle() {
        ver_1_x_dismiss!!.setVisibility(
            View.VISIBLE
        )
        ver_1_ad_label!!.setVisibility(
            View.VISIBLE
        )
    }

    private fun initView() {
        // Passing this as root attaches the inflated children to this view, so the plain
        // findViewById calls below also find them.
        val view: View = View.inflate(context, R.layout.native_fullscreen_interstitial, this)
        main_view_wrapper = view.findViewById(R.id.main_view_wrapper)
        nativeAdView = view.findViewById<View>(R.id.native_unified_ad_wrap) as NativeAdView
        ad_headline = view.findViewById<View>(R.id.appinstall_headline) as TextView
        // Selected state lets a marquee ellipsize scroll the text, if the layout sets one.
        ad_headline!!.setSelected(true)
        ad_body = view.findViewById<View>(R.id.ad_body) as TextView
        ad_body!!.setSelected(true)
        ad_call_to_action = view.findViewById(R.id.cta_button)
        ad_call_to_action!!.setSelected(true)
        ad_icon = view.findViewById<View>(R.id.appinstall_app_icon) as ImageView
        mediaView = view.findViewById<View>(R.id.media_view) as MediaView
        ad_content_wrap = findViewById<View>(R.id.ad_content_wrap)
        tap_toContinue = findViewById(R.id.tap_to_continue_button)
        ad_imageWarpper = findViewById(R.id.adImageWrapper)
        ad_label = findViewById<View>(R.id.ad_label)
        ver_1_x_dismiss = findViewById(R.id.ver_1_x_dismiss)
        // findViewById returns null when the layout has no such id, so the listener is only
        // attached if the view exists.
        if (ver_1_x_dismiss != null) {
            ver_1_x_dismiss!!.setOnClickListener(OnClickListener { CloseInterstititial() })
        }
        ver_1_ad_label = findViewById<View>(R.id.ver_1_ad_label)
        // The cast requires adImageWrapper's parent to be a ConstraintLayout, otherwise
        // construction throws ClassCastException.
        getAd_imageWarpperLayoutParams =
            findViewById<ConstraintLayout>(R.id.adImageWrapper)
                .getLayoutParams() as ConstraintLayout.LayoutParams
        // label of the continue button
       if(tap_toContinue!=null) tap_toContinue!!.setText(context.getString(R.string.tap_to_continue))
        if(tap_toContinue!=null) tap_toContinue!!.setOnClickListener(OnClickListener { CloseInterstititial() })
        // Starts hidden, and nothing in this class shows it again, so the caller must change the
        // visibility.
        setVisibility(View.GONE)
    }


    /**
     * The catch absorbs the UninitializedPropertyAccessException thrown on a click before any
     * populate call, as well as anything the callback itself throws.
     */
    fun CloseInterstititial() {
        try {
            adClosedCallback.invoke()

        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Stores the close callback before any step that can fail, so closing still works after a
     * false result. Any exception in the binding steps leads to
     * populatingNativeAdViewFinished(false).
     */
    fun populateNativeUnifiedAdView(nativeAdObject: NativeAd, populatingNativeAdViewFinished: (Boolean) -> Unit, AdClosedCallback:(() -> Unit)) {
        this.adClosedCallback=AdClosedCallback
        try {
            val mediaContent: MediaContent? = nativeAdObject.getMediaContent()
            val mVideoController: VideoController? =
                if (mediaContent != null) mediaContent.getVideoController() else null
            var adHeightWidthRatioRelation = -1f
            // Only the image path computes a ratio, and an empty images list makes get(0) throw
            // into the outer catch.
            if (mVideoController == null || !mVideoController.hasVideoContent()) {
                val image: NativeAd.Image = nativeAdObject.images.get(
                    0
                )
                try {
                    val drawable: Drawable? = image.drawable
                    // A 1200×628 drawable gives 1200 / 628 ≈ 1.91.
                    if (drawable != null) adHeightWidthRatioRelation =
                        drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
                } catch (e: Exception) {
                }
            }
            // The ratio stays at -1 for video ads or a missing drawable, which leaves the wrapper
            // at its layout size.
            if (adHeightWidthRatioRelation > 0.0f) {
                SetNewWidthHeightForAdImageWrapper(adHeightWidthRatioRelation)
            }
            nativeAdView?.setHeadlineView(ad_headline)
            nativeAdView?.setBodyView(ad_body)
            nativeAdView?.setCallToActionView(ad_call_to_action)
            nativeAdView?.setMediaView(mediaView)
            // Concatenation always yields non-null text, so a null headline or body appears as
            // "null".
            val headline = "" + nativeAdObject.headline
            val body = "" + nativeAdObject.body
            ad_headline!!.setText(headline)
            ad_body!!.setText(body)
            ad_call_to_action!!.setText(nativeAdObject.callToAction)
            val icon: NativeAd.Image? = nativeAdObject.icon
            // Hidden first so that an icon from an earlier ad does not stay visible when the new
            // ad has none.
            ad_icon!!.setVisibility(View.GONE)
            if (icon != null) {
                ad_icon!!.setImageDrawable(icon.drawable)
                ad_icon!!.setVisibility(View.VISIBLE)
                nativeAdView?.setIconView(ad_icon)
            }
            // Called after every asset view is assigned, so the ad is bound to the complete set of
            // views.
            nativeAdView?.setNativeAd(nativeAdObject)
            populatingNativeAdViewFinished(true)
        } catch (ex: java.lang.Exception) {
            populatingNativeAdViewFinished(false)
        }
    }

    /**
     * Hides all design elements, then always applies the X-dismiss style; [designType] is not used.
     */
    fun setupNativeDesign(designType: Int) {
        // The !! calls require all four views to exist, unlike the null checks in initView.
        tap_toContinue!!.setVisibility(View.INVISIBLE)
        ad_label!!.setVisibility(View.INVISIBLE)
        ver_1_x_dismiss!!.setVisibility(View.INVISIBLE)
        ver_1_ad_label!!.setVisibility(View.INVISIBLE)
            SetupNativeWithXDismissStyle()

    }

}
