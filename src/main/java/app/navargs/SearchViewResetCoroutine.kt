/*
 * Waits 300 ms, then collapses and re-expands the search view so it ends up expanded again.
 */
package app.navargs

import com.landetor.ringtones.ui.fragments.SearchFragment
import kotlinx.coroutines.delay

suspend fun SearchFragment.SearchViewResetCoroutine() {
    delay(300)
    viewBinding.searchView.setIconified(true)
    viewBinding.searchView.setIconified(false)
}
