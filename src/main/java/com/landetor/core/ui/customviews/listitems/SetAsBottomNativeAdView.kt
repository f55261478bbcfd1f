package com.landetor.core.ui.customviews.listitems

import android.content.Context
import android.view.View

/**
 * Native ad laid over the set-as screen (NativeSetAsBottomAd). It is the full-screen native ad view:
 * hidden until shown, and its continue and dismiss buttons call the close callback given to
 * populateNativeUnifiedAdView.
 */
class SetAsBottomNativeAdView(context: Context) : FullScreenNativeAdView(context) {
    companion object {
        /** A tap on the ad's continue or dismiss control (ClickHandler kind 6) closes the ad. */
        @JvmStatic
        fun handleClick(adView: SetAsBottomNativeAdView, clicked: View?) {
            adView.CloseInterstititial()
        }
    }
}
