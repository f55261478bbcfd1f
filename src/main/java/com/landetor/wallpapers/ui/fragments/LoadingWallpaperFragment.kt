/*
 * Shows a shimmer placeholder while the wallpaper catalogue is fetched, then reacts to whether the
 * load worked. Dependencies come from the application's entry point and are handed to
 * LoadingWallpaperViewModel. The view model's network service reports a Boolean into
 * wallpapersLoaded, and a CallbackLambda observer acts on it. The shimmer follows the activity
 * lifecycle through ActivityStateLiveData, guarded by the shimmerEnabled and retryEnabled flags.
 * The fetch starts only at the end of onViewCreated, after both observers are registered.
 */
package com.landetor.wallpapers.ui.fragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle

import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.network.NetworkService
import com.landetor.wallpapers.R

import logging.AnalyticsLogger
import com.landetor.common.ui.base.BaseFragment
import dagger.hilt.EntryPoints
import app.databinding.ShimmerBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import com.landetor.wallpapers.ui.ActivityStateLiveData
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import app.wallpaper.detail.LoadingWallpaperViewModel
import wallpapers.nav.CallbackLambda

class LoadingWallpaperFragment :
    BaseFragment<ShimmerBinding, LoadingWallpaperViewModel>(R.layout.fragment_wallpaer_loading) {

    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var networkService: NetworkService
    lateinit var wallpapersRepository: WallpapersRepository
    private val viewModelDelegate by activityViewModels<InterFragmentCommunicationModel>()

    /**
     * Read only by the lifecycle observer while retryEnabled is true; false keeps the shimmer off
     * even when the activity is resumed.
     */
    var shimmerEnabled = true
    /**
     * While true, each lifecycle change decides the shimmer. While false, only leaving RESUMED
     * stops it, and reaching RESUMED leaves it as it is.
     */
    var retryEnabled = true

    /**
     * Reads networkService and wallpapersRepository, so onInitDependencyInjection must have filled
     * them first; otherwise the lateinit access throws.
     */
    override fun onInitDataBinding() {
        viewModel = viewModels<LoadingWallpaperViewModel>().value.also {
            it.networkService = networkService
            it.wallpapersRepository = wallpapersRepository
        }
        viewBinding.viewModel = viewModel
    }

    override fun onInitDependencyInjection() {
        val app =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        remoteConfigHelper = app.remoteConfigHelper()
        networkService = app.networkService()
        wallpapersRepository = app.wallpapersRepository()
    }

    /**
     * Always hides and stops the shimmer first. A false argument therefore leaves it stopped, and
     * a true one restarts it from a clean state.
     */
    fun ActivateShimmer(show: Boolean) {
        viewBinding.shimmerLayout.visibility = View.INVISIBLE
        viewBinding.shimmerLayout.stopShimmer()
        if (show) {
            viewBinding.shimmerLayout.visibility = View.VISIBLE
            viewBinding.shimmerLayout.startShimmer()
        }
    }

    /**
     * The callback only writes the loaded flag into wallpapersLoaded, so the result is handled by
     * the observer set up in onViewCreated, not here.
     */
    fun fetchWallpapers() {
        ActivateShimmer(true)

        val loadingViewModel = viewModel
        loadingViewModel.networkService.fetchAndStoreWallpapersData { isLoaded ->
            loadingViewModel.wallpapersLoaded.value = isLoaded
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsLogger.setScreenName(LoadingWallpaperFragment::class.java.name)

        AnalyticsLogger.trackScreen()
        NavigationStateManager.navigationState.value = NavigationState.FeatureNavigation

        ActivityStateLiveData(requireCompatActivity())
            .observe(viewLifecycleOwner) { state ->
                when {
                    // Example: with retryEnabled and shimmerEnabled both true, state STARTED gives
                    // ActivateShimmer(false), and state RESUMED gives ActivateShimmer(true).
                    retryEnabled -> ActivateShimmer(state == Lifecycle.State.RESUMED && shimmerEnabled)
                    state == Lifecycle.State.RESUMED -> Unit
                    else -> ActivateShimmer(false)
                }
            }

        // true loads the category flags and enters the app; false shows the retry dialog, whose
        // Try again loads the catalogue again.
        observe(viewModel.wallpapersLoaded, CallbackLambda(this, 0))

        // Called last, so the lifecycle observer and the load observer both exist before any
        // result arrives.
        fetchWallpapers()
    }

    /** The activity-scoped model (dialogs of the no-connection case). */
    val analyticsStore: InterFragmentCommunicationModel get() = viewModelDelegate

    /** Loads the catalogue again (the retry of the no-connection dialog). */
    fun RetryFunction() = fetchWallpapers()
}
