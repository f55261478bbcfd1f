/*
 * Supplies one of the activity's ViewModel parts by mode: 0 gives the default factory, 1 the
 * store, and any other value the default creation extras.
 */
package app.main.callbacks

import com.landetor.classes.MainActivity

class ViewModelOwnerLambda(val activity: MainActivity, val mode: Int) : () -> Any {

    override fun invoke() = when (mode) {
        0 -> activity.run { defaultViewModelProviderFactory }
        1 -> activity.run { viewModelStore }
        else -> activity.run { defaultViewModelCreationExtras }
    }

}
