package com.landetor.classical_music.ui.fragment

import J7.j_2
import androidx.lifecycle.e0_2
import androidx.lifecycle.f0_2

 private class ViewModelStoreProducer(
    private val ownerDelegate: j_2<Any>
) : () -> e0_2 {
    override fun invoke(): e0_2 {
        // Reads the delegate on every call; a non-f0_2 value throws ClassCastException.
        val owner = ownerDelegate.value as f0_2
        return owner.viewModelStore
    }

}
