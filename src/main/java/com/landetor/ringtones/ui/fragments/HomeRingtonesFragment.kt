/*
 * Hosts the ringtone section's bottom navigation bar and a fixed bottom ad slot, backed by a
 * HomeViewModel that is scoped to the activity. Dependencies come from the application's entry
 * point in onInitDependencyInjection, and onInitDataBinding reads inAppHelper from them, so
 * injection has to happen before binding. onViewCreated logs the section and subscribes to
 * connectivity, view-model and ad-state streams. It also requests ads, fills the bottom slot and
 * registers back handling. The navigation bar is built in onViewCreated for a fresh view and in
 * onViewStateRestored for a restored one. Each native ad state change reruns processBottomAdState,
 * which picks a cached ad in the order that remote config prefers.
 */
package com.landetor.ringtones.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landetor.common.ui.base.BaseFragment
import app.navargs.FooterItemClickHandler
import app.navargs.FragmentBackCallback
import app.navargs.HomeClickListener
import app.navargs.HomeLiveDataObserver
import app.navargs.MenuActionRunnable
import app.navargs.RemoveAdsClickHandler
import app.navargs.SearchClickAction
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.LastActiveModule
import com.landetor.ringtones.R
import com.google.android.gms.ads.AdView
import dagger.hilt.EntryPoints
import app.binding.BottomNavBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.extensions.observeEvent
import com.landetor.common.utils.ConnectionLiveData
import logging.AnalyticsLogger
import app.navigation.bottom.BottomNavigationSetup
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import kotlinx.coroutines.Job
import com.landetor.ringtones.ui.viewmodels.HomeViewModel
import app.ringtones.search.FragmentCallbackAdapter

class HomeRingtonesFragment : BaseFragment<BottomNavBinding, HomeViewModel>(R.layout.fragment_home) {

    init {
        AnalyticsLogger.logInit(HomeRingtonesFragment::class.java.name)
    }

    companion object {

        @JvmStatic
        fun clearLayout(layout: RelativeLayout) {
            try {
                layout.removeAllViews()
            } catch (ignored: Exception) {}
        }

        @JvmStatic
        fun attachBannerAd(adView: AdView, layout: RelativeLayout) {
            // Returns early when the banner already sits in this slot, so repeated
            // processBottomAdState calls do not detach and re-add it.
            if (adView.parent == layout) return
            // A view can have only one parent, so the banner is first detached from its old
            // container; with no parent the cast fails and the exception is ignored.
            try {
                (adView.parent as ViewGroup).removeView(adView)
            } catch (ignored: Exception) {}
            // Clearing drops any native ad or other view left in the slot, so only one ad shows at
            // a time.
            clearLayout(layout)
            layout.addView(adView)
        }

        @JvmStatic
        fun attachNativeAd(nativeAd: BaseNativeAd, layout: RelativeLayout) {
            // Unlike the banner path there is no early return here, so the native view is detached
            // and re-added even when it is already in this slot.
            val adContainer = nativeAd.returnViewForInflating()
            try {
                (adContainer!!.parent as ViewGroup).removeView(adContainer)
            } catch (ignored: Exception) {}

            clearLayout(layout)
            layout.addView(adContainer)
        }
    }

    /**
     * Reset to null each time the view is created.
     */
    var holder: Job? = null

    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var sharedPrefsManager: SharedPrefsManager
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var inAppHelper: InAppHelper

    /**
     * When true, processBottomAdState empties the bottom slot whatever the remote config says.
     */
    var bottomAdHidden = false
    var isPremium = false

    /**
     * Activity-scoped, so fragments of the same activity share this instance; goProViewEvent and
     * homeViewEvent are observed from it.
     */
    val ringtoneViewModel: InterFragmentCommunicationModel by activityViewModels()

    init {
        // Return value not used
        NavigationStateManager.navigationState
    }

    fun SetupPremiumBtnVisibility() {
        // For example, isPremium false with in-app type NO_INAPP hides the item, and the item
        // shows only when both conditions pass.
        if (!isPremium && remoteConfigHelper.inAppType != RemoteConfigHelper.InAppType.NO_INAPP) {
            viewBinding.bottomNavigation.menu.findItem(R.id.subscribe).isVisible = true
        } else {
            viewBinding.bottomNavigation.menu.findItem(R.id.subscribe).isVisible = false
        }
    }

    fun navigateToGoProSection() {
        // Starts billing for the product id "mrs_remove_ads", using the host activity.
        inAppHelper.launchBillingFlow(requireActivity(), "mrs_remove_ads")
    }

    fun navigateToHome() {
        // The Home item's action is run as if it were selected, and the item is then checked so
        // the bar highlights Home.
        viewBinding.bottomNavigation.menu.performIdentifierAction(R.id.HOME_ID, 0)
        val home_item = viewBinding.bottomNavigation.menu.findItem(R.id.HOME_ID)
        home_item?.isChecked = true
    }

    fun navigateToHomeRoot() {
        // Differs from navigateToHome by first posting FeatureNavigation to the shared state and
        // afterwards queueing a MenuActionRunnable; postValue delivers on the main thread later,
        // not at once.
        NavigationStateManager.navigationState.postValue(NavigationState.FeatureNavigation)
        viewBinding.bottomNavigation.menu.performIdentifierAction(R.id.HOME_ID, 0)
        val home_item = viewBinding.bottomNavigation.menu.findItem(R.id.HOME_ID)
        home_item?.isChecked = true

        // Handler() binds to the current thread's looper, and a zero delay runs the runnable after
        // the current message finishes.
        Handler().postDelayed(MenuActionRunnable(this, 0), 0)
    }

    fun processBottomAdState() {
        // A disabled config or a hidden flag empties the slot and skips the ad lookup.
        if (!remoteConfigHelper.adsOnBottomScreenConfiguration.isEnabled || bottomAdHidden) {
            clearLayout(viewBinding.fixedBottomWrapper)
            return
        }
        // Both cached ads are read up front, and either may be null if it has not loaded.
        val cachedBannerAd = adsManager.returnBannerViewIfLoaded()
        val cachedNativeAd = adsManager.returnNativeBannerIfLoaded()

        // Example: with nativeFirst true and only a banner loaded, the banner is attached; with
        // neither loaded, the slot is cleared.
        if (remoteConfigHelper.adsOnBottomScreenConfiguration.nativeFirst) {
            // Native ad first, banner as fallback
            when {
                cachedNativeAd != null -> attachNativeAd(cachedNativeAd, viewBinding.fixedBottomWrapper)
                cachedBannerAd != null -> attachBannerAd(cachedBannerAd, viewBinding.fixedBottomWrapper)
                else -> clearLayout(viewBinding.fixedBottomWrapper)
            }
        } else {
            // Banner first, native ad as fallback
            when {
                cachedBannerAd != null -> attachBannerAd(cachedBannerAd, viewBinding.fixedBottomWrapper)
                cachedNativeAd != null -> attachNativeAd(cachedNativeAd, viewBinding.fixedBottomWrapper)
                else -> clearLayout(viewBinding.fixedBottomWrapper)
            }
        }

    }

    /**
     * The state value is ignored, and any change simply re-evaluates the slot against the current
     * cache.
     */
    private fun nativeAdStateChanges(state: BaseNativeAd.NativeAdStateChanges) {
        processBottomAdState()
    }

    override fun onInitDataBinding() {
        // Using the activity as owner returns the same HomeViewModel to every fragment that asks
        // with that owner; inAppHelper must already be injected for the next line.
        viewModel = viewModels<HomeViewModel>(
            ownerProducer = { requireActivity() }
        ).value
        viewModel.isUserPremium = inAppHelper.isUserPremium

        (viewBinding as BottomNavBinding).viewModel = viewModel as HomeViewModel?
    }

    override fun onInitDependencyInjection() {

        // Takes the singletons from the application-level entry point, because this fragment gets
        // its dependencies by pulling them rather than by field injection.
        val appComp = EntryPoints.get(requireActivity().getApplication(),
            DynamicModuleDependencies::class.java
        )
        inAppHelper = appComp.inAppHelper()
        adsManager = appComp.adsManager()
        remoteConfigHelper = appComp.remoteConfigHelper()
        sharedPrefsManager = appComp.sharedPrefsManager()
        appEventsHelper = appComp.appEventsHelper()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appEventsHelper.logSectionImpression(LastActiveModule.RINGTONE_MODULE)
        appEventsHelper.currentlyActiveSection = AppEventsHelper.CurrentlyActiveSection.RINGTONES_SECTION

        holder = null

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // re-added on recreation.
        ConnectionLiveData(requireCompatActivity()).observe(viewLifecycleOwner, HomeLiveDataObserver(this, 1))
        observe(ringtoneViewModel.goProViewEvent, FragmentCallbackAdapter(this, 14))
        observe(InterFragmentCommunicationModel.inAppNotificationEvent, FragmentCallbackAdapter(this, 15))
        observe((viewModel as HomeViewModel).navState, FragmentCallbackAdapter(this, 16))
        observe(ringtoneViewModel.homeViewEvent, FragmentCallbackAdapter(this, 17))
        observeEvent((viewModel as HomeViewModel).isUserPremium, FragmentCallbackAdapter(this, 18))
        observe(adsManager.nativeAdStateChanges, ::nativeAdStateChanges)
        observe(adsManager.bannerAdStateChanges, FragmentCallbackAdapter(this, 19))

        // Prepare the bottom, banner and app open ads
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.initializeAppOpenAd()

        // Fills the slot at once from whatever is already cached, and later loads arrive through
        // the ad state observers.
        processBottomAdState()

        // On startup
        if (savedInstanceState == null) {
            // A restored view skips this, because onViewStateRestored builds the bar in that case.
            setupBottomNavigationBar()
        }

        val backButtonPressCallback: OnBackPressedCallback = FragmentBackCallback(this, 2)

        // Tied to the view lifecycle, so each view creation registers a new callback and the old
        // one is removed with the old view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backButtonPressCallback)

        (viewBinding as BottomNavBinding).primaryButton.setOnClickListener(HomeClickListener(this, 0))
        (viewBinding as BottomNavBinding).secondaryButton.setOnClickListener(HomeClickListener(this, 1))

        (viewBinding as BottomNavBinding).bottomNavigation.menu.findItem(R.id.HOME_ID).title =
            resources.getString(R.string.home_section)
        (viewBinding as BottomNavBinding).bottomNavigation.menu.findItem(R.id.search).title =
            resources.getString(R.string.search_button)
        (viewBinding as BottomNavBinding).bottomNavigation.menu.findItem(R.id.favorites).title =
            resources.getString(R.string.favorites_button)
        (viewBinding as BottomNavBinding).bottomNavigation.menu.findItem(R.id.subscribe).title =
            resources.getString(R.string.subscribe_button)

        // Runs after the titles are set, and so reflects isPremium as it stands at view creation.
        SetupPremiumBtnVisibility()
    }

    /**
     * This runs after onViewCreated on every view creation; it sets the bar up only for a restored
     * view, as onViewCreated sets it up for a fresh one.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) {
            setupBottomNavigationBar()
        }
    }

    /*Bottom Navigation Screen setup: resource ids handed to the bottom navigation setup*/
    private val bottomNavMenuIds: List<Int> = listOf(
        R.navigation.ringtones_explore_navigation,
        R.navigation.ringtones_favourites_navigation,
        R.navigation.ringtones_search_navigation,
        R.navigation.ringtones_go_premium_navigation
    )

    /**
     * Sections are hosted by childFragmentManager inside nav_host_container; the returned LiveData
     * is observed only while the view exists.
     */
    fun setupBottomNavigationBar() {
        AnalyticsLogger.logSetup()
        // bottomNavMenuIds is set during construction, so it is filled before this can run even
        // though it is declared below onViewCreated.
        BottomNavigationSetup.setup(
            bottomNavigationView = (viewBinding as BottomNavBinding).bottomNavigation,
            navigationMenuItemIds = bottomNavMenuIds,
            fragmentManager = childFragmentManager,
            menuItemItemContainerId = R.id.nav_host_container,
            intent = requireActivity().intent,
            menuItemFavorites = R.id.favorites,
            menuItemPremium = R.id.subscribe,
            onSearchClick = SearchClickAction(this),
            onFooterItemClick = FooterItemClickHandler(this),
            onRemoveAdsClick = RemoveAdsClickHandler(this)
        ).observe(viewLifecycleOwner, HomeLiveDataObserver(this, 0))
    }

}
