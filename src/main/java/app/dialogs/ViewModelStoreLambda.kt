/*
 * Supplies either the view model store or the creation extras of a lazily resolved owner,
 * depending on variant. Variants 0, 2, 4 and 6 return the owner's store. Variants 1, 3 and 5, and
 * any other value including negatives, return its default creation extras, or CreationExtras.Empty
 * when the owner does not implement HasDefaultViewModelProviderFactory. Reading ownerLazy.value
 * here resolves the owner on first use, not at construction.
 */
package app.dialogs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelStoreLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>, private val variant: Int) : Function0<Any?> {
  override operator fun invoke(): Any? {
    return when (variant) {
      0 -> ownerLazy.value.viewModelStore
      1 -> {
        // For example, an owner that only implements ViewModelStoreOwner fails the is check, so
        // vmOwner is null and the result is CreationExtras.Empty.
        val owner: ViewModelStoreOwner? = ownerLazy.value
        val vmOwner: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (vmOwner != null) vmOwner.defaultViewModelCreationExtras else CreationExtras.Empty
      }
      2 -> ownerLazy.value.viewModelStore
      3 -> {
        val owner2: ViewModelStoreOwner? = ownerLazy.value
        val vmOwner2: HasDefaultViewModelProviderFactory? = if (owner2 is HasDefaultViewModelProviderFactory) owner2 else null
        if (vmOwner2 != null) vmOwner2.defaultViewModelCreationExtras else CreationExtras.Empty
      }
      4 -> ownerLazy.value.viewModelStore
      5 -> {
        val owner4: ViewModelStoreOwner? = ownerLazy.value
        val vmOwner3: HasDefaultViewModelProviderFactory? = if (owner4 is HasDefaultViewModelProviderFactory) owner4 else null
        if (vmOwner3 != null) vmOwner3.defaultViewModelCreationExtras else CreationExtras.Empty
      }
      6 -> ownerLazy.value.viewModelStore
      else -> {
        val owner6: ViewModelStoreOwner? = ownerLazy.value
        val vmOwner4: HasDefaultViewModelProviderFactory? = if (owner6 is HasDefaultViewModelProviderFactory) owner6 else null
        if (vmOwner4 != null) vmOwner4.defaultViewModelCreationExtras else CreationExtras.Empty
      }
    }
  }
}
