/*
 * Shows one Google native ad as a list row. Each constructor inflates a fixed layout into this
 * RelativeLayout and caches its child views. populateNativeUnifiedAdView then fills those views
 * from a NativeAd and registers them with the inner NativeAdView. The cached fields are nullable,
 * but populating dereferences them with !!, so it relies on the layout holding every looked-up id.
 * The result is reported only through the callback, never by a return value or a thrown exception.
 */
package com.landetor.core.ui.customviews.listitems

import com.landetor.common.ui.bindings.loadImage
import kotlin.random.Random
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.landetor.core.R
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class WallpaperNativeAdView : RelativeLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    var ad_headline: TextView? = null
    var ad_body: TextView? = null
    var ad_call_to_action: Button? = null
    var ad_icon: ImageView? = null
    var mediaView: MediaView? = null
    var ad_content_wrap: View? = null
    var textWarapper: LinearLayout? = null
    var rating_bar: RatingBar? = null

    private var nativeAdView: NativeAdView? = null
    private var main_view_wrapper: View? = null

    /**
     * The first line of the body is indented by the label width plus the label's right margin plus
     * 5 px, and later lines start at 0. Only the first line has to clear the label.
     */
    private fun FormatNativeAdBody(nativeAdBody: String): SpannableString? {
        val spannable = SpannableString(nativeAdBody)

        // Indent the body text so it leaves room for the ad label
        val marginLeft: Int =
            Utils.ReturnPixelValueFromDimensDP(
                R.dimen.native_ad_label_width_new_design,
                context
            ) +
                    Utils.ReturnPixelValueFromDimensDP(
                        R.dimen.native_ad_label_right_margin,
                        context
                    )

        // Example: if the two dimensions give 40 and 8 px, the first line starts at 53 px. For an
        // empty body the span covers a length of 0.
        spannable.setSpan(
            LeadingMarginSpan.Standard(marginLeft + 5, 0),
            0,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    /**
     * Each constructor runs this, so the views exist before any populate call. A missing id or a
     * wrong view type makes a cast throw, and nothing here catches it.
     */
    private fun initView() {
        val inflater = View.inflate(context, R.layout.native_wallaper_list_ad_layout, this)
        textWarapper = inflater.findViewById(R.id.text_wrapper_ll)
        main_view_wrapper = inflater.findViewById(R.id.main_view_wrapper)


        nativeAdView = inflater.findViewById<View>(R.id.native_unified_ad_wrap) as NativeAdView
        ad_headline = inflater.findViewById<View>(R.id.appinstall_headline) as TextView
        ad_headline!!.setSelected(true)
        ad_body = inflater.findViewById<View>(R.id.ad_body) as TextView
        ad_body!!.setSelected(true)
        ad_call_to_action = inflater.findViewById<View>(R.id.appinstall_call_to_action) as Button
        ad_call_to_action!!.setSelected(true)

        ad_icon = inflater.findViewById<View>(R.id.appinstall_app_icon) as ImageView


        mediaView = inflater.findViewById<View>(R.id.media_view) as MediaView

        ad_content_wrap = findViewById(R.id.ad_content_wrap)

        rating_bar = findViewById(R.id.rating_bar)
    }

    fun populateNativeUnifiedAdView(
        nativeAdObject: NativeAd,
        populatingNativeAdViewFinished: (finishedWithSuccess: Boolean) -> Unit
    ) {

        try {
            var adDescription: String
            var adHeadline: String

            // Asset views have to be registered before setNativeAd, which is why setNativeAd is
            // called last.
            nativeAdView?.headlineView = ad_headline
            nativeAdView?.callToActionView = ad_call_to_action


            // Both views start hidden on every call. The rating is shown when the ad has one, and
            // otherwise the body is shown and registered, so only one of them becomes visible.
            ad_body!!.setVisibility(View.GONE)
            rating_bar!!.setVisibility(View.GONE)
            if (nativeAdObject.getStarRating() != null) {

                rating_bar!!.setRating(nativeAdObject.getStarRating()!!.toFloat())
                nativeAdView?.starRatingView = rating_bar
                rating_bar!!.setVisibility(View.VISIBLE)

            } else {
                nativeAdView?.bodyView = ad_body
                ad_body!!.setVisibility(View.VISIBLE)
            }

            // A null headline or body becomes empty text.
            adHeadline = nativeAdObject.headline ?: ""
            adDescription = nativeAdObject.body ?: ""


            val titleText = FormatNativeAdTitle(adHeadline)

            ad_headline!!.text = titleText
            if (ad_headline == null) {
                LogToConsole("ad_headline je null")
            } else {
                LogToConsole("ad_headline nije null")
            }
            LogToConsole("titletext --> $titleText")

            // The body text is set even when the rating is shown and the body stays hidden.
            ad_body!!.text = FormatNativeAdBody(adDescription)
            ad_call_to_action!!.text = nativeAdObject.callToAction


            val adImage = nativeAdObject.icon

            // The media view is always hidden. In the fallback branch, ad_icon is neither
            // registered as the icon view nor made visible here.
            mediaView!!.setVisibility(View.GONE)
            if (adImage != null) {

                ad_icon!!.setImageDrawable(adImage.drawable)
                nativeAdView?.setIconView(ad_icon)
                ad_icon!!.setVisibility(View.VISIBLE)

            } else {
                // No icon in the ad: show a random default icon
                val nativeAdDefaultIcons = getResources().getStringArray( R.array.native_list_default_icon_urls)
                val listSize: Int = nativeAdDefaultIcons.size
                // nextInt(0, size) returns an index from 0 to size-1, so with 3 URLs it gives 0, 1
                // or 2. An empty array makes it throw, and the catch then reports false.
                val imageURL = nativeAdDefaultIcons[Random.Default.nextInt(
                    0,
                    listSize
                )]

                loadImage(ad_icon!!, imageURL,
                    R.drawable.native_ad_default_icon_1,
                    null, null)
            }

            nativeAdView?.setNativeAd(nativeAdObject)

            populatingNativeAdViewFinished(true)

        } catch (ex: Exception) {
            // Any Exception ends up here, including a NullPointerException from a !! call. The
            // view may already be partly filled when false is reported.
            populatingNativeAdViewFinished(false)
        }


    }

    private fun FormatNativeAdTitle(nativeadTitle: String): String {
        return nativeadTitle
    }

    fun LogToConsole(messageForLog: String) {
    }
}
