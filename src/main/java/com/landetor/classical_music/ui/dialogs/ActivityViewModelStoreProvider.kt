/*
 * Supplies the host activity's ViewModelStore, so view models obtained from it outlive the
 * fragment.
 */
package com.landetor.classical_music.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException when called while the fragment is not attached to an
        // activity.
        val activity = fragment.requireActivity()
        val activityViewModelStore = activity.viewModelStore
        return activityViewModelStore
    }
}
