/*
 * Refreshes the wallpapers list rows at the configured wallpaper-list ad positions on every native
 * ad state change.
 */
package wallpapers.nav

import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.wallpapers.ui.fragments.WallpapersFragment

class WallpapersNativeAdListener(
    private val fragment: WallpapersFragment
) : (BaseNativeAd.NativeAdStateChanges) -> Unit {

    override fun invoke(p1: BaseNativeAd.NativeAdStateChanges) {
        for (i in fragment.remoteConfigHelper.adsWallpaperListConfiguration.adIDS) {
            // Only positions from 0 to size minus one are notified, so an empty list refreshes
            // nothing.
            if (i.position >= 0 && i.position < fragment.viewAdapter.currentList.size) {
                fragment.viewAdapter.notifyItemChanged(i.position)
            }
        }
    }
}
