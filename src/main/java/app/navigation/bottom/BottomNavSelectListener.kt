package app.navigation.bottom

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.landetor.common.R
import kotlin.jvm.internal.Ref

internal class BottomNavSelectListener(
    private val onFooterItemClick: (FooterItem) -> Unit,
    private val fragmentManager: FragmentManager,
    private val tagsById: SparseArray<String?>,
    private val selectedTag: Ref.ObjectRef<String?>,
    private val extraItemId: Int?,
    private val onRemoveAdsClick: Function0<Unit>,
    private val initialTag: String?,
    private val suppressSync: Ref.BooleanRef,
    private val holder: MutableLiveData<NavController?>
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The extra item is consumed here. It switches no fragment and leaves selectedTag
        // unchanged.
        // The footer callback hears every click; the extra item starts the remove-ads purchase.
        onFooterItemClick(item.itemId)
        if (item.itemId == extraItemId) {
            onRemoveAdsClick()
            return true
        }

        // Tapping the already-selected tab, when it is not the first tab, restores a controller
        // with no current destination. The holder is cleared first, then the controller navigates
        // to its graph.
        if (selectedTag.element == tagsById.get(item.itemId) && selectedTag.element != initialTag) {
            val prevController = holder.value
            if (prevController != null && prevController.currentDestination == null) {
                holder.value = null
                prevController.navigate(prevController.graph.id, null, null)
            }
        }

        // Stays true until the end of this method, so BackStackSyncListener ignores back-stack
        // changes caused by these commits.
        suppressSync.element = true

        selectedTag.element = tagsById.get(item.itemId)
        // Every non-extra item id must be in tagsById, or the !! here throws.
        val selectedFragment = fragmentManager.findFragmentByTag(selectedTag.element!!) as NavHostFragment?
        val fragments = fragmentManager.fragments
        val iterator = fragments.listIterator()

        while (iterator.hasNext()) {
            val next = iterator.next()
            // Each visible fragment other than the target is hidden in its own commit.
            if (next.isVisible && next !== selectedFragment!!) {
                fragmentManager.commit {
                    hide(next)
                }
            }
        }

        // The shown host becomes the primary navigation fragment, so back pops its own stack.
        if (selectedFragment!!.isAdded) {
            fragmentManager.commit {
                show(selectedFragment)
                setPrimaryNavigationFragment(selectedFragment)
            }
        } else {
            fragmentManager.commit {
                // Setup added every host under its item's tag and detached all but the selected
                // one, so the first show re-attaches it.
                attach(selectedFragment)
                show(selectedFragment)
                setPrimaryNavigationFragment(selectedFragment)
            }
        }

        // Published only after the host is shown.
        holder.value = selectedFragment.navController
        suppressSync.element = false
        return true
    }
}
