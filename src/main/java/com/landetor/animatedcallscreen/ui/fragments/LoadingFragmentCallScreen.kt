/*
 * Shows a shimmer placeholder while the view model refreshes call-screen data, then either opens
 * the call-screen home or asks the activity-scoped communication model to show a dialog. On view
 * creation it starts watching connectivity, posts the feature navigation state, subscribes to the
 * view model's completion event and only then starts processing. On failure, an online user gets a
 * retry/cancel dialog and an offline user gets a Wi-Fi settings dialog whose connected callback
 * retries. Cancelling in either dialog requests a switch to the ringtone module. On success,
 * remote-config premium and featured IDs are applied before navigating.
 */
package com.landetor.animatedcallscreen.ui.fragments

import com.landetor.common.ui.extensions.observeEvent
import logging.AnalyticsLogger
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.communication.viewevents.ConfirmDialogNavEvent
import com.landetor.common.ui.communication.viewevents.DialogEvent
import com.landetor.common.ui.communication.viewevents.RingtoneModuleAction
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.common.ui.base.BaseFragment
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FragmentLoadingCallScreenBinding
import com.landetor.animatedcallscreen.ui.viewmodels.LoadingFragmentCallScreenViewModel
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.common.utils.ConnectionLiveData
import kotlinx.coroutines.launch

class LoadingFragmentCallScreen : BaseFragment<FragmentLoadingCallScreenBinding, LoadingFragmentCallScreenViewModel>(
    R.layout.fragment_loading_call_screen
) {
    /**
     * Activity-scoped, so the dialog events posted here reach observers outside this fragment.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    /**
     * Kept current by the connectivity observer; it starts as true, so a failure reported before
     * the first connectivity value shows the online retry dialog.
     */
    var userIsOnline = true

    /**
     * Assigned in onInitDependencyInjection and read only inside goToCallScreenHomeFragment, so
     * that hook must have run before a success event arrives.
     */
    lateinit var remoteConfigHelper: RemoteConfigHelper

    /**
     * Lets a repeated success event apply the remote-config setup and navigate only once per
     * fragment instance.
     */
    private var oneTimeSwitchActive = true

    init {
        AnalyticsLogger.logScreen(LoadingFragmentCallScreen::class.java.name)
    }

    override fun onInitDataBinding() {
        val model: LoadingFragmentCallScreenViewModel by viewModels()
        // The view model needs a context for its dependencies before it becomes this fragment's
        // viewModel.
        model.initDependencies(requireContext())
        viewModel = model
    }

    override fun onInitDependencyInjection() {
        val appComponent =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        remoteConfigHelper = appComponent.remoteConfigHelper()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logScreenView()

        // Observe user online state
        observe(ConnectionLiveData(requireCompatActivity())) { userIsOnline ->
            this@LoadingFragmentCallScreen.userIsOnline = userIsOnline
        }

        // Set navigation state
        NavigationStateManager.navigationState.postValue(NavigationState.FeatureNavigation)

        // Observe data processing finished
        observeEvent(viewModel.dataProcessingFinishedEvent) { isSuccess ->
            if (isSuccess) {
                goToCallScreenHomeFragment()
            } else {
                if (userIsOnline) {
                    communicationModel.dialogEvents.postValue(
                        DialogEvent(
                            onConfirm = { RetryFunction() },
                            onCancel = { CancelFunction() },
                            false
                        )
                    )
                } else {
                    communicationModel.dialogEvents.postValue(
                        ConfirmDialogNavEvent(
                            onShow = { GoToWifiSettings() },
                            onCancel = { CancelFunction() },
                            onConnected = { RetryFunction() },
                            false
                        )
                    )
                }
                // The shimmer is hidden while a dialog is up; a retry shows it again through
                // StartDataProcessing.
                ActivateShimmer(false)
            }
        }

        // Runs after the event observer is registered, so the completion result has a subscriber.
        StartDataProcessing()
    }

    private fun StartDataProcessing() {
        ActivateShimmer(true)
        viewModel.updateCallScreenData()
    }

    private fun ActivateShimmer(activate: Boolean) {
        // Always resets to hidden and stopped first, so a call with true restarts the animation
        // and a call with false leaves it hidden.
        viewBinding.shimmerLayout.visibility = View.INVISIBLE
        viewBinding.shimmerLayout.stopShimmer()
        if (activate) {
            viewBinding.shimmerLayout.visibility = View.VISIBLE
            viewBinding.shimmerLayout.startShimmer()
        }
    }

    private fun goToCallScreenHomeFragment() {
        if (!oneTimeSwitchActive) return
        oneTimeSwitchActive = false

        // Runs in the fragment's lifecycle scope, so the setup and navigation are cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            viewModel.setCatsAsPremium(remoteConfigHelper.getPremiumCats().premiumCatIDS)
            viewModel.setCatsAsFeatured(remoteConfigHelper.getFeaturedCats().featuredCatIDS)
            // With no in-app purchase type configured, premium cats are additionally marked as
            // rewarded.
            if (remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.NO_INAPP) {
                viewModel.setPremiumCatsCatsAsRewarded()
            }
            findNavController().navigate(R.id.action_loadingFragmentCallScreen_to_callScreenHomeFragment, null, null)
        }
    }

    private fun GoToWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    private fun RetryFunction() {
        StartDataProcessing()
    }

    private fun CancelFunction() {
        // Posts through the class-level moduleSwitchRequests rather than the activity-scoped
        // instance used for dialogs.
        InterFragmentCommunicationModel.moduleSwitchRequests.postValue(RingtoneModuleAction)
    }
}
