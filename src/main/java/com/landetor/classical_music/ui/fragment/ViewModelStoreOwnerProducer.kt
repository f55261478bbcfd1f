package com.landetor.classical_music.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

 private class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException when the producer returns anything that is not ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }

}
