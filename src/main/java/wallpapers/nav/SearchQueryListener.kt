/*
 * Sends both submitted and changed query text to updateSearchState with false. Each callback
 * returns true to tell the SearchView the event was handled.
 */
package wallpapers.nav

import android.widget.SearchView
import com.landetor.wallpapers.ui.fragments.WllpSearchFragment

class SearchQueryListener(private val fragment: WllpSearchFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String): Boolean {
        fragment.updateSearchState(query, false)
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        fragment.updateSearchState(newText, false)
        return true
    }
}
