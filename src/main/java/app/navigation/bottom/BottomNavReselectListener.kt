/*
 * Handles a tap on the bottom item that is already selected. It acts only when the item maps to a
 * tag whose fragment exists. It then takes the fragment in the navHostId container and navigates
 * that fragment's controller to R.id.nav_dashboard when its graph id is 5; otherwise it calls
 * onReselect.
 */
package app.navigation.bottom

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.landetor.common.R

internal class BottomNavReselectListener(
    private val tagsById: SparseArray<String?>,
    private val fragmentManager: FragmentManager,
    private val navHostId: Int,
    private val onReselect: Function0<Unit>
) : BottomNavigationView.OnNavigationItemReselectedListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        val selectedTag = tagsById.get(item.itemId)
        // A missing tag, or no fragment under that tag, ends the handling silently.
        val navHost = fragmentManager.findFragmentByTag(selectedTag ?: return)
        if (navHost == null) return

        val current = fragmentManager.findFragmentById(navHostId) ?: return
        if (!current.isInPinGraph()) {
            onReselect()
        } else {
            val controller = NavHostFragment.findNavController(current)
            controller.navigate(R.id.nav_dashboard, null, null)
        }
    }

    private fun Fragment.isInPinGraph(): Boolean {
        // True only when the controller's graph id is exactly 5.
        return NavHostFragment.findNavController(this).graph.id == 5
    }
}
