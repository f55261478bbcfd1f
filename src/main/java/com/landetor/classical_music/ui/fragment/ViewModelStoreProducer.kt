/*
 * Supplies the ViewModelStore of a lazily resolved owner, which by default is the fragment's
 * hosting activity.
 */
package com.landetor.classical_music.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.Lazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<Any>
) : () -> ViewModelStore {

    /**
     * The activity is looked up only when invoke first reads the delegate, not at construction.
     */
    constructor(fragment: Fragment) : this(lazy { fragment.requireActivity() })

    override fun invoke(): ViewModelStore {
        // Reads the delegate on every call; a non-ViewModelStoreOwner value throws ClassCastException.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        return owner.viewModelStore
    }

}
