/*
 * Returns something from the fragment's host activity, chosen by variant: its view model store for
 * 0, its default creation extras for 1, or its default factory for any other value, so the view
 * model is scoped to that activity.
 */
package app.dialogs

import androidx.fragment.app.FragmentActivity

internal class ActivityStoreLambda(private val fragment: PlaybackDialogFragment, private val variant: Int) : Function0<Any> {
  override fun invoke(): Any {
    var requireActivity: FragmentActivity
    requireActivity = when (variant) {
      0 -> fragment.requireActivity()
      1 -> fragment.requireActivity()
      else -> fragment.requireActivity()
    }
    return when (variant) {
      0 -> requireActivity.viewModelStore
      1 -> requireActivity.defaultViewModelCreationExtras
      else -> requireActivity.defaultViewModelProviderFactory
    }
  }
}
