/*
 * Runs the call-screen premium screen. It takes the billing helper and the utilities from the
 * application's Hilt entry point, hands them to a fragment-scoped view model, then wires the
 * buttons and the back handling. Every exit goes through backToHome, which posts a navigation
 * event on the activity-scoped communication model shared with other fragments. The premium
 * observer closes the screen as soon as isUserPremium becomes true.
 */
package com.landetor.animatedcallscreen.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FullscreenPremiumCsBinding
import com.landetor.animatedcallscreen.ui.viewmodels.GoProFragmentCallScreenViewModel
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.common.ui.extensions.observe
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils
import dagger.hilt.EntryPoints

/**
 * The call-screen premium screen (goProFragmentCallScreen, the start of the footer premium tab):
 * its button starts the remove-ads purchase, the same product as the footer item; back, or the
 * user turning premium, returns to the home tab.
 */
class GoProFragmentCallScreen :
    BaseFragment<FullscreenPremiumCsBinding, GoProFragmentCallScreenViewModel>(R.layout.fullscreen_premium_cs) {

    /**
     * Scoped to the activity, so this is the same instance other fragments use for navigation
     * events and the purchase location.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    /**
     * Filled in onInitDependencyInjection; reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inAppHelper: InAppHelper
    lateinit var utils: Utils

    override fun onInitDependencyInjection() {
        // Dependencies come from the application's entry point rather than field injection, so
        // requireActivity() needs the fragment to be attached.
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        inAppHelper = entryPoint.inAppHelper()
        utils = entryPoint.utils()
    }

    override fun onInitDataBinding() {
        // Created lazily in this fragment's ViewModel store, so a recreated view reuses the same
        // model and hands it the dependencies again. inAppHelper and utils must already be set, so
        // dependency injection has to run before this.
        val model: GoProFragmentCallScreenViewModel by viewModels()
        model.initDependencies(inAppHelper, utils)
        viewModel = model
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.goPremiumBtn.setOnClickListener {
            // The FOOTER location is recorded first, so it is in place before the billing flow for
            // the remove-ads product begins.
            communicationModel.setInAppScreenLocation(InterFragmentCommunicationModel.InAppScreenLocation.FOOTER)
            inAppHelper.launchBillingFlow(requireActivity(), REMOVE_ADS_SKU)
        }
        viewBinding.backBtn.setOnClickListener { backToHome() }
        // Comparing with true treats a null value as not premium.
        observe(viewModel.isUserPremium) { isPremium -> if (isPremium == true) backToHome() }
        // Tied to viewLifecycleOwner, so the callback is removed with the view and does not
        // outlive the screen. Passing true enables it at once.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = backToHome()
        })
    }

    private fun backToHome() {
        // postValue hands the event to the main thread asynchronously, so it also works when
        // called off the main thread.
        communicationModel.homeViewEvent.postValue(NavigationUserEvents.NavigateToHomeRoot)
    }

    companion object {
        const val REMOVE_ADS_SKU = "mrs_remove_ads"
    }
}
