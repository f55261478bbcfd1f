/*
 * A zero-argument provider whose result is fixed by the variant number given at construction:
 * variants 0 to 9 return activity-level objects or the fragment itself, and any other value
 * returns the arguments bundle.
 */
package app.navargs

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Supplies activity-scoped ViewModel parts, the fragment itself or its arguments, depending on variant.
class FragmentSharedStateSupplier(
    private val variant: Int,
    private val fragment: Fragment,
) : Lambda<Any>(0),
    () -> Any {
    /**
     * Variants other than 2 and 6 that reach the activity throw IllegalStateException via
     * requireActivity when the fragment is detached, and values outside 0 to 9 throw when
     * arguments are null.
     */
    override fun invoke(): Any =
        when (variant) {
            0, 4, 8 -> fragment.requireActivity().defaultViewModelCreationExtras
            1, 5, 9 -> fragment.requireActivity().defaultViewModelProviderFactory
            2, 6 -> fragment
            3, 7 -> fragment.requireActivity().viewModelStore
            else -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
}
