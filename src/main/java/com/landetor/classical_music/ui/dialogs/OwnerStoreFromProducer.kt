package com.landetor.classical_music.ui.dialogs

import androidx.lifecycle.ViewModelStoreOwner as f0_2

/**
 * Calls ownerProducer again on each invoke, so nothing is cached here.
 */
public class OwnerStoreFromProducer(
    private val ownerProducer: Function0<f0_2>
) : Function0<f0_2> {

    override fun invoke(): f0_2 {
        return ownerProducer()
    }
}
