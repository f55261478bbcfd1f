/*
 * Native-ad state listener that ignores what changed and asks the home fragment to process its
 * bottom ad state again.
 */
package app.navargs

import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment

class BottomAdStateHandler(private val fragment: HomeRingtonesFragment) :
    (BaseNativeAd.NativeAdStateChanges) -> Unit {

    override fun invoke(changes: BaseNativeAd.NativeAdStateChanges) {
        fragment.processBottomAdState()
    }
}
