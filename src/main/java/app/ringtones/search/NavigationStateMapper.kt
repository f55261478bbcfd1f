/*
 * Maps a list or a NavigationState to UI values, with kind choosing the mapping. The mappings are
 * list emptiness to a favorites view state, state to a bottom navigation state, two boolean tests
 * on back-related flags, and state to a NavigationBarType. Each branch casts p1, so the source
 * must carry the type its kind expects.
 */
package app.ringtones.search

import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager

import navbar.NavigationBarType

import com.landetor.common.ui.viewstate.FavoritesViewState.EmptyListState
import com.landetor.common.ui.viewstate.FavoritesViewState.ListState
import com.landetor.common.ui.viewstate.BottomNavigationState.LoadedState
import com.landetor.common.ui.viewstate.BottomNavigationState.NoBottomNavState

import java.util.Objects

class NavigationStateMapper(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val list = p1 as List<*>
                // An empty list maps to EmptyListState and any non-empty list to ListState.
                if (list.isEmpty()) EmptyListState else ListState
            }
            1 -> {
                val navigationState = p1 as NavigationState
                if (navigationState.isNoBottomNavigation) NoBottomNavState else LoadedState
            }
            2 -> {
                val navigationState = p1 as NavigationState
                Objects.toString(navigationState)
                logging.AnalyticsLogger.debug()
                // Any of the four back variants gives true; a state with none of those flags gives
                // false.
                when {
                    navigationState.isBackWithCredits ||
                        navigationState.isBackButton ||
                        navigationState.isBackButtonNoSettings ||
                        navigationState.isBackWithOutCredits ->
                        true
                    else -> false
                }
            }
            3 -> {
                val navigationState = p1 as NavigationState
                Objects.toString(NavigationStateManager.navigationState.value)
                logging.AnalyticsLogger.debug()
                // Unlike kind 2, only isBackWithCredits gives true here.
                if (navigationState.isBackWithCredits) true else false
            }
            else -> {
                val navigationState = p1 as NavigationState
                // The order of the checks matters. A state that is dynamic-feature navigation and
                // also has no header button still gets DYNAMIC_FEATURE, because NO_BUTTON is
                // tested only after that check fails.
                if (navigationState.isDynamicFeatureNavigation)
                    NavigationBarType.DYNAMIC_FEATURE
                else if ((navigationState.isNoButtonInHeader) || navigationState.isNoBottomNavigation)
                    NavigationBarType.NO_BUTTON
                else NavigationBarType.DEFAULT
            }
        }
    }
}
