package com.landetor.classical_music.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner as f0_2

 private class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> f0_2 {
    override fun invoke(): f0_2 {
        // Throws ClassCastException when the producer returns anything that is not f0_2.
        return ownerProducer() as f0_2
    }

}
