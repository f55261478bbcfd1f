/*
 * Wraps a no-argument owner supplier as a Function0 that calls it again on every invoke and
 * returns its result unchanged, with nothing cached here.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerProviderLambda(val caseIndex: Int, val ownerProvider: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * Every caseIndex value, in range or not, reaches the same call, so the index never changes
     * the result.
     */
    override fun invoke(): ViewModelStoreOwner {
        return when (caseIndex) {
            0 -> ownerProvider.invoke()
            1 -> ownerProvider.invoke()
            2 -> ownerProvider.invoke()
            3 -> ownerProvider.invoke()
            4 -> ownerProvider.invoke()
            5 -> ownerProvider.invoke()
            6 -> ownerProvider.invoke()
            7 -> ownerProvider.invoke()
            8 -> ownerProvider.invoke()
            else -> ownerProvider.invoke()
        }
    }
}
