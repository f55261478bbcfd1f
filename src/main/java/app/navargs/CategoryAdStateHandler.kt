/*
 * Refreshes the category list rows that hold native ads whenever an ad's state changes; the change
 * itself is not inspected.
 */
package app.navargs

import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.ringtones.ui.fragments.CategoryFragment

class CategoryAdStateHandler(val categoryFragment: CategoryFragment) : (BaseNativeAd.NativeAdStateChanges)-> Unit {
    override fun invoke(adStateChanges: BaseNativeAd.NativeAdStateChanges) {
        for (adID in categoryFragment.remoteConfigHelper.adsCategoryListConfiguration.adIDS) {
            // Configured positions outside the list are skipped: with 10 items, position 3 is
            // refreshed while 12 and -1 are not.
            if (adID.position >= 0 && adID.position < categoryFragment.getViewAdapter().currentList.size) {
                categoryFragment.getViewAdapter().notifyItemChanged(adID.position)
            }
        }
    }
}
