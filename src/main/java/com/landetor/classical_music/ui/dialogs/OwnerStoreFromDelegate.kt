package com.landetor.classical_music.ui.dialogs

import kotlin.Lazy as j_2

import androidx.lifecycle.ViewModelStore as e0_2
import androidx.lifecycle.ViewModelStoreOwner as f0_2

public class OwnerStoreFromDelegate(
    private val ownerDelegate: j_2<f0_2>
) : () -> e0_2 {

    /**
     * Reads ownerDelegate.value on each call and returns that owner's viewModelStore.
     */
    override fun invoke(): e0_2 {
        val ownerStoreOwner = ownerDelegate.value
        return ownerStoreOwner.viewModelStore
    }
}
