/*
 * Supplies either the owner's ViewModelStore or its default CreationExtras, chosen by caseIndex
 * and typed as Any so one class covers both kinds of supplier. The owner comes from ownerLazy, so
 * the first invoke on any instance sharing that Lazy resolves it, and later calls reuse it.
 * Callers must cast the result to the type their index yields.
 */
package app.viewmodel

import kotlin.Lazy

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(val ownerLazy: Lazy<ViewModelStoreOwner>, val caseIndex: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Even cases yield the owner's store, odd cases its default creation extras.
        val u = when (caseIndex) {0 -> ownerLazy.value.viewModelStore
            // An owner that does not implement HasDefaultViewModelProviderFactory yields
            // CreationExtras.Empty instead of null, so odd cases never return null.
            1 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            2 -> ownerLazy.value.viewModelStore
            3 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            4 -> ownerLazy.value.viewModelStore
            5 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            6 -> ownerLazy.value.viewModelStore
            7 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            8 -> ownerLazy.value.viewModelStore
            9 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            10 -> ownerLazy.value.viewModelStore
            11 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            12 -> ownerLazy.value.viewModelStore
            13 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            14 -> ownerLazy.value.viewModelStore
            15 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            16 -> ownerLazy.value.viewModelStore
            17 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            18 -> ownerLazy.value.viewModelStore
            else -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        // Indexes past 18 and negative ones fall to the else branch. For example, caseIndex 20
        // returns CreationExtras rather than a store, even though it is even.
        return u
    }
}
