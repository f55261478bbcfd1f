/*
 * Once the list starts being dragged, hides the soft keyboard for the activity's focused view.
 * State 1 is RecyclerView.SCROLL_STATE_DRAGGING.
 */
package wallpapers.nav

import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.landetor.wallpapers.ui.fragments.WllpSearchFragment

class KeyboardHidingScrollListener(private val fragment: WllpSearchFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == 1) {
            val focusedView = fragment.requireActivity().currentFocus
            if (focusedView != null) {
                // The safe cast gives null instead of throwing, and then no keyboard is hidden.
                val inputManager = fragment.requireActivity().getSystemService("input_method") as? InputMethodManager
                inputManager?.hideSoftInputFromWindow(focusedView.windowToken, 0)
            }
        }
    }
}
