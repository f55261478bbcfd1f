/*
 * Supplies one piece of the host activity's ViewModel setup, chosen by kind: its creation extras,
 * its provider factory, the fragment itself, or otherwise the activity's view-model store.
 */
package app.viewmodel

import androidx.fragment.app.Fragment

internal class ActivityStoreProvider(
    private val kind: Int,
    private val fragment: Fragment,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1, 5, 9, 13, 17, 21, 25 -> fragment.requireActivity().defaultViewModelCreationExtras
        2, 6, 10, 14, 18, 22, 26 -> fragment.requireActivity().defaultViewModelProviderFactory
        3, 7, 11, 15, 19, 23, 27, 28 -> fragment
        else -> fragment.requireActivity().viewModelStore
    }
}
