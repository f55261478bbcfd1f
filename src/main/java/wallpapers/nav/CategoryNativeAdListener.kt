/*
 * On any native ad state change, refreshes the category list rows at the ad positions from remote
 * config. The change value itself is never read.
 */
package wallpapers.nav

import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.wallpapers.ui.fragments.WallpaperCategoriesFragment

class CategoryNativeAdListener(
    private val fragment: WallpaperCategoriesFragment
) : (BaseNativeAd.NativeAdStateChanges) -> Unit {

    override fun invoke(p1: BaseNativeAd.NativeAdStateChanges) {
        // Negative positions and positions past the end are skipped. With 4 items, positions -1, 2
        // and 4 refresh only row 2.
        for (i in fragment.remoteConfigHelper.adsCategoryListConfiguration.adIDS) {
            if (i.position < 0) {
                continue
            } else if (i.position < fragment.viewAdapter.currentList.size) {
                fragment.viewAdapter.notifyItemChanged(i.position)
            }
        }
    }
}
