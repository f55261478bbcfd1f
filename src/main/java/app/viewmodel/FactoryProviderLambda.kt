/*
 * Supplies a ViewModelProvider.Factory on demand. It uses the lazily resolved store owner's
 * default factory when the owner offers one, and otherwise the fragment's own default factory.
 */
package app.viewmodel

import kotlin.Lazy

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Arity 0 matches Function0, so an instance can be passed wherever a no-argument factory supplier
 * is expected.
 */
class FactoryProviderLambda(val fragment: Fragment, val ownerLazy: Lazy<ViewModelStoreOwner>, val caseIndex: Int) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Every branch, including any index outside 0..8, reads ownerLazy.value, which resolves
        // the owner on first access, and safe-casts it, giving null when the owner lacks a default
        // factory.
        val u = when (caseIndex) {0 -> ownerLazy.value as? HasDefaultViewModelProviderFactory
            1 -> ownerLazy.value as? HasDefaultViewModelProviderFactory
            2 -> ownerLazy.value as? HasDefaultViewModelProviderFactory
            3 -> ownerLazy.value as? HasDefaultViewModelProviderFactory
            4 -> ownerLazy.value as? HasDefaultViewModelProviderFactory
            5 -> ownerLazy.value as? HasDefaultViewModelProviderFactory
            6 -> ownerLazy.value as? HasDefaultViewModelProviderFactory
            7 -> ownerLazy.value as? HasDefaultViewModelProviderFactory
            8 -> ownerLazy.value as? HasDefaultViewModelProviderFactory
            else -> ownerLazy.value as? HasDefaultViewModelProviderFactory
        }
        // Prefer the owner's default factory, falling back to the fragment's.
        var defaultFactory = if (u is HasDefaultViewModelProviderFactory) u.defaultViewModelProviderFactory else null
        // The interface's factory property is non-null, so this branch runs only when the owner
        // does not implement HasDefaultViewModelProviderFactory.
        if (defaultFactory == null) {
            defaultFactory = fragment.defaultViewModelProviderFactory
        }
        return defaultFactory
    }
}
