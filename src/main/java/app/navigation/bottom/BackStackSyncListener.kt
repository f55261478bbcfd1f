/*
 * Keeps the bottom bar in step with the fragment back stack. On each change it first checks
 * whether an entry named after the first tab's tag is still there, unless the select listener is
 * mid-switch; if none is found, it reselects the stored first-tab item. It then restarts the
 * current tab's controller when that controller has no destination. Its flag, id and controller
 * holder are shared with the setup code and the select listener.
 */
package app.navigation.bottom

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

internal class BackStackSyncListener(
    private val suppressSync: Ref.BooleanRef,
    private val fragmentManager: FragmentManager,
    private val tag: String?,
    private val navView: BottomNavigationView,
    private val selectedId: Ref.IntRef,
    private val holder: MutableLiveData<NavController?>
    ) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // The select listener sets this flag while it runs its own transactions, so this check is
        // skipped during a tab switch.
        if (!suppressSync.element) {
            val bottomNavTag: String = this.tag!!
            var found = false
            val backStackCount = fragmentManager.backStackEntryCount

            for (i in 0 until backStackCount) {
                if (fragmentManager.getBackStackEntryAt(i).name == bottomNavTag) {
                    found = true
                    break
                }
            }

            // Fall back to the first tab once its entry is no longer on the back stack
            if (!found) {
                // Setting selectedItemId runs the item-selected listener, which switches hosts as
                // a tap would.
                navView.selectedItemId = selectedId.element
            }
        }
        val controller: NavController? = this.holder.value
        // A null destination means the controller is not on any screen, so it navigates to its
        // graph id to start again.
        if (controller != null && controller.currentDestination == null) {
            controller.navigate(controller.graph.id, null, null)
        }
    }
}
