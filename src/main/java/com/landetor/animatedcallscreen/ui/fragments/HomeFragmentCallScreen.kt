/*
 * Runs the call-screen section: a bottom navigation bar over four nav graphs, a fixed bottom ad
 * slot, an offline notice and a credits dialog. The lateinit helpers are filled from a Hilt entry
 * point in onInitDependencyInjection and must be set before onInitDataBinding and onViewCreated
 * read them. onViewCreated subscribes to connectivity, premium state, ad state and shared events.
 * Every ad-related change goes through processBottomAdState, which rebuilds the bottom slot from
 * scratch. Navigation and purchase requests from sibling fragments arrive through the
 * activity-scoped InterFragmentCommunicationModel and become bottom-menu selections or billing
 * flows.
 */
package com.landetor.animatedcallscreen.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.landetor.common.ui.base.BaseFragment
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FragmentHomeCallScreenBinding
import com.landetor.animatedcallscreen.ui.viewmodels.HomeFragmentCallScreenViewModel
import com.landetor.common.ui.communication.viewevents.BackNavigation
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents
import com.landetor.common.ui.communication.viewevents.TextDialogNavEvent
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.LastActiveModule
import com.google.android.gms.ads.AdView
import com.landetor.common.utils.ConnectionLiveData
import dagger.hilt.EntryPoints
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.extensions.observeEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AnalyticsLogger
import app.navigation.bottom.setupBottomNavigation

class HomeFragmentCallScreen :
    BaseFragment<FragmentHomeCallScreenBinding, HomeFragmentCallScreenViewModel>(R.layout.fragment_home_call_screen) {

    /**
     * Tags the logger when the fragment object is constructed; onViewCreated sets the same tag
     * again before logging.
     */
    init {
        AnalyticsLogger.tag(HomeFragmentCallScreen::class.java.name)
    }

    /**
     * Activity-scoped, so sibling fragments of the same activity post to and read from this same
     * instance.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    /**
     * The order of these graphs is the order handed to setupBottomNavigation for the bar's tabs.
     */
    private val navGraphIds = listOf(
        R.navigation.home_nav_graph_callscreen,
        R.navigation.dashboard_nav_graph_callscreen,
        R.navigation.search_nav_graph_callscreen,
        R.navigation.fav_nav_graph_callscreen
    )

    /**
     * Set only in onInitDependencyInjection, and reading it earlier throws
     * UninitializedPropertyAccessException; the same holds for the three helpers below.
     */
    lateinit var inAppHelper: InAppHelper
    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var appEventsHelper: AppEventsHelper


    /**
     * When state is restored, the bar is built here rather than in onViewCreated. The null check
     * in onViewCreated keeps the two paths apart, so each view builds the bar once.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            setupBottomNavigationBar()
        }
    }

    /**
     * Pulls the helpers from the application-level entry point instead of field injection, so they
     * are ready only after this call.
     */
    override fun onInitDependencyInjection() {
        val appComponent = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )

        adsManager = appComponent.adsManager()
        remoteConfigHelper = appComponent.remoteConfigHelper()
        appEventsHelper = appComponent.appEventsHelper()
        inAppHelper = appComponent.inAppHelper()
    }

    override fun onInitDataBinding() {
        // The viewModels() delegate is scoped to this fragment, so the same instance survives
        // configuration changes. initDependencies receives the helpers before the model is exposed
        // to the base class and the binding.
        val viewModel: HomeFragmentCallScreenViewModel by viewModels()
        viewModel.initDependencies(inAppHelper, adsManager)
        // Stores the model in the base class field that onViewCreated and the observers below
        // read.
        this@HomeFragmentCallScreen.viewModel = viewModel
        viewBinding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appEventsHelper.logSectionImpression(LastActiveModule.CALL_SCREEN_MODULE)
        appEventsHelper.currentlyActiveSection = AppEventsHelper.CurrentlyActiveSection.CALLSCREEN_SECTION
        viewBinding.backArrow.setOnClickListener {
            goBack()
        }
        viewBinding.creditsButton.setOnClickListener {
            showCreditsInfo()
        }
        // A new ConnectionLiveData is created for each view and observed with the view's
        // lifecycle, so connectivity updates stop when the view is destroyed.
        observe(ConnectionLiveData(requireCompatActivity())) { isInternetAccessible ->
            onConnectivityChanged(isInternetAccessible)
        }
        observeEvent(communicationModel.goProViewEvent, ::onViewGoProEvent)
        observeEvent(InterFragmentCommunicationModel.inAppNotificationEvent, ::onInAppNotificationClicked)
        observeEvent(viewModel.blockingBottomAdActive, ::setBottomAdBlockerSate)
        observeEvent(communicationModel.homeViewEvent, ::onViewHomeEvent)
        // The first premium value replaces the default false set in premiumUser and re-evaluates
        // the footer button.
        observe(viewModel.isUserPremium) { isUserPremium ->
            UserPremiumStateChanged(isUserPremium)
        }
        observeEvent(adsManager.nativeAdStateChanges, ::nativeAdStateChanges)
        observeEvent(adsManager.bannerAdStateChanges, ::bannerAdStateChanges)

        // Starts ad loading, then fills the slot with whatever is already loaded; the state-change
        // observers above refresh it once loads finish.
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.initializeAppOpenAd()
        processBottomAdState()
        AnalyticsLogger.tag(HomeFragmentCallScreen::class.java.name)
        AnalyticsLogger.debug()

        // Fresh creation only; the restored case is handled in onViewStateRestored.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }
        handleOnBackPressed()
        setTextsOnBottomNavView()
        // Runs with premiumUser still false, so the button starts visible unless remote config
        // reports NO_INAPP.
        SetupPremiumBtnVisibility()
    }

    /**
     * Mirrors the latest isUserPremium value and is false until that observer first fires.
     */
    var premiumUser = false

    /**
     * Visible only when the user is not premium and in-app purchases are configured. For example,
     * premiumUser true hides it whatever inAppType is.
     */
    fun SetupPremiumBtnVisibility() {
        viewBinding.bottomNavigationCallscreen.menu.findItem(R.id.footer_premium).isVisible =
            (!premiumUser) && remoteConfigHelper.inAppType != RemoteConfigHelper.InAppType.NO_INAPP
    }

    /**
     * Non-null while the back-online timer is running. The check below uses it so a second online
     * signal during those 1.5 s starts no new timer.
     */
    var showbackOnlineJob: Job? = null

    // Briefly shows a "back online" notice when the connection returns, or the offline notice when it drops
    private fun onConnectivityChanged(isInternetAccessible: Boolean) {
        if (isInternetAccessible) {
            // The green back-online text appears only if the offline notice was showing; otherwise
            // the label is simply hidden.
            if (viewBinding.noInternetLabel.visibility == View.VISIBLE && showbackOnlineJob == null) {
                viewBinding.noInternetLabel.text = resources.getText(R.string.back_online)
                viewBinding.noInternetNotif.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.brave_green
                    )
                )
                showbackOnlineJob = lifecycleScope.launch {
                    // After 1500 ms the label is hidden and the job cleared, letting a later
                    // reconnect show the notice again.
                    delay(1500)
                    viewBinding.noInternetLabel.visibility = View.GONE
                    showbackOnlineJob = null
                }
            } else {
                viewBinding.noInternetLabel.visibility = View.GONE
            }
        } else {
            // Cancels the pending back-online timer and waits for it to finish. Otherwise the
            // timer could hide the offline label that this block is about to show.
            lifecycleScope.launch {
                showbackOnlineJob?.cancelAndJoin()
                showbackOnlineJob = null

                viewBinding.noInternetLabel.text = resources.getText(R.string.no_internet_connection)
                viewBinding.noInternetNotif.setBackgroundColor(
                    Color.BLACK
                )
                viewBinding.noInternetLabel.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Stores the new premium flag and immediately recomputes the footer premium item.
     */
    private fun UserPremiumStateChanged(newState: Boolean) {
        premiumUser = newState
        SetupPremiumBtnVisibility()
    }

    /**
     * The payload is ignored; any native ad state change only triggers a full slot rebuild.
     */
    private fun nativeAdStateChanges(newState: BaseNativeAd.NativeAdStateChanges) {
        processBottomAdState()
    }


    /**
     * The payload is ignored here too; any banner change rebuilds the slot.
     */
    private fun bannerAdStateChanges(newState: Boolean) {
        processBottomAdState()
    }

    private fun handleOnBackPressed() {
        // Enabled from the start and registered with viewLifecycleOwner, so it receives the
        // activity dispatcher's back presses while the view exists. Its handler only logs.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsLogger.debug()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }


    private fun goBack() {
        requireActivity().onBackPressed()
    }

    /**
     * Exceptions from clearing the container are swallowed, so a failed clear never interrupts the
     * ad update.
     */
    private fun RemoveAllViewsFromViewGroup(viewGroup: ViewGroup) {
        try {
            viewGroup.removeAllViews()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Returns early when the banner already sits in the target, so repeated updates with the same
     * banner do not clear and re-add it.
     */
    private fun insertBannerAdInParrentView(bannerAdView: AdView?, viewGropuForInserting: ViewGroup) {
        if (bannerAdView!!.parent == viewGropuForInserting) {
            return
        }

        // Detach the ad from its previous parent before moving it
        try {
            (bannerAdView.parent as ViewGroup).removeView(bannerAdView)
        } catch (ignored: Exception) {
        }

        // Clears the slot first so a previously inserted native ad does not remain next to the
        // banner.
        RemoveAllViewsFromViewGroup(viewGropuForInserting)
        viewGropuForInserting.addView(bannerAdView)
    }

    /**
     * Unlike the banner path there is no same-parent check, so the template is always detached,
     * the slot cleared and the template re-added.
     */
    private fun insertNativeAdInParrentView(nativeAd: BaseNativeAd, viewGropuForInserting: ViewGroup) {
        val inflatedTemplate = nativeAd.returnViewForInflating()

        try {
            (inflatedTemplate!!.parent as ViewGroup).removeView(inflatedTemplate)
        } catch (ignored: Exception) {
        }

        RemoveAllViewsFromViewGroup(viewGropuForInserting)
        viewGropuForInserting.addView(inflatedTemplate)
    }

    /**
     * Starts the billing flow for the fixed product id passed here; removeAdsClicked passes the
     * same id.
     */
    private fun navigateToGoProSection() {
        AnalyticsLogger.info()
        inAppHelper.launchBillingFlow(requireActivity(), "mrs_remove_ads")
    }

    /**
     * performIdentifierAction runs the menu's own selection for the home item; the checked state
     * is then set explicitly on the item if it exists.
     */
    private fun navigateToHome() {
        viewBinding.bottomNavigationCallscreen.menu.performIdentifierAction(R.id.home_fragment_callscreen, 0)
        val item: MenuItem? = viewBinding.bottomNavigationCallscreen.menu.findItem(R.id.home_fragment_callscreen)
        if (item != null) {
            item.isChecked = true
        }
    }

    private fun navigateToHomeRoot() {
        viewBinding.bottomNavigationCallscreen.menu.performIdentifierAction(R.id.home_fragment_callscreen, 0)
        val item: MenuItem? = viewBinding.bottomNavigationCallscreen.menu.findItem(R.id.home_fragment_callscreen)
        if (item != null) {
            item.isChecked = true
        }
        // Select home once more on the next loop pass to reset its back stack to the root
        Handler().postDelayed(
            {
                viewBinding.bottomNavigationCallscreen.menu.performIdentifierAction(R.id.home_fragment_callscreen, 0)
            },
            0
        )
    }

    /**
     * Only InAppNotificationGoPro acts; here the screen location is recorded after the billing
     * flow has started.
     */
    private fun onInAppNotificationClicked(viewEvent: PremiumUserEvents) {
        if (viewEvent == PremiumUserEvents.InAppNotificationGoPro) {
            navigateToGoProSection()
            communicationModel.setInAppScreenLocation(InterFragmentCommunicationModel.InAppScreenLocation.IN_APP_NOTIFICATION)
            AnalyticsLogger.debug()
        }
    }

    /**
     * All three go-pro events record PREMIUM_DIALOG as the location before launching billing;
     * NavigateHomeRoot resets the home tab; any other value is ignored.
     */
    private fun onViewGoProEvent(viewEvent: PremiumUserEvents) {
        if (viewEvent == PremiumUserEvents.PremiumDialogGoPro) {
            communicationModel.setInAppScreenLocation(InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG)
            navigateToGoProSection()
        } else if (viewEvent == PremiumUserEvents.PremiumSongGoPro) {
            communicationModel.setInAppScreenLocation(InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG)
            navigateToGoProSection()
        } else if (viewEvent == PremiumUserEvents.PremiumCategoryGoPro) {
            communicationModel.setInAppScreenLocation(InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG)
            navigateToGoProSection()
        } else if (viewEvent == PremiumUserEvents.NavigateHomeRoot) {
            navigateToHomeRoot()
        }
    }

    /**
     * The six events fall into two groups: the plain ones select the home tab and the Root ones
     * also reset its stack. Unknown values do nothing.
     */
    private fun onViewHomeEvent(viewEvent: NavigationUserEvents) {
        if (viewEvent == NavigationUserEvents.NavigateToHome) {
            navigateToHome()
        } else if (viewEvent == NavigationUserEvents.NavigateToHomeRoot) {
            navigateToHomeRoot()
        } else if (viewEvent == NavigationUserEvents.ReturnToHome) {
            navigateToHome()
        } else if (viewEvent == NavigationUserEvents.ReturnToHomeRoot) {
            navigateToHomeRoot()
        } else if (viewEvent == NavigationUserEvents.OpenHome) {
            navigateToHome()
        } else if (viewEvent == NavigationUserEvents.OpenHomeRoot) {
            navigateToHomeRoot()
        }
    }

    // Fills the fixed bottom slot with a native or banner ad, in the order set by remote config
    private fun processBottomAdState() {
        // Disabled config and an active blocker both empty the slot and skip the lookups.
        if (!remoteConfigHelper.adsOnBottomScreenConfiguration.isEnabled) {
            RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            return
        }
        if (this.bottomAdBlockerActive) {
            RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            return
        }

        // Example: with nativeFirst true, no native ad and a loaded banner, the banner is
        // inserted. With neither ad loaded, the slot is cleared in both orders.
        val bannerAd = adsManager.returnBannerViewIfLoaded()
        val nativeAd = adsManager.returnNativeBannerIfLoaded()

        if (remoteConfigHelper.adsOnBottomScreenConfiguration.nativeFirst) {
            if (nativeAd != null) {
                insertNativeAdInParrentView(nativeAd, viewBinding.fixedBottomWrapper)
            } else if (bannerAd != null) {
                insertBannerAdInParrentView(bannerAd, viewBinding.fixedBottomWrapper)
            } else {
                RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            }
        } else {
            if (bannerAd != null) {
                insertBannerAdInParrentView(bannerAd, viewBinding.fixedBottomWrapper)
            } else if (nativeAd != null) {
                insertNativeAdInParrentView(nativeAd, viewBinding.fixedBottomWrapper)
            } else {
                RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            }
        }
    }

    /**
     * Driven by the view model's blockingBottomAdActive events; while true, every rebuild leaves
     * the slot empty until a false event arrives.
     */
    var bottomAdBlockerActive = false
    private fun setBottomAdBlockerSate(newState: Boolean) {
        this.bottomAdBlockerActive = newState
        processBottomAdState()
    }


    /**
     * Assumes the four item ids exist in the menu, since findItem's result is used without a null
     * check.
     */
    private fun setTextsOnBottomNavView() {
        viewBinding.bottomNavigationCallscreen.menu.findItem(R.id.home_fragment_callscreen)
            .setTitle(resources.getString(R.string.navigation_home))
        viewBinding.bottomNavigationCallscreen.menu.findItem(R.id.fav_fragment_callscreen)
            .setTitle(resources.getString(R.string.navigation_fav))
        viewBinding.bottomNavigationCallscreen.menu.findItem(R.id.search_fragment_callscreen)
            .setTitle(resources.getString(R.string.navigation_search))
        viewBinding.bottomNavigationCallscreen.menu.findItem(R.id.footer_premium)
            .setTitle(resources.getString(R.string.go_pro))

    }

    private fun setupBottomNavigationBar() {
        // Returns a live controller value that is observed for the view's lifetime, and each new
        // controller is passed to the view model. The search and footer_premium ids are passed
        // with searchReClicked and removeAdsClicked.
        viewBinding.bottomNavigationCallscreen.setupBottomNavigation(
            navGraphIds, childFragmentManager, R.id.nav_host_container, requireActivity().intent,
            R.id.search_fragment_callscreen, R.id.footer_premium,
            ::searchReClicked,
            ::itemInFooterClicked,
            ::removeAdsClicked
        ).observe(viewLifecycleOwner) { controller ->
            viewModel.navigationControllerChanged(controller!!)
        }
    }

    private fun removeAdsClicked() {
        inAppHelper.launchBillingFlow(requireActivity(), "mrs_remove_ads")
    }

    private fun searchReClicked() {
        // postValue delivers BackNavigation to observers of the shared model on a later
        // main-thread pass, not synchronously.
        communicationModel.navigationEventData.postValue(BackNavigation)
    }

    /**
     * Home and favorites trigger showAdOnScreenChange. Search and favorites fire the view model's
     * interstitial. Premium only records FOOTER as the purchase location. Every branch logs a
     * non-one-time analytics event, and other ids are ignored.
     */
    private fun itemInFooterClicked(itemId: Int) {
        when (itemId) {
            R.id.home_fragment_callscreen -> {
                adsManager.showAdOnScreenChange()
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    oneTimeLogEvent = false,
                    eventName = "btn_callscreen_explore"
                )
            }

            R.id.search_fragment_callscreen -> {
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    oneTimeLogEvent = false,
                    eventName = "btn_callscreen_search"
                )
                viewModel.fireInterstitialOnBackFromSingleCallScreenFragment()
            }

            R.id.footer_premium -> {
                communicationModel.setInAppScreenLocation(InterFragmentCommunicationModel.InAppScreenLocation.FOOTER)
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    oneTimeLogEvent = false,
                    eventName = "btn_callscreen_premium"
                )
            }

            R.id.fav_fragment_callscreen -> {
                adsManager.showAdOnScreenChange()
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    oneTimeLogEvent = false,
                    eventName = "btn_callscreen_favorites"
                )
                viewModel.fireInterstitialOnBackFromSingleCallScreenFragment()
            }
        }
    }


    private fun showCreditsInfo() {
        // Returns without showing any dialog when no call screen has been used yet.
        val selectedCallScreen = SingleFragmentCallScreen.lastUsedCallScreen ?: return
        // Builds an anchor such as <a href="URL"> NAME</a>, with a space before the visible name;
        // the licence link below has the same shape.
        val authorLinkHref = ("<a href=\""
                + selectedCallScreen.author_url
                + "\"> "
                + selectedCallScreen.author
                + "</a>")

        val authorLicenceLinkHref = ("<a href=\""
                + selectedCallScreen.licence_url
                + "\"> "
                + selectedCallScreen.licence
                + "</a>")

        // Each placeholder missing from the template string leaves the text unchanged. The result
        // is parsed as HTML and posted as a dialog event to the shared model.
        var message = resources.getString(R.string.callscreen_credits_dialog_text)
        message = message.replace("{{CONTENT_NAME}}", selectedCallScreen.name)
        message = message.replace("{{AUTHOR_NAME}}", authorLinkHref)
        message = message.replace("{{LICENCE_LABEL}}", authorLicenceLinkHref)
        communicationModel.dialogEvents.postValue(TextDialogNavEvent(Html.fromHtml(message), false))
    }
}
