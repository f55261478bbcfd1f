/*
 * Shows the purchase paywall in one of two layouts picked by remote config, styles a
 * monthly/yearly plan slider, and logs impression and close analytics keyed by the screen the
 * paywall was opened from. onInitDependencyInjection pulls helpers from a Hilt entry point.
 * onInitDataBinding copies them into the fragment-scoped GoProViewModel, so it must run after
 * injection. The activity-scoped communication model supplies screenLocation for analytics and
 * receives the home-navigation event when the user leaves. isSubscription and selectedBuyFlow are
 * the state that onViewCreated, the click handlers and the slider styling share.
 */
package com.landetor.ringtones.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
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
import com.landetor.ringtones.R
import dagger.hilt.EntryPoints
import app.paywall.ui.PaywallDialogBinding
import app.paywall.ui.*
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import com.landetor.ringtones.ui.viewmodels.GoProViewModel

class GoProFragment : BaseFragment<PaywallDialogBinding, GoProViewModel>(R.layout.fragment_go_pro),
    GoProInterface {

    /**
     * Scoped to the activity, so every fragment there that uses activityViewModels() shares this
     * instance. Its screenLocation picks the location-specific events, and its homeViewEvent
     * carries the exit navigation.
     */
    val analyticsStore: InterFragmentCommunicationModel by activityViewModels()

    /** The activity-scoped communication model, as the premium-state callback names it. */
    val goProViewModel: InterFragmentCommunicationModel get() = analyticsStore

    /** The go_vip_* events are logged for the subscription paywall only. */
    val showVipEvents: Boolean get() = isSubscription

    /**
     * These four are filled in onInitDependencyInjection. Reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var inappHelper: InAppHelper
    lateinit var utils: Utils

    /**
     * Stays false until onViewCreated reads remote config, so continueWithAds and the impression
     * events depend on that having run.
     */
    var isSubscription = false
    /**
     * Yearly by default, so the first slider render puts the highlight at the end (bias 1). A
     * purchase click with no user choice also uses the yearly flow.
     */
    var selectedBuyFlow = BuyFlow.YEARLY_SUBSCRIPTION

    override fun onInitDependencyInjection() {
        // Resolved from the application component, so the fragment must already be attached to an
        // activity.
        val appEntryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        // The result of this provision is not kept
        appEntryPoint.sharedPrefsManager()
        remoteConfigHelper = appEntryPoint.remoteConfigHelper()
        appEventsHelper = appEntryPoint.appEventsHelper()
        inappHelper = appEntryPoint.inAppHelper()
        utils = appEntryPoint.utils()
    }

    override fun onInitDataBinding() {
        // Fragment-scoped delegate, created on first access in the next line.
        val goProViewModel: GoProViewModel by viewModels()
        goProViewModel.inAppHelper = inappHelper
        goProViewModel.utils = utils
        // Reads through the helper assigned just above, so inappHelper must be set before this
        // line.
        goProViewModel.isUserPremium = goProViewModel.inAppHelper.isUserPremium()
        viewModel = goProViewModel
        // Passes this fragment to the binding's data variable.
        viewBinding.setData(this@GoProFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null or false leaves the paywall open; only true closes it.
        observe(viewModel.isUserPremium) { isPremium ->
            if (isPremium == true) {
                // Goes through the dispatcher instead of popping directly, so the most recently
                // added enabled back callback handles it, such as the one registered below.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // Shared with continueWithAds and the event gating below, and set before anything in this
        // method reads it.
        isSubscription = remoteConfigHelper.inAppType == RemoteConfigHelper.InAppType.SUBSCRIPTION
        // Enabled from creation. Registering it with viewLifecycleOwner removes it when this view
        // is destroyed.
        val fragmentBackCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                logEventsOnBackButtonClicked()
                analyticsStore.homeViewEvent.postValue(NavigationUserEvents.NavigateToHomeRoot)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, fragmentBackCallback)

        // Both layouts start with empty price and title texts before either is made visible.
        viewBinding.firstPlanInclude.monthlyPrice.text = ""
        viewBinding.firstPlanInclude.yearlyPrice.text = ""
        viewBinding.firstPlanInclude.saveBadge.text = ""
        viewBinding.secondPlanInclude.firstTitle.text = ""
        viewBinding.secondPlanInclude.secondTitle.text = ""
        viewBinding.secondPlanInclude.thirdTitle.text = ""

        // Applies the default or previously selected plan styling before the layouts become
        // visible.
        setUpBuyFlowSlider()

        viewBinding.firstPlanInclude.root.visibility = View.INVISIBLE
        viewBinding.secondPlanInclude.root.visibility = View.INVISIBLE

        // Only 2 selects the second layout. 1 and any other value, e.g. 0 or 3, fall back to the
        // first layout with the back-button header state.
        when (remoteConfigHelper.inAppDesign) {
            1 -> {
                viewBinding.firstPlanInclude.root.visibility = View.VISIBLE
                NavigationStateManager.navigationState.postValue(NavigationState.BackButtonNoSettings)
            }

            2 -> {
                viewBinding.secondPlanInclude.root.visibility = View.VISIBLE
                NavigationStateManager.navigationState.postValue(NavigationState.NoButtonInHeader)
            }

            else -> {
                viewBinding.firstPlanInclude.root.visibility = View.VISIBLE
                NavigationStateManager.navigationState.postValue(NavigationState.BackButtonNoSettings)
            }
        }

        // Local with the same value as the property; it shadows the property for the visibility
        // rules below.
        val isSubscription = remoteConfigHelper.inAppType == RemoteConfigHelper.InAppType.SUBSCRIPTION

        // GONE frees the subscription badge's space, while INVISIBLE keeps a slot reserved. For
        // one-time purchases the yearly badge's space stays held and the trial badge shows.
        viewBinding.firstPlanInclude.subscriptionBadge.visibility = if (isSubscription) View.VISIBLE else View.GONE
        viewBinding.firstPlanInclude.yearlyBadge.visibility = if (isSubscription) View.VISIBLE else View.INVISIBLE
        viewBinding.firstPlanInclude.trialBadge.visibility = if (isSubscription) View.INVISIBLE else View.VISIBLE

        viewBinding.secondPlanInclude.subscriptionInfo.visibility = if (isSubscription) View.VISIBLE else View.INVISIBLE
        viewBinding.secondPlanInclude.subscriptionLabel.visibility = if (isSubscription) View.VISIBLE else View.INVISIBLE
        viewBinding.secondPlanInclude.oneTimeInfo.visibility = if (isSubscription) View.INVISIBLE else View.VISIBLE

        // Reads selectedBuyFlow at click time, so it uses whatever setBuyFlowSelection stored
        // last.
        viewBinding.secondPlanInclude.purchaseButton.setOnClickListener { fireBuyFlow(selectedBuyFlow) }
        // Only logs the close events; unlike the back callback, it posts no navigation event.
        viewBinding.firstPlanInclude.closeButton.setOnClickListener { logEventsOnBackButtonClicked() }

        // this. reaches the property past the local shadow. Subscription paywalls log one general
        // impression plus one for each of the four known screen locations; any other location logs
        // only the general one.
        if (this.isSubscription) {
            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_all_imp")
            when (analyticsStore.screenLocation) {
                InAppScreenLocation.PREMIUM_DIALOG -> appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "go_vip_rngt_package_imp"
                )

                InAppScreenLocation.FOOTER -> appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "go_vip_footer_imp"
                )

                InAppScreenLocation.IN_APP_NOTIFICATION -> appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "go_vip_notification_imp"
                )

                InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "go_vip_entry_imp"
                )

                else -> null
            }
        }

        // Posted last in this method, after the state chosen by inAppDesign.
        NavigationStateManager.navigationState.postValue(NavigationState.NoButtonInHeader)
    }

    /**
     * Only DURABLE_INAPP launches billing, with the fixed product id passed to the helper. Any
     * other flow value falls back to the stored selection, where only the two subscription plans
     * have a branch.
     */
    override fun fireBuyFlow(buyFlow: BuyFlow) {
        // Subscription plans start no billing flow here
        when (buyFlow) {
            BuyFlow.MONTHLY_SUBSCRIPTION -> requireActivity()

            BuyFlow.YEARLY_SUBSCRIPTION -> requireActivity()

            BuyFlow.DURABLE_INAPP -> viewModel.inAppHelper.launchBillingFlow(
                requireActivity(),
                "mrs_remove_ads"
            )

            else -> when (selectedBuyFlow) {
                BuyFlow.MONTHLY_SUBSCRIPTION -> requireActivity()

                BuyFlow.YEARLY_SUBSCRIPTION -> requireActivity()

                else -> Unit
            }
        }
    }

    /**
     * Logs the continue-with-ads event only on the subscription paywall, then always sends the
     * home-root event through the shared model.
     */
    override fun continueWithAds() {
        if (isSubscription) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_all_cont_with_ads_cl"
            )
        }
        analyticsStore.homeViewEvent.postValue(NavigationUserEvents.NavigateToHomeRoot)
    }

    /**
     * Uses the Utils copied into the view model in onInitDataBinding, so binding must have run
     * first; openTermsOfUse below works the same way.
     */
    override fun openPrivacyPolicy() {
        viewModel.utils.openPrivacyPolicyLink(requireCompatActivity())
    }

    override fun openTermsOfUse() {
        viewModel.utils.openTermsOfUseLink(requireCompatActivity())
    }

    /**
     * Stores the choice first because setUpBuyFlowSlider reads selectedBuyFlow, then restyles the
     * first layout.
     */
    override fun setBuyFlowSelection(buyFlow: BuyFlow) {
        selectedBuyFlow = buyFlow
        setUpBuyFlowSlider()
    }

    /**
     * Moves the activeBg highlight by horizontal bias: 0 puts it at the start under monthly, 1 at
     * the end under yearly. The title and price texts swap between selected and not-selected
     * styles. Any other flow leaves the current styling unchanged.
     */
    fun setUpBuyFlowSlider() {
        when (selectedBuyFlow) {
            BuyFlow.MONTHLY_SUBSCRIPTION -> {
                viewBinding.firstPlanInclude.monthlyTitle.setTextAppearance(R.style.TextView_Title_Buy_Pro_Selected)
                viewBinding.firstPlanInclude.monthlyPrice.setTextAppearance(R.style.TextView_Title_Buy_Pro_Price_Selected)
                viewBinding.firstPlanInclude.yearlyPrice.setTextAppearance(R.style.TextView_Title_Buy_Pro_Price_Not_Selected)
                viewBinding.firstPlanInclude.yearlyTitle.setTextAppearance(R.style.TextView_Title_Buy_Pro_Not_Selected)
                val constraintLayout =
                    viewBinding.firstPlanInclude.activeBg.layoutParams as ConstraintLayout.LayoutParams
                constraintLayout.horizontalBias = 0f
                // Reassigning the params makes the view apply the changed bias; changing a field
                // of the params object alone does not request a new layout.
                viewBinding.firstPlanInclude.activeBg.layoutParams = constraintLayout
            }

            BuyFlow.YEARLY_SUBSCRIPTION -> {
                viewBinding.firstPlanInclude.yearlyPrice.setTextAppearance(R.style.TextView_Title_Buy_Pro_Price_Selected)
                viewBinding.firstPlanInclude.yearlyTitle.setTextAppearance(R.style.TextView_Title_Buy_Pro_Selected)

                viewBinding.firstPlanInclude.monthlyTitle.setTextAppearance(R.style.TextView_Title_Buy_Pro_Not_Selected)
                viewBinding.firstPlanInclude.monthlyPrice.setTextAppearance(R.style.TextView_Title_Buy_Pro_Price_Not_Selected)
                val constraintLayout =
                    viewBinding.firstPlanInclude.activeBg.layoutParams as ConstraintLayout.LayoutParams
                constraintLayout.horizontalBias = 1f
                viewBinding.firstPlanInclude.activeBg.layoutParams = constraintLayout
            }

            else -> Unit
        }
    }

    /**
     * Logs the general close event for either paywall type, then adds one event for each of the
     * four known screen locations. Any other location adds nothing.
     */
    fun logEventsOnBackButtonClicked() {
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_all_close_cl")
        when (analyticsStore.screenLocation) {
            InAppScreenLocation.PREMIUM_DIALOG -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_rngt_package_close_cl"
            )

            InAppScreenLocation.FOOTER -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_footer_close_cl"
            )

            InAppScreenLocation.IN_APP_NOTIFICATION -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_notification_close_cl"
            )

            InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "go_vip_entry_close_cl"
            )

            else -> null
        }
    }
}
