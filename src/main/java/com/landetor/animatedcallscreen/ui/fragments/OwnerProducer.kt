/*
 * Calls the wrapped lambda on every invocation without caching, so each call re-evaluates it.
 */
package com.landetor.animatedcallscreen.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner>{
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
