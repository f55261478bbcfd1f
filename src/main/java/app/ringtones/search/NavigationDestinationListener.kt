package app.ringtones.search

import android.os.Bundle
import com.landetor.ringtones.ui.viewmodels.HomeViewModel as BottomNavModel

import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.ringtones.R

import androidx.navigation.NavDestination as J_2
import androidx.navigation.NavController.OnDestinationChangedListener as r_2
import androidx.navigation.NavController as x_2

class NavigationDestinationListener(
    val navigationHolder: BottomNavModel
) : r_2 {

    override fun onDestinationChanged(
        navController: x_2,
        destination: J_2,
        bundle: Bundle?
    ) {
        // The bottom navigation is visible only on the notificationNavHost destination.
        navigationHolder.bottomNavVisible.postValue(destination.id == R.id.notificationNavHost)
        // Each destination id maps to one navigation state that is pushed to the manager; any
        // unlisted id falls back to BackButton.
        when (destination.id) {
            R.id.homeFragment -> NavigationState.FeatureNavigation
            R.id.bestScreenFragment -> NavigationState.BackButton
            R.id.splashFragment, R.id.onboardingFragment ->
                NavigationState.BackWithCredits
            R.id.appSettingsFragment -> NavigationState.BackButtonNoSettings
            R.id.backupFragment -> NavigationState.FeatureNavigation
            else -> NavigationState.BackButton
        }.let { NavigationStateManager.navigationState.postValue(it) }
    }
}
