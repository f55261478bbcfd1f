/*
 * Shows a paywall screen in one of two layouts picked by remote config, logs analytics for
 * impressions and closes keyed by where the screen was opened from, and turns user actions into
 * billing calls or a return to the home root. Helpers come from a Hilt entry point in
 * onInitDependencyInjection, and onInitDataBinding then hands them to the view model, so injection
 * must run first or the lateinit reads throw. The layout calls back into the fragment through
 * GoProInterface, and every exit posts NavigateToHomeRoot to an activity-scoped model. The buyFlow
 * field links setBuyFlowSelection, the slider highlight and how SELECTED_SUBSCRIPTION is resolved.
 */
package com.landetor.wallpapers.ui.fragments

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.interfaces.CommonInterfaces.GoProInterface
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel.InAppScreenLocation
import com.landetor.common.ui.interfaces.BuyFlow
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.R
import app.paywall.ui.PaywallDialogBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import dagger.hilt.android.EntryPointAccessors
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.wallpapers.ui.viewmodels.WllpGoProViewModel

class WllpGoProFragment : BaseFragment<PaywallDialogBinding, WllpGoProViewModel>(R.layout.fragment_go_pro),
    GoProInterface {

    /**
     * Filled in onInitDependencyInjection; reading any of these four before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var inappHelper: InAppHelper
    lateinit var utils: Utils

    /**
     * Scoped to the activity, so it is shared with other fragments there; it supplies
     * screenLocation for analytics and carries navigation events out of this screen.
     */
    val premiumViewModel: InterFragmentCommunicationModel by activityViewModels()


    /**
     * Last option chosen in the slider; the yearly default is why the first setUpBuyFlowSlider
     * call highlights the right side.
     */
    var buyFlow : BuyFlow = BuyFlow.YEARLY_SUBSCRIPTION
    /**
     * Set in onViewCreated from the remote config in-app type; it gates impression and
     * continue-with-ads analytics, but not close analytics.
     */
    @JvmField var isSubscriptionSelected: Boolean = false

    override fun onInitDataBinding() {
        // The viewModels delegate is scoped to this fragment, so a recreated view gets the same
        // instance back.
        val goProViewModel by viewModels<WllpGoProViewModel>()
        goProViewModel.inAppHelper = inappHelper
        goProViewModel.utils = utils
        // The premium flag is read once here; onViewCreated observes it and leaves the screen when
        // it is true.
        goProViewModel.isUserPremium = goProViewModel.inAppHelper.isUserPremium()
        viewModel = goProViewModel
        // Lets the layout call fireBuyFlow, continueWithAds and the other GoProInterface methods
        // on this fragment.
        viewBinding.callbacks = this
    }

    override fun onInitDependencyInjection() {
        val appEntryPoint =
            EntryPointAccessors.fromApplication(requireActivity().application, DynamicModuleDependencies::class.java)
        // Also provided by the entry point; not needed by this screen.
        // appEntryPoint.extraHelper(): the entry point has no such helper.
        remoteConfigHelper = appEntryPoint.remoteConfigHelper()
        appEventsHelper = appEntryPoint.appEventsHelper()
        inappHelper = appEntryPoint.inAppHelper()
        utils = appEntryPoint.utils()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A premium user never stays here: a true value goes through continueWithAds and back to
        // the home root.
        observe(viewModel.isUserPremium) {
            if(it) continueWithAds()
        }
        isSubscriptionSelected = remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.SUBSCRIPTION
        // Bound to viewLifecycleOwner, so it is dropped with the view; being enabled, it replaces
        // the default back action with the same close logging and navigation as the close buttons.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                logCloseEvent()
                premiumViewModel.homeViewEvent.postValue(NavigationUserEvents.NavigateToHomeRoot)
            }
        })

        viewBinding.apply {
            // Both layouts are reset, not only the visible one, because the design is picked after
            // this.
            buyFlowSelection1.monthlyPrice.text = ""
            buyFlowSelection1.yearlyPrice.text = ""
            buyFlowSelection1.lifetimePrice.text = ""
            buyFlowSelection2.monthlyPrice.text = ""
            buyFlowSelection2.yearlyPrice.text = ""
            buyFlowSelection2.lifetimePrice.text = ""
        }
        /* To identify the position of the selecting button*/
        setUpBuyFlowSlider()
        // Both layouts start hidden so that exactly one is revealed by the design switch below.
        viewBinding.buyFlowSelection1.root.visibility = INVISIBLE
        viewBinding.buyFlowSelection2.root.visibility = INVISIBLE


        // Design 2 shows the second layout; 1 and every other value fall back to the first layout
        // with BackButtonNoSettings.
        when (remoteConfigHelper.getInAppDesign()) {
            1 -> {
                NavigationStateManager.navigationState.postValue(
                    NavigationState.BackButtonNoSettings
                )
                viewBinding.buyFlowSelection1.root.visibility = VISIBLE
            }
            2 -> {
                NavigationStateManager.navigationState.postValue(
                    NavigationState.NoButtonInHeader
                )
                viewBinding.buyFlowSelection2.root.visibility = VISIBLE
            }
            else -> {
                NavigationStateManager.navigationState.postValue(
                    NavigationState.BackButtonNoSettings
                )
                viewBinding.buyFlowSelection1.root.visibility = VISIBLE
            }
        }
        viewBinding.apply {
            val isSubscriptionType = remoteConfigHelper.getInAppType()==RemoteConfigHelper.InAppType.SUBSCRIPTION

            buyFlowSelection1.apply {
                // In one-time mode the first layout uses GONE here, freeing the space, while the
                // second layout uses INVISIBLE and keeps it.
                subscriptionPrice.visibility = if(isSubscriptionType) VISIBLE else GONE
                subscriptionPriceWithOldPrice.visibility = if(isSubscriptionType) VISIBLE else INVISIBLE
                oneTimePrice.visibility = if(isSubscriptionType) INVISIBLE else VISIBLE
            }
            buyFlowSelection2.apply {
                subscriptionPrice.visibility = if(isSubscriptionType) VISIBLE else INVISIBLE
                subscriptionPriceWithOldPrice.visibility = if(isSubscriptionType) VISIBLE else INVISIBLE
                oneTimePrice.visibility = if(isSubscriptionType) INVISIBLE else VISIBLE
            }
        }

        viewBinding.buyFlowSelection2.closeButton.setOnClickListener{
            logCloseEvent()
            premiumViewModel.homeViewEvent.postValue(NavigationUserEvents.NavigateToHomeRoot)
        }

        viewBinding.buyFlowSelection1.closeButton.setOnClickListener{
            logCloseEvent()
            premiumViewModel.homeViewEvent.postValue(NavigationUserEvents.NavigateToHomeRoot)
        }


        // Impressions are logged only in subscription mode: always the general event, then at most
        // one event for the entry location.
        if (isSubscriptionSelected){
            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,  "go_vip_all_imp")
            when (premiumViewModel.screenLocation) {
                InAppScreenLocation.PREMIUM_DIALOG -> {
                    appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,  "go_vip_rngt_package_imp")
                }
                InAppScreenLocation.FOOTER -> {
                    appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,  "go_vip_footer_imp")
                }
                InAppScreenLocation.IN_APP_NOTIFICATION -> {
                    appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,  "go_vip_notification_imp")
                }
                InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> {
                    appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,  "go_vip_entry_imp")

                }
                else -> {}
            }

        }
        // Posted after the design switch, so the header state ends as NoButtonInHeader whichever
        // design was shown.
        NavigationStateManager.navigationState.postValue(
            NavigationState.NoButtonInHeader
        )

    }

    /**
     * Logs the general close event every time, then one location event for the four known
     * locations and nothing more for any other.
     */
    fun logCloseEvent(){
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,  "go_vip_all_close_cl")
        when (premiumViewModel.screenLocation) {
            InAppScreenLocation.PREMIUM_DIALOG -> {
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,  "go_vip_rngt_package_close_cl")
            }
            InAppScreenLocation.FOOTER -> {
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,  "go_vip_footer_close_cl")
            }
            InAppScreenLocation.IN_APP_NOTIFICATION -> {
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,  "go_vip_notification_close_cl")
            }
            InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> {
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,  "go_vip_entry_close_cl")

            }
            else -> {}
        }
    }

    /**
     * Reached from the layout and from the premium observer; navigation happens in both modes, but
     * the analytics event only in subscription mode.
     */
    override fun continueWithAds() {
        if (isSubscriptionSelected){
            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false,  "go_vip_all_cont_with_ads_cl")
        }
        premiumViewModel.homeViewEvent.postValue(NavigationUserEvents.NavigateToHomeRoot)
    }

    override fun openPrivacyPolicy() {
        viewModel.utils.openPrivacyPolicyLink(requireCompatActivity())
    }

    override fun openTermsOfUse() {
        viewModel.utils.openTermsOfUseLink(requireCompatActivity())
    }

    override fun fireBuyFlow(buyFlow: BuyFlow) {
        when (buyFlow) {
            // No purchase is started for the subscription options on this screen.
            BuyFlow.MONTHLY_SUBSCRIPTION -> {
                requireActivity()
            }
            BuyFlow.YEARLY_SUBSCRIPTION -> {
                requireActivity()
            }
            // Uses the stored selection in this.buyFlow rather than the argument; any stored value
            // other than monthly or yearly does nothing.
            BuyFlow.SELECTED_SUBSCRIPTION -> {
                when (this.buyFlow) {
                    BuyFlow.MONTHLY_SUBSCRIPTION -> {
                        requireActivity()
                    }
                    BuyFlow.YEARLY_SUBSCRIPTION -> {
                        requireActivity()
                    }
                    else -> {}
                }
            }
            BuyFlow.DURABLE_INAPP -> {
                // One-time purchase goes straight to the billing flow with a fixed product id,
                // tied to the current activity.
                val activity = requireActivity()
                viewModel.inAppHelper.launchBillingFlow(activity, "mrs_remove_ads")
            }
        }
    }

    /**
     * Stores the choice first because setUpBuyFlowSlider reads the field, not an argument.
     */
    override fun setBuyFlowSelection(buyFlow: BuyFlow) {
        this.buyFlow = buyFlow
        setUpBuyFlowSlider()
    }



    /**
     * Only the first layout's slider is restyled; flows other than monthly and yearly leave styles
     * and highlight unchanged.
     */
    fun setUpBuyFlowSlider() {
        when (buyFlow) {
            BuyFlow.MONTHLY_SUBSCRIPTION -> {
                viewBinding.buyFlowSelection1.monthly.setTextAppearance(R.style.TextView_Title_Buy_Pro_Selected)
                viewBinding.buyFlowSelection1.monthlyPrice.setTextAppearance(R.style.TextView_Title_Buy_Pro_Price_Selected)

                viewBinding.buyFlowSelection1.yearlyPrice.setTextAppearance(R.style.TextView_Title_Buy_Pro_Price_Not_Selected)
                viewBinding.buyFlowSelection1.yearly.setTextAppearance(R.style.TextView_Title_Buy_Pro_Not_Selected)

                // Move the highlight to the monthly (left) side
                viewBinding.buyFlowSelection1.activeBg.layoutParams =
                    (viewBinding.buyFlowSelection1.activeBg.layoutParams as ConstraintLayout.LayoutParams).apply { horizontalBias = 0.0f }
            }
            BuyFlow.YEARLY_SUBSCRIPTION -> {
                viewBinding.buyFlowSelection1.yearlyPrice.setTextAppearance(R.style.TextView_Title_Buy_Pro_Price_Selected)
                viewBinding.buyFlowSelection1.yearly.setTextAppearance(R.style.TextView_Title_Buy_Pro_Selected)

                viewBinding.buyFlowSelection1.monthly.setTextAppearance(R.style.TextView_Title_Buy_Pro_Not_Selected)
                viewBinding.buyFlowSelection1.monthlyPrice.setTextAppearance(R.style.TextView_Title_Buy_Pro_Price_Not_Selected)

                // Move the highlight to the yearly (right) side
                viewBinding.buyFlowSelection1.activeBg.layoutParams =
                    (viewBinding.buyFlowSelection1.activeBg.layoutParams as ConstraintLayout.LayoutParams).apply { horizontalBias = 1.0f }
            }
            else -> {}
        }
    }
}
