/*
 * Builds one NavHostFragment per navigation graph in a shared container and lets a
 * BottomNavigationView switch between them. Setup first finds or creates each host, keeps attached
 * the host whose graph id matches the selected item and detaches the rest. It then installs the
 * select and reselect listeners, offers the launch intent's deep link to each host, and registers
 * a back-stack listener. The tag map, selected tag, first-item id and suppress flag are shared by
 * those listeners. The returned LiveData carries the selected tab's NavController.
 */
package app.navigation.bottom

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * Returns the host already registered under tag, so a second setup over the same FragmentManager
 * adds no duplicates; otherwise it creates and adds a new one.
 */
fun findOrCreateNavHost(
    fragmentManager: FragmentManager,
    tag: String,
    graphId: Int,
    containerId: Int
): NavHostFragment {
    val existing = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
    if (existing != null) return existing

    // The key is the argument NavHostFragment reads its graph from; a graphId of 0 leaves the
    // arguments unset.
    val args = if (graphId != 0) {
        Bundle().apply { putInt("android-support-nav:fragment:graphId", graphId) }
    } else null

    val navHostFragment = NavHostFragment()
    if (args != null) {
        navHostFragment.arguments = args
    }

    // commitNow adds the fragment synchronously, because the caller reads navController.graph
    // right after this returns.
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, tag)
        .commitNow()

    return navHostFragment
}

fun BottomNavigationView.setupBottomNavigation(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    navHostId: Int,
    extraItemId: Int?,
    functionForExternalReClickDetection: () -> Unit,
    functionForItemClickInFooter: (FooterItem) -> Unit,
    functionForRemoveAds: () -> Unit
): MutableLiveData<NavController?> {
    val tagsById = SparseArray<String?>()
    var mainItemId = 0
    val navControllerOfSelected = MutableLiveData<NavController?>()

    // Each graph's own id is used as its menu item id, so the menu item ids must equal the graph
    // ids; tags are "bottomNavigation#0", "#1" and so on.
    navGraphIds.forEachIndexed { index, graphId ->
        val tag = "bottomNavigation#$index"

        val navHost = findOrCreateNavHost(
            fragmentManager = fragmentManager,
            tag = tag,
            graphId = graphId,
            containerId = containerId,
        )
        val menuItemId = navHost.navController.graph.id
        if (index == 0) {
            mainItemId = menuItemId
        }
        tagsById.put(menuItemId, tag)
        // Only the host for the currently selected item stays attached. For example, with three
        // graphs and the second selected, hosts #0 and #2 are detached until the select listener
        // re-attaches one.
        if (selectedItemId == menuItemId) {
            navControllerOfSelected.value = navHost.navController
            // Only the first graph's host is made the primary navigation fragment here; the select
            // listener sets it for the others.
            val isPrimary = index == 0
            fragmentManager.beginTransaction()
                .attach(navHost)
                .apply {
                    if (isPrimary) {
                        setPrimaryNavigationFragment(navHost)
                    }
                }
                .commitNow()
        } else {
            fragmentManager.beginTransaction()
                .detach(navHost)
                .commitNow()
        }
    }
    // Ref holders let the listeners share and update these values across calls.
    val selectedTag = Ref.ObjectRef<String?>()
    selectedTag.element = tagsById.get(selectedItemId)
    val selectedId = Ref.IntRef()
    selectedId.element = mainItemId
    val suppressSync = Ref.BooleanRef()
    val initialTag = tagsById.get(mainItemId)

    // The flag starts true when the first item is selected. This stops back-stack reselection
    // until the select listener's first switch clears it.
    suppressSync.element = selectedTag.element == initialTag

    setOnNavigationItemSelectedListener(
            BottomNavSelectListener(
                fragmentManager = fragmentManager,
                tagsById = tagsById,
                selectedTag = selectedTag,
                extraItemId = extraItemId,
                onRemoveAdsClick = functionForRemoveAds,
                initialTag = initialTag,
                suppressSync = suppressSync,
                holder = navControllerOfSelected,
                onFooterItemClick = functionForItemClickInFooter
            )
    )

    setOnNavigationItemReselectedListener(
        BottomNavReselectListener(
                tagsById = tagsById,
                fragmentManager = fragmentManager,
                navHostId = navHostId,
                onReselect = functionForExternalReClickDetection
            )
    )

    // Runs after the listeners are installed, so changing selectedItemId here switches the visible
    // host through the select listener.
    navGraphIds.forEachIndexed { index, graphInt ->
        val tag: String = "bottomNavigation#$index"
        val navHost =
            findOrCreateNavHost(fragmentManager, tag, graphInt, containerId)

        // Every host is offered the intent, and each one that handles it moves the selection. If
        // several graphs match, the last one wins.
        if (navHost.navController.handleDeepLink(intent) &&
            selectedItemId != navHost.navController.graph.id) {
            selectedItemId = navHost.navController.graph.id
        }
    }

    // The back-stack listener is registered last, after the deep-link pass has made its selection.
    val backStackListener: FragmentManager.OnBackStackChangedListener =
        BackStackSyncListener(
                suppressSync = suppressSync,
                fragmentManager = fragmentManager,
                tag = initialTag,
                selectedId = selectedId,
                navView = this,
                holder = navControllerOfSelected
            )
    fragmentManager.addOnBackStackChangedListener(backStackListener)

    return navControllerOfSelected
}

/** The bottom bar's "footer" item: its menu item id. */
typealias FooterItem = Int

/**
 * The named-argument form the home screens call (HomeRingtonesFragment): the section graphs are
 * hosted in menuItemItemContainerId, the premium item is the extra item that switches no tab, and
 * the favourites item is the tab whose reselection is checked in the container.
 */
object BottomNavigationSetup {
    /**
     * Forwards to setupBottomNavigation, passing menuItemItemContainerId both as the container for
     * the hosts and as the id the reselect listener looks up; menuItemPremium becomes the extra
     * item.
     */
    @JvmStatic
    fun setup(
        bottomNavigationView: BottomNavigationView,
        navigationMenuItemIds: List<Int>,
        fragmentManager: FragmentManager,
        menuItemItemContainerId: Int,
        intent: Intent,
        menuItemFavorites: Int,
        menuItemPremium: Int?,
        onSearchClick: () -> Unit,
        onFooterItemClick: (FooterItem) -> Unit,
        onRemoveAdsClick: () -> Unit
    ): MutableLiveData<NavController?> = bottomNavigationView.setupBottomNavigation(
        navigationMenuItemIds, fragmentManager, menuItemItemContainerId, intent,
        menuItemItemContainerId, menuItemPremium, onSearchClick, onFooterItemClick, onRemoveAdsClick
    )
}
