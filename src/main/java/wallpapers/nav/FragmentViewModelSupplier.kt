/*
 * Acts as a no-argument provider whose result is fixed by the kind given at construction, so one
 * class can back several suppliers.
 */
package wallpapers.nav

import androidx.fragment.app.Fragment

// Supplies the activity's view model store, creation extras or factory, or the fragment itself, by kind.
class FragmentViewModelSupplier(
    private val kind: Int,
    private val fragment: Fragment
) : () -> Any {

    /**
     * Kinds 7 and 3 return the fragment; 8, 4 and 0 return the store; 9, 5 and 1 return the
     * creation extras; 6 and any other value, 2 included, return the factory. Every non-fragment
     * branch calls requireActivity, which throws if the fragment is not attached.
     */
    override fun invoke(): Any {
        return when (kind) {
            7 -> fragment
            6 -> fragment.requireActivity().defaultViewModelProviderFactory
            9 -> fragment.requireActivity().defaultViewModelCreationExtras
            8 -> fragment.requireActivity().viewModelStore
            3 -> fragment
            5 -> fragment.requireActivity().defaultViewModelCreationExtras
            4 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            0 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
