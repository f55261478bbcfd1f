/*
 * Refreshes the home fragment's bottom ad on every native ad state change, without looking at what
 * changed.
 */
package wallpapers.nav

import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.wallpapers.ui.fragments.WllpHomeFragment

class NativeAdStateHandler(private val fragment: WllpHomeFragment) : Function1<BaseNativeAd.NativeAdStateChanges, Unit> {
    override fun invoke(updatesWhenNativeIsShowed: BaseNativeAd.NativeAdStateChanges) {
        fragment.updateBottomAd()
    }
}
