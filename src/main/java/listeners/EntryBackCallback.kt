package listeners

import androidx.activity.OnBackPressedCallback
import com.landetor.classes.ui.fragment.EntryActivityFragment

/** Back on the entry screen leaves the app: no section is open behind it yet. */
class EntryBackCallback(private val fragment: EntryActivityFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.requireActivity().finish()
    }
}
