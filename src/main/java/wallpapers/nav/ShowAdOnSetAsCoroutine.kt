/*
 * Waits 300 ms, then asks the ads manager to show an ad for the given module type.
 */
package wallpapers.nav

import com.landetor.core.ads.AdsManager
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import kotlinx.coroutines.delay

suspend fun SingleWallpaperFragment.ShowAdOnSetAsCoroutine(showOn: AdsManager.AdModuleType) {
    delay(300L)
    adsManager.showAdOnSetAs(showOn)
}
