/*
 * After 300 ms, iconifies the search view and then de-iconifies it, in that order.
 */
package wallpapers.nav

import com.landetor.wallpapers.ui.fragments.WllpSearchFragment
import kotlinx.coroutines.delay

class SearchViewRefresher(private val fragment: WllpSearchFragment) {
    suspend fun run() {
        delay(300)
        fragment.viewBinding.searchView.isIconified = true
        fragment.viewBinding.searchView.isIconified = false
    }
}
