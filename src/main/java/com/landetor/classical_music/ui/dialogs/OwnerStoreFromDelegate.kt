/*
 * Gives the ViewModelStore of an owner that is resolved lazily.
 */
package com.landetor.classical_music.ui.dialogs

import kotlin.Lazy

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class OwnerStoreFromDelegate(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Reading value resolves the Lazy on the first call, so the owner is looked up only when a
        // store is needed.
        val ownerStoreOwner = ownerDelegate.value
        return ownerStoreOwner.viewModelStore
    }
}
