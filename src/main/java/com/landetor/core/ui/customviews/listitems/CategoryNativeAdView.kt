/*
 * Custom list item that inflates a native ad layout into itself and fills it from a Google Mobile
 * Ads NativeAd. Each constructor runs initView, which looks up the child views and stores them in
 * the nullable fields. populateNativeUnifiedAdView must come after that: it registers those views
 * as asset views on the NativeAdView, sets their text and images, attaches the ad and reports
 * success or failure through a callback.
 */
package com.landetor.core.ui.customviews.listitems

import com.landetor.common.ui.bindings.loadImage

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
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

import kotlin.random.Random

class CategoryNativeAdView: RelativeLayout {

    /**
     * Container that the ad SDK binds to; the asset views below are registered on it while the ad
     * is populated.
     */
    private var nativeAdView: NativeAdView? = null
    var ad_headline: TextView? = null
    var ad_call_to_action: Button? = null
    var ad_body: TextView? = null
    var ad_icon: ImageView? = null
    var mediaView: MediaView? = null
    var textWarapper: LinearLayout? = null
    private var main_view_wrapper: View? = null
    var ad_content_wrap: View? = null
    var rating_bar: RatingBar? = null

    constructor(context: Context) : super(context, null) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        initView()
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Inflates the layout with this view as parent, so the ad views become children of this
     * RelativeLayout, then caches the lookups. The casts throw if an id resolves to a view of
     * another type.
     */
    private fun initView() {

        val v = View.inflate(context, R.layout.native_category_list_ad_layout, this)

        textWarapper = v.findViewById(R.id.text_wrapper_ll)
        main_view_wrapper = v.findViewById(R.id.main_view_wrapper)

        nativeAdView = v.findViewById<View>(R.id.native_unified_ad_wrap) as NativeAdView
        ad_headline = v.findViewById<View>(R.id.appinstall_headline) as TextView
        ad_headline!!.setSelected(true)
        ad_body = v.findViewById<View>(R.id.ad_body) as TextView
        ad_body!!.setSelected(true)


        ad_call_to_action = v.findViewById<View>(R.id.appinstall_call_to_action) as Button
        ad_call_to_action!!.setSelected(true)
        ad_icon = v.findViewById<View>(R.id.appinstall_app_icon) as ImageView
        mediaView = v.findViewById<View>(R.id.media_view) as MediaView

        ad_content_wrap = findViewById(R.id.ad_content_wrap)

        rating_bar = findViewById(R.id.rating_bar)

    } // initView



    /**
     * Either the star rating or the body is shown, never both: both start hidden, and the rating
     * wins when the ad has one. Any exception thrown while binding is caught and reported as false
     * instead of true, including one from a non-null assertion on an unset field.
     */
    fun populateNativeUnifiedAdView(nativeAdObject: NativeAd, populatingNativeAdViewFinished: (Boolean) -> Unit) {

        try {
            nativeAdView?.headlineView = ad_headline

            nativeAdView?.callToActionView = ad_call_to_action
            ad_body!!.visibility = GONE
            rating_bar!!.visibility = GONE

            // Only the view that ends up visible is registered with the ad view. With a rating,
            // bodyView stays unset, though its text is still filled below.
            if(nativeAdObject.starRating != null) {
                rating_bar!!.rating = nativeAdObject.starRating!!.toFloat()
                nativeAdView?.starRatingView = rating_bar
                rating_bar!!.visibility = VISIBLE

            } else {
                nativeAdView?.bodyView = ad_body
                ad_body!!.visibility = VISIBLE
            }


            val titleText = FormatNativeAdTitle(nativeAdObject.headline ?: "")
            var bodyText = nativeAdObject.body ?: ""


            ad_headline!!.text= titleText
            if(ad_headline == null) {
                LogToConsole("ad_headline je null")
            } else {
                LogToConsole("ad_headline nije null")
            }
            LogToConsole("titletext --> " + titleText)
            ad_body!!.text=FormatNativeAdBody(bodyText)

            ad_call_to_action!!.text=nativeAdObject.callToAction

            var icon: NativeAd.Image? = nativeAdObject.icon

            // The media view is hidden in every case, so the icon is the only image shown.
            mediaView!!.visibility = View.GONE


            // Without an ad icon, a random URL from the string array is loaded with a bundled
            // placeholder, and iconView is not registered in this branch. The upper bound of
            // nextInt is exclusive, so an array of 3 yields index 0, 1 or 2. An empty array makes
            // nextInt throw, which lands in the catch.
            if(icon != null){

                ad_icon!!.setImageDrawable(icon.drawable)

                nativeAdView?.iconView = ad_icon
                ad_icon!!.visibility = View.VISIBLE

            } else {
                val defaultIconList: Array<String> =
                        resources.getStringArray(R.array.native_list_default_icon_urls)
                val iconUrl = defaultIconList[Random
                        .nextInt(
                                0, defaultIconList.size
                        )] // get random icon url for ad

                loadImage(ad_icon!!, iconUrl, R.drawable.native_ad_default_icon_1, null, null)

            }


            // Called after all asset views are registered, so the ad view binds to the complete
            // set.
            nativeAdView?.setNativeAd(nativeAdObject)
            populatingNativeAdViewFinished.invoke(true)

        } catch (e: Exception) {

            populatingNativeAdViewFinished.invoke(false)
        }
    }

    /**
     * Returns the title unchanged.
     */
    private fun FormatNativeAdTitle(nativeadTitle: String): String {

        var retStr: String = nativeadTitle

        // implement logic and formating here


        return retStr

    } // fun FormatNativeAdTitle(nativeadTitle: String): String



    private fun FormatNativeAdBody(nativeAdBody: String): SpannableString {


        var ssb = SpannableString(nativeAdBody)

        val marginPixels = Utils.ReturnPixelValueFromDimensDP(R.dimen.native_ad_label_width_new_design, context) + Utils.ReturnPixelValueFromDimensDP(
                R.dimen.native_ad_label_right_margin, context)
        ssb.setSpan(LeadingMarginSpan.Standard(marginPixels + 5, 0),
                0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return ssb

    } // fun FormatNativeAdBody(nativeAdBody: String): SpannableString




    /**
     * Has an empty body, so the log calls in populateNativeUnifiedAdView produce no output.
     */
    fun LogToConsole(messageForLog: String) {

        // Logging is disabled.

    } // fun LogToConsole(messageForLog: String)
}
