/*
 * Returns the lazy owner's viewModelStore, so the owner is resolved on the first invocation if not
 * already.
 */
package com.landetor.animatedcallscreen.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
