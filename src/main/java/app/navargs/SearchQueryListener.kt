/*
 * Passes each search text edit and each submit to the search fragment, with false as the second
 * argument in both cases.
 */
package app.navargs

import android.widget.SearchView
import com.landetor.ringtones.ui.fragments.SearchFragment

class SearchQueryListener(
    private val fragment: SearchFragment,
) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        fragment.updateSearchState(newText, false)
        // Returning true marks the event as handled by this listener.
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        fragment.updateSearchState(query, false)
        return true
    }
}
