package com.landetor.classical_music.ui.dialogs

import kotlin.Lazy

import androidx.lifecycle.ViewModelStoreOwner

import androidx.lifecycle.viewmodel.CreationExtras.Empty
import androidx.lifecycle.viewmodel.CreationExtras

public class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * A non-null producer result always wins. Otherwise the owner's default extras are used, or
     * CreationExtras.Empty when the owner is not androidx.lifecycle.HasDefaultViewModelProviderFactory.
     */
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: Empty
    }
}
