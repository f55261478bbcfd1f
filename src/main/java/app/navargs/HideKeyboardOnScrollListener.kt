/*
 * Hides the soft keyboard as soon as the user starts dragging the search fragment's list.
 */
package app.navargs

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.landetor.ringtones.ui.fragments.SearchFragment

class HideKeyboardOnScrollListener(
    private val fragment: SearchFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // Only the focused view's window token is needed, so nothing happens when no view has
            // focus or the input service is unavailable; flag 0 asks for no special hide
            // behaviour.
            fragment.requireActivity().currentFocus?.let { view ->
                (fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}
