package app.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The producers RewardedVideoFragment passes to createViewModelLazy (the generated view-model
 * lambdas): kind 3 gives the fragment itself as owner; 4, 5 and 6 give the activity's view-model
 * store, creation extras and default factory (the activity-scoped shared model).
 */
class FragmentProducerLambda<T>(private val kind: Int, private val fragment: Fragment) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        3 -> fragment
        4 -> fragment.requireActivity().viewModelStore
        5 -> fragment.requireActivity().defaultViewModelCreationExtras
        6 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> throw IllegalArgumentException("kind $kind")
    } as T
}

/** Owner producer behind the fragment's single owner lazy: runs the given producer. */
class OwnerProducerLambda(private val kind: Int, private val producer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}

/** Reads the shared owner lazy: kind 0 its view-model store, kind 1 its creation extras. */
class OwnerLazyLambda<T>(private val owner: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> owner.value.viewModelStore
        else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    } as T
}
