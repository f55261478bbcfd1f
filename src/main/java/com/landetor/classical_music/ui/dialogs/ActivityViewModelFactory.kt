/*
 * Returns the hosting activity's default ViewModel factory when invoked, for activity-scoped
 * ViewModels built from a fragment.
 */
package com.landetor.classical_music.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val thisFragment: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity
     * when this runs.
     */
    override fun invoke(): ViewModelProvider.Factory = thisFragment.requireActivity().defaultViewModelProviderFactory
}
