/*
 * Hands out the host activity's view-model store, so a fragment can share view models scoped to
 * its activity.
 */
package com.landetor.animatedcallscreen.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
