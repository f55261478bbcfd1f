/*
 * Returns the host activity's default view-model factory on each call, so view models a fragment
 * requests are built by the activity's factory.
 */
package com.landetor.animatedcallscreen.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
