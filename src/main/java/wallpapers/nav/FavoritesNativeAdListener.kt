/*
 * Redraws the favorites list rows at the wallpaper-list ad positions whenever a native ad changes
 * state, ignoring the state passed in.
 */
package wallpapers.nav

import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.wallpapers.ui.fragments.WllpFavoritesFragment

class FavoritesNativeAdListener(
    private val fragment: WllpFavoritesFragment
) : (BaseNativeAd.NativeAdStateChanges) -> Unit {

    override fun invoke(p1: BaseNativeAd.NativeAdStateChanges) {
        for (i in fragment.remoteConfigHelper.adsWallpaperListConfiguration.adIDS) {
            // The bounds check keeps notifyItemChanged inside the current list. For a list of size
            // 3, position 3 is skipped.
            if ((i.position < 0) || (i.position >= fragment.viewAdapter.currentList.size)) {
                continue
            } else fragment.viewAdapter.notifyItemChanged(i.position)
        }
    }
}
