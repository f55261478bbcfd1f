package com.landetor.classical_music.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore as e0_2

public class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<e0_2> {

    override fun invoke(): e0_2 {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        val activity = fragment.requireActivity()
        val activityViewModelStore = activity.viewModelStore
        return activityViewModelStore
    }
}
