package com.landetor.wallpapers.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landetor.wallpapers.R

/** The ways out of the loading screen: into the wallpapers home, or the loading screen again. */
object LoadingWallpaperFragmentDirections {
    fun enterAppFromLoading(): NavDirections = ActionOnlyNavDirections(R.id.enterAppFromLoading)

    fun tryAgain(): NavDirections = ActionOnlyNavDirections(R.id.tryAgain)
}
