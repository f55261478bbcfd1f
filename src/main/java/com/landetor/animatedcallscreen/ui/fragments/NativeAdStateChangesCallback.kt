/*
 * Lets the screen's nativeAdStateChanges handler be passed where a one-argument function is
 * expected, forwarding each ad state change.
 */
package com.landetor.animatedcallscreen.ui.fragments

import com.landetor.core.ads.nativeads.BaseNativeAd

internal class NativeAdStateChangesCallback(
    private val screen: SingleFragmentCallScreen
): Function1<BaseNativeAd.NativeAdStateChanges, Unit> {
    override fun invoke(p1: BaseNativeAd.NativeAdStateChanges) {
         screen.nativeAdStateChanges(p1)
    }

}
