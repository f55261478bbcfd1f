/*
 * Wraps an owner-producing function in a class, and each call runs the producer again without
 * caching.
 */
package com.landetor.classical_music.ui.dialogs

import androidx.lifecycle.ViewModelStoreOwner

public class OwnerStoreFromProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
