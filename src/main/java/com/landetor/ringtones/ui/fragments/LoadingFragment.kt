/*
 * Shows a shimmer placeholder while an activity-scoped ShimmerModel fetches and stores ringtone
 * data. onInitDependencyInjection fills the network service and repository, and onInitDataBinding
 * hands both to the view model, so injection must come first. onViewCreated resets navigation
 * state, watches connectivity and loading state, starts the fetch and registers a back callback
 * for the view's lifetime.
 */
package com.landetor.ringtones.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.common.ui.base.BaseFragment
import app.navargs.BackPressCallback
import app.navargs.BooleanObserver
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.network.NetworkService
import com.landetor.ringtones.R
import dagger.hilt.EntryPoints
import app.binding.ShimmerBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import com.landetor.common.utils.ConnectionLiveData
import logging.AnalyticsLogger
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import app.ringtones.search.FragmentCallback
import app.ringtones.search.FragmentCallbackAdapter
import app.ringtones.search.ShimmerModel

/**
 * Loading screen that shows a shimmer while ringtones data is fetched and stored.
 */
class LoadingFragment : BaseFragment<ShimmerBinding, ShimmerModel>(R.layout.fragment_loading) {

    init {
        AnalyticsLogger.logInit("LoadingFragment")
    }

    lateinit var remoteConfigHelper: RemoteConfigHelper
    private lateinit var networkService: NetworkService
    private lateinit var ringtonesRepository: RingtonesRepository
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var inAppHelper: InAppHelper

    val ringtoneViewModel: InterFragmentCommunicationModel by activityViewModels()

    var loadPending = true
    var isInitialLoad: Boolean = true

    fun StartDataProcessing() {
        // Show a loading indicator
        setShimmerVisible(true)

        // Start data processing
        val dataViewModel = viewModel
        // The fetch result goes to a FragmentCallbackAdapter that wraps the view model, and a new
        // adapter is built for each callback.
        dataViewModel.networkService.fetchAndStoreRingtonesData { FragmentCallbackAdapter(dataViewModel, 0)(it) }
    }

    fun setShimmerVisible(visible: Boolean) {
        // The shimmer is always stopped and hidden first, so false only stops it and true restarts
        // it from a stopped state; INVISIBLE keeps the space in the layout.
        viewBinding.shimmerLayout.visibility = View.INVISIBLE
        viewBinding.shimmerLayout.stopShimmer()

        if (visible) {
            viewBinding.shimmerLayout.visibility = View.VISIBLE
            viewBinding.shimmerLayout.startShimmer()
        }
    }

    override fun onInitDataBinding() {

        // set instance
        val viewModelLazy = viewModels<ShimmerModel>(
            ownerProducer = { requireActivity() }
        )
        // viewModel and dataViewModel are the same activity-scoped instance, so its services are
        // replaced with this fragment's injected ones on every binding.
        viewModel = viewModelLazy.value
        val dataViewModel = viewModelLazy.value
        dataViewModel.networkService = networkService
        dataViewModel.repository = ringtonesRepository

        (viewBinding as ShimmerBinding).vm = viewModelLazy.value
    }

    override fun onInitDependencyInjection() {

        val appComp = EntryPoints.get(requireActivity().getApplication(),
            DynamicModuleDependencies::class.java
        )
        remoteConfigHelper = appComp.remoteConfigHelper()
        networkService = appComp.networkService()
        appEventsHelper = appComp.appEventsHelper()
        ringtonesRepository = appComp.ringtonesRepository()
        inAppHelper = appComp.inAppHelper()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset the navigation state to feature navigation
        NavigationStateManager.navigationState.postValue(NavigationState.FeatureNavigation)

        // Observed only while the view exists.
        ConnectionLiveData(requireCompatActivity()).observe(viewLifecycleOwner, BooleanObserver(this, 1))

        observe(viewModel.loadingState, FragmentCallback(this, 1))

        // Runs on every view creation, including recreated views, so the fetch starts again even
        // though the view model outlives the view.
        StartDataProcessing()

        // Register an enabled back press callback
        val backButtonPressCallback: OnBackPressedCallback = BackPressCallback(true, 1)

        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backButtonPressCallback)
    }

}
