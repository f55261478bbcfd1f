package com.landetor.classical_music.ui.fragment

import I1.y_2
import W1.d_2
import Y1.i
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
    d_2<FragmentLoadingCmBinding, LoadingViewModelCM>(
        R.layout.fragment_loading_cm,
    ) {
    init {
        logging.AnalyticsLogger.tag(LoadingFragmentClassicalMusic::class.java.name)
    }

    private val communicationModel: Z1.b_2 by activityViewModels()
    var userIsOnline: Boolean = true

    lateinit var remoteConfigHelper: RemoteConfigHelper

    private var oneTimeSwitchActive = true

    override fun onInitDataBinding() {
        setViewModel(
            viewModels<LoadingViewModelCM>().value.apply {
                // Application context, since the view model can outlive this fragment.
                initDependencies(requireContext().applicationContext)
            },
        )
    }

    override fun onInitDependencyInjection() {
        val entryPoint: K1.a_2 = C5.b_2.n(requireActivity().application, K1.a_2::class.java)
        remoteConfigHelper = (entryPoint as y_2).h()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        logging.AnalyticsLogger.debug()

        V0.a_2.e0(this, e2.b_2(requireCompatActivity())) {
            userIsOnline = it
        }

        NavigationStateManager.navigationState.j(NavigationState.FeatureNavigation)

        V0.a_2.f0(this, getViewModel().dataProcessingFinishedEvent) {
            if (it) {
                goToClassicalMusicHomeFragment()
            } else {
                // userIsOnline starts true, so a failure before the first connectivity update
                // offers only retry or cancel.
                if (userIsOnline) {
                    communicationModel.c.j(
                        Y1.d_2(
                            ::RetryFunction,
                            ::CancelFunction,
                            false,
                        ),
                    )
                } else {
                    communicationModel.c.j(
                        Y1.k_2(
                            ::GoToWifiSettings,
                            ::CancelFunction,
                            ::RetryFunction,
                            false,
                        ),
                    )
                }
                // The shimmer is hidden only on failure; on success it keeps running until
                // navigation.
                ActivateShimmer(false)
            }
        }

        StartDataProcessing()
    }

    private fun ActivateShimmer(activate: Boolean) {
        // Always hides and stops first, so a retry restarts the shimmer from a clean state and
        // false leaves it hidden.
        getViewBinding().shimmerLayout.visibility = View.INVISIBLE
        getViewBinding().shimmerLayout.stopShimmer()

        if (activate) {
            getViewBinding().shimmerLayout.visibility = View.VISIBLE
            getViewBinding().shimmerLayout.startShimmer()
        }
    }

    internal fun CancelFunction() {
        Z1.b_2.i.j(i.a)
    }

    internal fun GoToWifiSettings() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivity(intent)
    }

    internal fun RetryFunction() {
        StartDataProcessing()
    }

    private fun StartDataProcessing() {
        ActivateShimmer(true)
        getViewModel().updateClassicalMusicData()
    }

    private fun goToClassicalMusicHomeFragment() {
        // Lets navigation run at most once per fragment instance. A repeated true result would
        // otherwise launch another coroutine and navigate again from a destination already left.
        if (!oneTimeSwitchActive) {
            return
        }
        oneTimeSwitchActive = false

        // Premium and featured flags are written before navigating, so the home screen opens with
        // the categories already marked.
        lifecycleScope.launch {
            // set Categories as premium
            getViewModel().setCatsAsPremium(remoteConfigHelper.getPremiumCats().premiumCatIDS)
            getViewModel().setCatsAsFeatured(remoteConfigHelper.getFeaturedCats().featuredCatIDS)

            // The rewarded marking applies only when in-app type is NO_INAPP, and is kept after
            // the premium marking.
            if (remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.NO_INAPP) {
                getViewModel().setPremiumCatsCatsAsRewarded()
            }

            findNavController().navigate(
                R.id.action_loadingFragmentMEDM_to_classicalMusicHomeFragment,
                null,
                null,
            )
        }
    }
}
