package com.landetor.core.ui.customviews.listitems

import android.content.Context

/**
 * Native ad laid over the set-as screen (NativeSetAsBottomAd). It is the full-screen native ad view:
 * hidden until shown, and its continue and dismiss buttons call the close callback given to
 * populateNativeUnifiedAdView.
 */
class SetAsBottomNativeAdView(context: Context) : FullScreenNativeAdView(context)
