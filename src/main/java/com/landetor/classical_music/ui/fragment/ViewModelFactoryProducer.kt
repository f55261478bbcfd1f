/*
 * Supplies a ViewModelProvider.Factory for a fragment's view model lookup, choosing between an
 * owner's default factory and the fragment's own factory.
 */
package com.landetor.classical_music.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.Lazy
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> Factory {

    /**
     * Makes the hosting activity the owner; requireActivity runs only on the first invoke and
     * throws if the fragment is detached.
     */
    constructor(fragment: Fragment) : this(fragment, lazy { fragment.requireActivity() })

    override fun invoke(): Factory {
        val owner = ownerDelegate.value
        // Uses the owner's factory when the owner is a HasDefaultViewModelProviderFactory;
        // otherwise this fragment's own factory.
        return (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }

}
