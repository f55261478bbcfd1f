/*
 * Reacts to native ad state changes for a single-wallpaper fragment. Only
 * WALLPAPER_VIEWPAGER_NATIVE ads matter, and for those the adapter's list is filtered and handed
 * back to the fragment.
 */
package wallpapers.nav

import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.database.wallpapers.relations.WallpaperFullData
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment

class NativeAdStateFunctionRef(
    private val fragment: SingleWallpaperFragment,
) : (BaseNativeAd.NativeAdStateChanges) -> Unit {
    /** The compiled form of `fragment::nativeAdStateChanges`. */
    constructor(arity: Int, fragment: SingleWallpaperFragment, owner: Class<*>, name: String, signature: String, flags: Int) : this(fragment)

    override fun invoke(state: BaseNativeAd.NativeAdStateChanges) {
        if (state.nativeAd.nativeAdScreenType == BaseNativeAd.NativeAdScreenType.WALLPAPER_VIEWPAGER_NATIVE) {
            fragment.run {
                val currentList = wallpapersAdapter.currentList
                // Items that are not WallpaperFullData are dropped, so three items with one of
                // another type yield two.
                val list = ArrayList<WallpaperFullData>()
                for (element in currentList) {
                    if (element is WallpaperFullData) {
                        list.add(element)
                    }
                }
                // Until the pager's initial position is set, the filtered list is not applied.
                if (isInitialPositionSet) {
                    updateWallpaperList(list)
                }
            }
        }
    }
}
