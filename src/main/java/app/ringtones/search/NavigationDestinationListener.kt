/*
 * Listens for NavController destination changes and publishes two values derived from the new
 * destination. Whether the bottom navigation is visible goes to the HomeViewModel, and a
 * NavigationState chosen by destination id goes to the shared NavigationStateManager. Both are
 * sent with postValue.
 */
package app.ringtones.search

import android.os.Bundle
import com.landetor.ringtones.ui.viewmodels.HomeViewModel

import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.ringtones.R

import androidx.navigation.NavDestination
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavController

class NavigationDestinationListener(
    val navigationHolder: HomeViewModel
) : OnDestinationChangedListener {

    override fun onDestinationChanged(
        navController: NavController,
        destination: NavDestination,
        bundle: Bundle?
    ) {
        // Only notificationNavHost makes this true; every other destination posts false.
        navigationHolder.bottomNavVisible.postValue(destination.id == R.id.notificationNavHost)
        // homeFragment and backupFragment both map to FeatureNavigation. bestScreenFragment and
        // any unlisted id map to BackButton.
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
