/*
 * Shows a loading screen that asks the view model to update classical music data while a shimmer
 * plays, then opens the classical music home screen once the update succeeds. Before navigating it
 * marks categories as premium or featured from remote config. On failure it posts a dialog through
 * the activity-scoped communication model, and offers Wi-Fi settings when the last connectivity
 * report was offline. The view model and remoteConfigHelper are set up in the two override hooks
 * and must exist before onViewCreated and navigation use them.
 */
package com.landetor.classical_music.ui.fragment

import com.landetor.common.ui.extensions.observeEvent
import com.landetor.common.ui.extensions.observe
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.android.EntryPointAccessors
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.communication.viewevents.ConfirmDialogNavEvent
import com.landetor.common.ui.communication.viewevents.DialogEvent
import com.landetor.common.ui.communication.viewevents.RingtoneModuleAction
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.common.utils.ConnectionLiveData
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentLoadingCmBinding
import com.landetor.classical_music.ui.viewmodel.LoadingViewModelCM
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import kotlinx.coroutines.launch

class LoadingFragmentClassicalMusic :
    BaseFragment<FragmentLoadingCmBinding, LoadingViewModelCM>(
        R.layout.fragment_loading_cm,
    ) {
    init {
        logging.AnalyticsLogger.tag(LoadingFragmentClassicalMusic::class.java.name)
    }

    /**
     * Shared with the host activity, so the activity can show dialog events posted from here.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    /**
     * Starts as true, so a failure reported before the connection observer first fires shows the
     * plain retry dialog.
     */
    var userIsOnline: Boolean = true

    lateinit var remoteConfigHelper: RemoteConfigHelper

    /**
     * Lets navigation run only once, even if several success events arrive.
     */
    private var oneTimeSwitchActive = true

    override fun onInitDataBinding() {
        viewModel =
            viewModels<LoadingViewModelCM>().value.apply {
                initDependencies(requireContext().applicationContext)
            }
    }

    override fun onInitDependencyInjection() {
        val entryPoint: DynamicModuleDependencies = EntryPointAccessors.fromApplication(requireActivity().application, DynamicModuleDependencies::class.java)
        remoteConfigHelper = entryPoint.remoteConfigHelper()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        logging.AnalyticsLogger.debug()

        // Only records the latest state; it is read when a failure event arrives.
        observe(ConnectionLiveData(requireCompatActivity())) {
            userIsOnline = it
        }

        NavigationStateManager.navigationState.postValue(NavigationState.FeatureNavigation)


        // A true value means the data is ready. A false value means the update failed and one of
        // two dialogs is shown.
        observeEvent(viewModel.dataProcessingFinishedEvent) {
            if (it) {
                goToClassicalMusicHomeFragment()
            } else {
                if (userIsOnline) {
                    communicationModel.dialogEvents.postValue(
                        DialogEvent(
                            ::RetryFunction,
                            ::CancelFunction,
                            false,
                        ),
                    )
                } else {
                    communicationModel.dialogEvents.postValue(
                        ConfirmDialogNavEvent(
                            ::GoToWifiSettings,
                            ::CancelFunction,
                            ::RetryFunction,
                            false,
                        ),
                    )
                }
                // Stops the shimmer while the dialog waits for the user.
                ActivateShimmer(false)
            }
        }

        StartDataProcessing()
    }

    /**
     * The shimmer is always hidden and stopped first. Passing true then restarts it from a clean
     * state, and passing false leaves it hidden.
     */
    private fun ActivateShimmer(activate: Boolean) {
        viewBinding.shimmerLayout.visibility = View.INVISIBLE
        viewBinding.shimmerLayout.stopShimmer()

        if (activate) {
            viewBinding.shimmerLayout.visibility = View.VISIBLE
            viewBinding.shimmerLayout.startShimmer()
        }
    }

    /**
     * Posts to a class-level stream rather than this fragment's model, to request a switch to the
     * ringtone module.
     */
    internal fun CancelFunction() {
        InterFragmentCommunicationModel.moduleSwitchRequests.postValue(RingtoneModuleAction)
    }

    internal fun GoToWifiSettings() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivity(intent)
    }

    /**
     * Restarts the shimmer and the update. The result comes back through the same event observer.
     */
    internal fun RetryFunction() {
        StartDataProcessing()
    }

    private fun StartDataProcessing() {
        ActivateShimmer(true)
        viewModel.updateClassicalMusicData()
    }

    private fun goToClassicalMusicHomeFragment() {
        if (!oneTimeSwitchActive) {
            return
        }
        oneTimeSwitchActive = false

        // Runs in the fragment's lifecycle scope, so navigation happens only after both category
        // lists are applied.
        lifecycleScope.launch {
            // set Categories as premium
            viewModel.setCatsAsPremium(remoteConfigHelper.getPremiumCats().premiumCatIDS)
            viewModel.setCatsAsFeatured(remoteConfigHelper.getFeaturedCats().featuredCatIDS)

            // When the in-app type is NO_INAPP, premium categories are turned into rewarded ones
            // instead.
            if (remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.NO_INAPP) {
                viewModel.setPremiumCatsCatsAsRewarded()
            }

            findNavController().navigate(
                R.id.action_loadingFragmentMEDM_to_classicalMusicHomeFragment,
                null,
                null,
            )
        }
    }
}
