package com.landetor.classical_music.ui.dialogs

import kotlin.Lazy as j_2

import androidx.lifecycle.ViewModelStoreOwner as f0_2

import androidx.lifecycle.viewmodel.CreationExtras.Empty as a_2
import androidx.lifecycle.viewmodel.CreationExtras as c_2

public class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> c_2?)?,
    private val ownerDelegate: j_2<f0_2>
) : () -> c_2 {

    /**
     * A non-null producer result always wins. Otherwise the owner's default extras are used, or
     * CreationExtras.Empty when the owner is not androidx.lifecycle.HasDefaultViewModelProviderFactory.
     */
    override fun invoke(): c_2 {
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: a_2
    }
}
