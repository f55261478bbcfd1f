package app.navargs

import android.view.View
import com.landetor.ringtones.ui.fragments.SearchFragment

/**
 * Focus listener of the ringtones search field: gaining or losing focus re-applies the search
 * state, with the keyboard counted as showing while the field has focus and no query is entered.
 */
class SearchFocusChangeListener(private val fragment: SearchFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val query = fragment.viewBinding.searchView.query?.toString()
        fragment.updateSearchState(query, hasFocus && query.isNullOrEmpty())
    }
}
