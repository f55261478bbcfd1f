package com.landetor.classical_music.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.Lazy as j_2
import androidx.lifecycle.ViewModelStore as e0_2
import androidx.lifecycle.ViewModelStoreOwner as f0_2

class ViewModelStoreProducer(
    private val ownerDelegate: j_2<Any>
) : () -> e0_2 {

    /**
     * Uses the activity's store so fragments share view models; throws if detached.
     */
    constructor(fragment: Fragment) : this(lazy { fragment.requireActivity() })

    override fun invoke(): e0_2 {
        // Reads the delegate on every call; a non-f0_2 value throws ClassCastException.
        val owner = ownerDelegate.value as f0_2
        return owner.viewModelStore
    }

}
