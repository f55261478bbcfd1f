/*
 * Native-ad state listener for the favorites screen. Each change is first logged to analytics,
 * then every ad slot from the remote ringtone-list ad configuration that falls inside the
 * adapter's current list is redrawn.
 */
package app.navargs

import logging.AnalyticsLogger
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.ringtones.ui.fragments.FavoritesFragment

class FavoritesNativeAdObserver(private val fragment: FavoritesFragment) :
    (BaseNativeAd.NativeAdStateChanges) -> Unit {

    override fun invoke(changes: BaseNativeAd.NativeAdStateChanges) {
        val favFragment = fragment
        with(changes) {
            // The detail text names the list position only when the ad implements
            // ListNativeInterface; any other ad gets the fixed text.
            AnalyticsLogger.logAdState(
                nativeAd.nativeAdScreenType,
                nativeAdState,
                if (nativeAd is BaseNativeAd.ListNativeInterface) {
                    "This is list type native ad and it's position in list is ${(nativeAd as BaseNativeAd.ListNativeInterface).getPositionInList()}"
                } else {
                    "and This is list type native"
                }
            )
        }
        val configuration =
            favFragment.remoteConfigHelper.adsRingtoneListConfiguration.adIDS
        for (adObject in configuration) {
            // Only positions from 0 up to size minus 1 reach notifyItemChanged; e.g. with 3 items
            // a slot at position 5 or -1 is skipped.
            if ((adObject.position < 0) || (adObject.position >= favFragment.getViewAdapter().currentList.size)) continue
            favFragment.getViewAdapter().notifyItemChanged(adObject.position)
        }
    }
}
