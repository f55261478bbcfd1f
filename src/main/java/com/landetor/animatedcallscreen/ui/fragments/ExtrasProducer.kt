/*
 * Supplies the CreationExtras for creating a ViewModel, letting a caller-given producer win and
 * otherwise reading them from a lazily resolved ViewModelStoreOwner.
 */
package com.landetor.animatedcallscreen.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer(
        private val extrasProducer: (() -> CreationExtras)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<CreationExtras> {
    // Falls back to the owner's default extras, then to empty extras.
    override fun invoke(): CreationExtras {
        // The lazy owner is touched only when extrasProducer is null, because a supplied producer
        // returns non-null extras and ends the chain.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
