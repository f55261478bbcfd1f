package app.wallpaper.detail

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.landetor.wallpapers.R

/** Hides the home's bottom ad while a child graph shows the full-screen wallpaper pager. */
class HomeNavListener(private val viewModel: HomeViewModel) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        viewModel.uiEvents.postValue(destination.id == R.id.singleWallpaperFragment)
    }
}
