/*
 * A premium purchase screen: it offers monthly, yearly or one-time purchases, hands purchases to
 * GoProViewModel and reports the outcome to other screens through the shared activity-scoped
 * model. onInitDependencyInjection must run before onInitDataBinding, because the view model is
 * built with inappHelper and utils, and reading a lateinit field before it is set throws.
 * onViewCreated then reads remote config to pick one of two layouts and the offer type, fills
 * prices, marks the selected plan, installs back handling and logs an impression. Every analytics
 * event is sent only when the remote in-app type is SUBSCRIPTION, and every exit path posts
 * NavigateToHomeRoot.
 */
package com.landetor.classical_music.ui.fragment

import com.landetor.classes.R
import com.landetor.common.databinding.FragmentGoProBinding
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.interfaces.CommonInterfaces
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.classical_music.ui.viewmodel.GoProViewModel
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel.InAppScreenLocation
import com.landetor.common.ui.interfaces.BuyFlow
import com.landetor.core.database.livewallpapers.repository.LiveWallpaperRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.communication.viewevents.PremiumStateEvent
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.common.ui.extensions.observe

/**
 * The class implements GoProInterface, and onInitDataBinding passes the fragment to the binding
 * through setFragment. That is how openPrivacyPolicy, openTermsOfUse, fireBuyFlow,
 * setBuyFlowSelection and continueWithAds are exposed to the layout.
 */
class GoProFragmentCM : BaseFragment<FragmentGoProBinding, GoProViewModel>(R.layout.fragment_go_pro), CommonInterfaces.GoProInterface {

    /**
     * This model is scoped to the activity, so any fragment of the same activity gets the same
     * instance. Navigation and dialog events posted here are therefore read outside this fragment,
     * and screenLocation is read from it when choosing analytics names.
     */
    private val communicationModel by activityViewModels<InterFragmentCommunicationModel>()

    /**
     * The lateinit fields below are all assigned in onInitDependencyInjection. Reading any of them
     * before that call throws UninitializedPropertyAccessException.
     */
    lateinit var wallpapersRepository: LiveWallpaperRepository
    lateinit var remoteConfigHelper: com.landetor.core.firebase.RemoteConfigHelper
    lateinit var appEventsHelper: com.landetor.core.events.AppEventsHelper
    lateinit var inappHelper: com.landetor.core.inapp.billing.InAppHelper
    lateinit var utils: com.landetor.core.utils.Utils

    /**
     * This is false until onViewCreated compares the remote in-app type with SUBSCRIPTION. Every
     * analytics call in this class checks it first, so non-subscription offers log nothing.
     */
    private var subscriptionType = false
    /**
     * Only MONTHLY_SUBSCRIPTION and YEARLY_SUBSCRIPTION change anything when they are stored here.
     * Any other value leaves the slider styling untouched and makes SELECTED_SUBSCRIPTION
     * purchases do nothing.
     */
    private var selectedBuyFlow = BuyFlow.YEARLY_SUBSCRIPTION


    /**
     * postValue delivers on the main thread. If it is called more than once before delivery, only
     * the last value reaches observers.
     */
    private fun BackClickHandler() {
        communicationModel.homeViewEvent.postValue(NavigationUserEvents.NavigateToHomeRoot)
    }

    /**
     * A false value is ignored. A true value posts two events in this order: a navigation back to
     * the home root, then a premium-state event for dialogs.
     */
    private fun UserPremiumStateChanged(userIsPremium: Boolean) {
        if (userIsPremium) {
            communicationModel.goProViewEvent.postValue(PremiumUserEvents.NavigateHomeRoot)
            communicationModel.dialogEvents.postValue(PremiumStateEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.isUserPremium, this::UserPremiumStateChanged)
        // This must be set before logGoProScreenImpression runs a few lines below, because that
        // method reads it at call time. The back handlers read it only when they fire.
        subscriptionType = remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.SUBSCRIPTION
        // The callback is registered against viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        handleOnBackPressed()
        setSubscriptionPrice()
        setUpBuyFlowSlider()

        setInAppDesign()
        setInAppOfferType()
        setBackButtonClickListener()

        logGoProScreenImpression()
        com.landetor.core.navigation.NavigationStateManager.navigationState.postValue(com.landetor.core.navigation.NavigationState.NoButtonInHeader)
    }



    /**
     * The viewModels delegate is scoped to this fragment, so the same GoProViewModel survives
     * configuration changes. Its dependencies are injected before it becomes the base class's
     * viewModel.
     */
    override fun onInitDataBinding() {
        val goProViewModel: GoProViewModel by viewModels()
        goProViewModel.initDependencies(inappHelper, utils)
        viewModel = goProViewModel
        viewBinding.setFragment(this)
    }

    override fun openPrivacyPolicy() {
        viewModel.openPrivacyPolicy(requireCompatActivity())
    }




    override fun openTermsOfUse() {
        viewModel.openTermsOfUse(requireCompatActivity())
    }


    /**
     * The first three cases call one view-model method each. SELECTED_SUBSCRIPTION looks at the
     * plan last stored by setBuyFlowSelection: after setBuyFlowSelection(MONTHLY_SUBSCRIPTION) it
     * starts the monthly purchase, and with the default it starts the yearly one.
     */
    override fun fireBuyFlow(buyFlow: BuyFlow) {
        when (buyFlow) {
            BuyFlow.MONTHLY_SUBSCRIPTION -> {
                viewModel.fireMonthlyBuyFlow(requireActivity())
            }
            BuyFlow.YEARLY_SUBSCRIPTION -> {
                viewModel.fireYearlyBuyFlow(requireActivity())
            }
            BuyFlow.DURABLE_INAPP -> {
                viewModel.fireDurrableInapp(requireActivity())
            }
            BuyFlow.SELECTED_SUBSCRIPTION -> {
                when (selectedBuyFlow) {
                    BuyFlow.MONTHLY_SUBSCRIPTION -> {
                        viewModel.fireMonthlyBuyFlow(requireActivity())
                    }
                    BuyFlow.YEARLY_SUBSCRIPTION -> {
                        viewModel.fireYearlyBuyFlow(requireActivity())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The choice is stored first and the slider is restyled right away, so the highlight and the
     * next SELECTED_SUBSCRIPTION purchase always agree.
     */
    override fun setBuyFlowSelection(buyFlow: BuyFlow) {
        selectedBuyFlow = buyFlow
        setUpBuyFlowSlider()
    }


    override fun onInitDependencyInjection() {
        // Throws ClassCastException if the component returned is not a DynamicModuleDependencies.
        val appComponent = dagger.hilt.android.EntryPointAccessors.fromApplication(requireActivity().application, DynamicModuleDependencies::class.java)

        // The returned component supplies each dependency through its own accessor. All five
        // fields are filled here in a single pass.
        wallpapersRepository = appComponent.liveWallpaperRepository()

        remoteConfigHelper = appComponent.remoteConfigHelper()
        appEventsHelper = appComponent.appEventsHelper()
        inappHelper = appComponent.inAppHelper()
        utils = appComponent.utils()
    }


    private fun handleOnBackPressed() {
        // The constructor argument true creates the callback enabled. While the view lives, it
        // takes over the system back action, so back always goes to the home root instead of
        // popping this fragment.
        val callback: androidx.activity.OnBackPressedCallback = object: androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (subscriptionType) {
                    logEventsOnSystemBackButtonClicked()
                }
                BackClickHandler()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * One general close event is always logged, then one event for the recorded screen location. A
     * location not listed logs only the general event.
     */
    private fun logEventsOnBackButtonClicked() {
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_all_close_cl")
        when (communicationModel.screenLocation) {
            InAppScreenLocation.PREMIUM_DIALOG -> {
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_rngt_package_close_cl")
            }
            InAppScreenLocation.FOOTER -> {
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_footer_close_cl")
            }
            InAppScreenLocation.IN_APP_NOTIFICATION -> {
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_notification_close_cl")
            }
            InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> {
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_entry_close_cl")
            }

            InAppScreenLocation.CLASSICAL_MUSIC_NOTIFICATION -> {
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_cm_notif_close_cl")
            }
            else -> {}
        }
    }

    /**
     * This follows the same pattern as logEventsOnBackButtonClicked, but with the back-named
     * events. It is used only for the system back action, so the two exits can be told apart in
     * analytics.
     */
    private fun logEventsOnSystemBackButtonClicked() {
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_all_back_cl")
        when (communicationModel.screenLocation) {
            InAppScreenLocation.PREMIUM_DIALOG -> {
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_rngt_package_back_cl")
            }
            InAppScreenLocation.FOOTER -> {
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_footer_back_cl")
            }
            InAppScreenLocation.IN_APP_NOTIFICATION -> {
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_notification_back_cl")
            }
            InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> {
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_entry_back_cl")
            }
            InAppScreenLocation.CLASSICAL_MUSIC_NOTIFICATION -> {
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_cm_notif_back_cl")
            }
            else -> {}
        }
    }

    /**
     * When the offer is not a subscription, nothing is logged. Otherwise a general impression is
     * logged, plus one event for the recorded entry point when that location is known.
     */
    private fun logGoProScreenImpression() {
        if (subscriptionType) {
            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_all_imp")

            when (communicationModel.screenLocation) {
                InAppScreenLocation.PREMIUM_DIALOG -> {
                    appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_rngt_package_imp")
                }
                InAppScreenLocation.FOOTER -> {
                    appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_footer_imp")
                }
                InAppScreenLocation.IN_APP_NOTIFICATION -> {
                    appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_notification_imp")
                }
                InAppScreenLocation.APP_ENTRY_OFFER_DIALOG -> {
                    appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_entry_imp")
                }
                InAppScreenLocation.CLASSICAL_MUSIC_NOTIFICATION -> {
                    appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_cm_notif_imp")
                }
                else -> {}
            }
        }
    }

    /**
     * This exits exactly like the back button. The only difference is the single event it logs,
     * again only for subscriptions.
     */
    override fun continueWithAds() {
        if (subscriptionType) {
            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "go_vip_all_cont_with_ads_cl")
        }
        BackClickHandler()
    }

    /**
     * Both layout variants get a handler because either one may be the visible layout. The
     * handlers are identical.
     */
    private fun setBackButtonClickListener() {
        viewBinding.includeVersionTwo.backButton.setOnClickListener {
            if (subscriptionType) {
                logEventsOnBackButtonClicked()
            }
            BackClickHandler()
        }

        viewBinding.includeVersionOne.backButton.setOnClickListener {
            if (subscriptionType) {
                logEventsOnBackButtonClicked()
            }
            BackClickHandler()
        }
    }


    /**
     * Both variants are filled whatever design is shown, so the prices are already in place for
     * either layout. Each view-model getter is called twice.
     */
    private fun setSubscriptionPrice() {
        viewBinding.includeVersionOne.monthlyPrice.text = viewModel.getMonthlySubsPrice()
        viewBinding.includeVersionOne.yearlyPrice.text = viewModel.getYearlySubsPrice()
        viewBinding.includeVersionOne.priceDurable.text = viewModel.getDurrablePrice()

        viewBinding.includeVersionTwo.priceMonthly.text = viewModel.getMonthlySubsPrice()
        viewBinding.includeVersionTwo.priceYearly.text = viewModel.getYearlySubsPrice()
        viewBinding.includeVersionTwo.priceDurable.text = viewModel.getDurrablePrice()
    }

    /**
     * Both variants are hidden first, then exactly one is shown. INVISIBLE keeps the hidden one's
     * space in the layout, where GONE would not. A remote value of 2 picks version two; 1 or any
     * other value, for example 0, picks version one.
     */
    fun setInAppDesign() {
        viewBinding.includeVersionOne.root.visibility = View.INVISIBLE
        viewBinding.includeVersionTwo.root.visibility = View.INVISIBLE
        when (remoteConfigHelper.getInAppDesign()) {
            1 -> {
                com.landetor.core.navigation.NavigationStateManager.navigationState.postValue(com.landetor.core.navigation.NavigationState.BackButtonNoSettings)
                viewBinding.includeVersionOne.root.visibility = View.VISIBLE
            }
            2 -> {
                com.landetor.core.navigation.NavigationStateManager.navigationState.postValue(com.landetor.core.navigation.NavigationState.NoButtonInHeader)
                viewBinding.includeVersionTwo.root.visibility = View.VISIBLE
            }
            else -> {
                com.landetor.core.navigation.NavigationStateManager.navigationState.postValue(com.landetor.core.navigation.NavigationState.BackButtonNoSettings)
                viewBinding.includeVersionOne.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This repeats the remote-config comparison used for subscriptionType, so the offer can be
     * reapplied on its own. priceWrap collapses with GONE, while the buttons use INVISIBLE and
     * keep their space.
     */
    fun setInAppOfferType() {
        val isSubscription = remoteConfigHelper.getInAppType() == RemoteConfigHelper.InAppType.SUBSCRIPTION
        viewBinding.includeVersionOne.priceWrap.visibility = if (isSubscription) View.VISIBLE else View.GONE
        viewBinding.includeVersionOne.selectedSubCta.visibility = if (isSubscription) View.VISIBLE else View.INVISIBLE
        viewBinding.includeVersionOne.inappDurableCta.visibility = if (isSubscription) View.INVISIBLE else View.VISIBLE

        viewBinding.includeVersionTwo.ctaMonthly.visibility = if (isSubscription) View.VISIBLE else View.INVISIBLE
        viewBinding.includeVersionTwo.ctaYearly.visibility = if (isSubscription) View.VISIBLE else View.INVISIBLE
        viewBinding.includeVersionTwo.ctaDurable.visibility = if (isSubscription) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Only version one's slider is styled here. The selected plan gets the selected text styles
     * and the other plan the not-selected ones; any other stored value changes nothing.
     */
    fun setUpBuyFlowSlider() {
        when (selectedBuyFlow) {
            BuyFlow.MONTHLY_SUBSCRIPTION -> {
                viewBinding.includeVersionOne.monthlyPeriod.setTextAppearance(R.style.TextView_Title_Buy_Pro_Selected);
                viewBinding.includeVersionOne.monthlyPrice.setTextAppearance(R.style.TextView_Title_Buy_Pro_Price_Selected);
                viewBinding.includeVersionOne.yearlyPrice.setTextAppearance(R.style.TextView_Title_Buy_Pro_Price_Not_Selected)
                viewBinding.includeVersionOne.yearlyPeriod.setTextAppearance(R.style.TextView_Title_Buy_Pro_Not_Selected)

                val guideline7params = viewBinding.includeVersionOne.activeBg.layoutParams as ConstraintLayout.LayoutParams

                // move the highlight behind the selected plan
                guideline7params.horizontalBias = 0.0f
                // The layout params are assigned back to the view so that the changed bias takes
                // effect.
                viewBinding.includeVersionOne.activeBg.layoutParams = guideline7params
            }
            BuyFlow.YEARLY_SUBSCRIPTION -> {
                viewBinding.includeVersionOne.yearlyPrice.setTextAppearance(R.style.TextView_Title_Buy_Pro_Price_Selected);
                viewBinding.includeVersionOne.yearlyPeriod.setTextAppearance(R.style.TextView_Title_Buy_Pro_Selected)
                viewBinding.includeVersionOne.monthlyPeriod.setTextAppearance(R.style.TextView_Title_Buy_Pro_Not_Selected)
                viewBinding.includeVersionOne.monthlyPrice.setTextAppearance(R.style.TextView_Title_Buy_Pro_Price_Not_Selected);

                val guideline7params = viewBinding.includeVersionOne.activeBg.layoutParams as ConstraintLayout.LayoutParams
                // A bias of 1.0 pushes activeBg to the end side of its constraints, the reverse of
                // the monthly case's 0.0.
                guideline7params.horizontalBias = 1.0f
                viewBinding.includeVersionOne.activeBg.layoutParams = guideline7params
            }
            else -> {}

        }
    }
}
