package app.ringtones.search

import android.os.Bundle

import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.ringtones.R

import app.navigation2.J_2
import app.navigation2.r_2
import app.navigation2.x_2

class NavigationDestinationListener(
    val navigationHolder: BottomNavModel
) : r_2 {

    override fun a(
        navController: x_2,
        destination: J_2,
        bundle: Bundle?
    ) {
        // The bottom navigation is visible only on the notificationNavHost destination.
        navigationHolder.bottomNavVisible.j(destination.h == R.id.notificationNavHost)
        // Each destination id maps to one navigation state that is pushed to the manager; any
        // unlisted id falls back to BackButton.
        when (destination.h) {
            R.id.homeFragment -> NavigationState.FeatureNavigation
            R.id.bestScreenFragment -> NavigationState.BackButton
            R.id.splashFragment, R.id.onboardingFragment ->
                NavigationState.BackWithCredits
            R.id.appSettingsFragment -> NavigationState.BackButtonNoSettings
            R.id.backupFragment -> NavigationState.FeatureNavigation
            else -> NavigationState.BackButton
        }.let { NavigationStateManager.getNavigationState().j(it) }
    }
}
