/*
 * Supplies CreationExtras for a view model lookup, trying an optional producer first and then the
 * owner's default extras.
 */
package com.landetor.classical_music.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * Makes the hosting activity the owner, resolved lazily at the first invoke, so
     * requireActivity throws then if the fragment is detached.
     */
    constructor(
        extrasProducer: (() -> CreationExtras)?,
        fragment: Fragment
    ) : this(extrasProducer, lazy { fragment.requireActivity() })

    /**
     * The given producer wins if non-null; then the owner's default extras; CreationExtras.Empty last.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty

}
