package com.landetor.animatedcallscreen.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the default ViewModel factory of the fragment's host activity.
class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // This throws IllegalStateException if called before the fragment is attached to an
        // activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
