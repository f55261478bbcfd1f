/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup, falling back from the owner to the
 * fragment.
 */
package com.landetor.animatedcallscreen.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * There is no caller-supplied override here, so every invocation reads ownerDelegate.value, which
 * creates the owner if it is not yet resolved.
 */
class FactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    // Prefers the owner's default factory, otherwise the fragment's.
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    }?: fragment.defaultViewModelProviderFactory
}
