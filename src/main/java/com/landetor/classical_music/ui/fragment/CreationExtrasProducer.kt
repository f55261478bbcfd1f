package com.landetor.classical_music.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy as j_2
import androidx.lifecycle.ViewModelStoreOwner as f0_2
import androidx.lifecycle.viewmodel.CreationExtras as c_2

class CreationExtrasProducer(
    private val extrasProducer: (() -> c_2?)?,
    private val ownerDelegate: j_2<f0_2>
) : () -> c_2 {

    // A supplied producer wins; without one, the activity's default extras are used.
    constructor(
        extrasProducer: (() -> CreationExtras)?,
        fragment: Fragment
    ) : this(extrasProducer, lazy { fragment.requireActivity() })

    /**
     * The given producer wins if non-null; then the owner's default extras; CreationExtras.Empty last.
     */
    override fun invoke(): c_2 = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty

}
