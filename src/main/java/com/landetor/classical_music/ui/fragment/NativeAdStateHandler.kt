/*
 * Wraps HomeFragmentCM.nativeAdStateChanges as a function that takes
 * BaseNativeAd.NativeAdStateChanges and passes every state change on unchanged.
 */
package com.landetor.classical_music.ui.fragment

import com.landetor.core.ads.nativeads.BaseNativeAd

internal class NativeAdStateHandler(private val receiver: HomeFragmentCM) : (BaseNativeAd.NativeAdStateChanges) -> Unit {
    override fun invoke(p0: BaseNativeAd.NativeAdStateChanges) {
       receiver.nativeAdStateChanges(p0)
    }
}
