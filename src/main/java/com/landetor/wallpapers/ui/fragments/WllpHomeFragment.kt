/*
 * Hosts the wallpapers section: a bottom-navigation shell over a child nav host, a fixed bottom ad
 * slot, and the observers that keep both current. Helpers come from a Hilt entry point in
 * onInitDependencyInjection, and onInitDataBinding hands them to a fragment-scoped HomeViewModel.
 * onViewCreated logs the section, registers event, connection and ad-state observers, starts ad
 * loading and fills the bottom slot once. After that, each native ad state change re-runs
 * updateBottomAd. Navigation is built in onViewCreated on a fresh start and in onViewStateRestored
 * after restoration, so only one of them runs per view. premiumHidden and bottomAdHidden are flags
 * read by the premium-tab and bottom-ad methods.
 */
package com.landetor.wallpapers.ui.fragments

import com.landetor.common.ui.base.BaseFragment
import app.dialog.FragmentEventRef
import kotlinx.coroutines.Job
import app.databinding.WllpFragmentHomeBinding
import com.landetor.classes.di.DynamicModuleDependencies
import wallpapers.nav.BackPressHandler
import wallpapers.nav.DeferredUiAction
import wallpapers.nav.FooterItemClickHandler
import wallpapers.nav.HomeClickListener
import wallpapers.nav.HomeFragmentObserver
import home.NativeAdStateChangesReference
import wallpapers.nav.RemoveAdsAction
import wallpapers.nav.SearchClickedAction
import dagger.hilt.EntryPoints
import com.landetor.common.utils.ConnectionLiveData
import logging.AnalyticsLogger
import app.navigation.bottom.setupBottomNavigation
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import app.wallpaper.detail.HomeViewModel

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels

import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.LastActiveModule
import com.landetor.wallpapers.R
import com.google.android.gms.ads.AdView

class WllpHomeFragment : BaseFragment<WllpFragmentHomeBinding, HomeViewModel>(R.layout.wllp_fragment_home) {

    /**
     * All four are assigned in onInitDependencyInjection; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var inAppHelper: InAppHelper

    var hideJob: Job? = null
    /**
     * When true, SetupPremiumBtnVisibility hides the premium tab whatever the remote config says.
     */
    var premiumHidden: Boolean = false
    /**
     * When true, updateBottomAd empties the bottom wrapper even if an ad is loaded.
     */
    var bottomAdHidden: Boolean = false

    init {
        AnalyticsLogger.tag(WllpHomeFragment::class.java.name)
    }

    /**
     * Scoped to the activity's ViewModelStore, so every fragment of the same activity gets this
     * same instance and its events.
     */
    val homeViewModel: InterFragmentCommunicationModel by createViewModelLazy(
        InterFragmentCommunicationModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * The four navigation graphs handed to setupBottomNavigation.
     */
    val menuItemIds = listOf(R.navigation.wllp_explore_navigation, R.navigation.wllp_favorites_navigation, R.navigation.wllp_search_navigation, R.navigation.wllp_premium_navigation)

    fun SetupPremiumBtnVisibility() {
        val premiumBtn = viewBinding.wllpBottomNavigation.menu.findItem(R.id.premiumFragment)
        // The tab shows only if premiumHidden is false and inAppType is not NO_INAPP. For example,
        // with premiumHidden false and NO_INAPP, it is hidden.
        premiumBtn.setVisible(
            if (!premiumHidden) remoteConfigHelper.inAppType != RemoteConfigHelper.InAppType.NO_INAPP
            else false
        )
    }

    fun launchRemoveAdsFlow() {
        AnalyticsLogger.log()
        // requireActivity throws if the fragment is detached, so this must run while it is
        // attached.
        inAppHelper.launchBillingFlow(requireActivity(), "mrs_remove_ads")
    }

    fun selectFirstTab() {
        // performIdentifierAction runs the home item's action as if tapped, but it does not check
        // the item, so the next line does that. findItem can return null, hence the safe call.
        viewBinding.wllpBottomNavigation.menu.performIdentifierAction(R.id.bottom_nav_home, 0)
        viewBinding.wllpBottomNavigation.menu.findItem(R.id.bottom_nav_home)?.isChecked = true
    }

    fun selectFirstTabDelayed() {
        viewBinding.wllpBottomNavigation.menu.performIdentifierAction(R.id.bottom_nav_home, 0)
        viewBinding.wllpBottomNavigation.menu.findItem(R.id.bottom_nav_home)?.isChecked = true
        // Even a zero delay defers DeferredUiAction to a later pass of the calling thread's
        // looper, after the tab switch above has returned.
        Handler().postDelayed(DeferredUiAction(this, 1), 0L)
    }

    fun updateBottomAd() {
        // Checks run in order: config disabled, then hidden flag, then ad choice. The first two
        // always leave the wrapper empty.
        if (!remoteConfigHelper.adsOnBottomScreenConfiguration.isEnabled) {
            clearLayout(viewBinding.fixedBottomWrapper)
            return
        }
        if (bottomAdHidden) {
            clearLayout(viewBinding.fixedBottomWrapper)
            return
        }

        // Both are queried on every call and either may be null when nothing is loaded.
        val bannerView = adsManager.returnBannerViewIfLoaded()
        val nativeBannerView = adsManager.returnNativeBannerIfLoaded()

        // The config sets which ad type is preferred. For example, with nativeFirst true, no
        // native ad and a loaded banner, the banner is attached. With neither loaded, the wrapper
        // is cleared.
        if (remoteConfigHelper.adsOnBottomScreenConfiguration.nativeFirst) {
            if (nativeBannerView != null) {
                attachNativeAd(nativeBannerView, viewBinding.fixedBottomWrapper)
            } else if (bannerView != null) {
                attachBannerView(bannerView, viewBinding.fixedBottomWrapper)
            } else {
                clearLayout(viewBinding.fixedBottomWrapper)
            }
        } else {
            if (bannerView != null) {
                attachBannerView(bannerView, viewBinding.fixedBottomWrapper)
            } else if (nativeBannerView != null) {
                attachNativeAd(nativeBannerView, viewBinding.fixedBottomWrapper)
            } else {
                clearLayout(viewBinding.fixedBottomWrapper)
            }
        }
    }

    fun setupBottomNavigation() {
        // The returned LiveData is observed with viewLifecycleOwner, so HomeFragmentObserver stops
        // receiving once the view is destroyed.
        viewBinding.wllpBottomNavigation.setupBottomNavigation(
            menuItemIds,
            childFragmentManager,
            R.id.nav_host_container,
            requireActivity().intent,
            R.id.bottom_nav_footer,
            R.id.premiumFragment,
            SearchClickedAction(this),
            FooterItemClickHandler(this),
            RemoveAdsAction(this)
        ).observe(viewLifecycleOwner, HomeFragmentObserver(this, 1))
    }

    override fun onInitDataBinding() {
        // Fields are set before the model is exposed to the binding, so isUserPremium is read from
        // an inAppHelper that is already assigned.
        val screenViewModel: HomeViewModel by viewModels()
        screenViewModel.inAppHelper = inAppHelper
        screenViewModel.adsManager = adsManager
        screenViewModel.isUserPremium = screenViewModel.inAppHelper.isUserPremium()
        viewModel = screenViewModel
        viewBinding.setViewModel(viewModel as HomeViewModel)
    }

    override fun onInitDependencyInjection() {
        // Hilt looks up the DynamicModuleDependencies entry point on the application component
        // instead of injecting fields into this fragment.
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = entryPoint.adsManager()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
        appEventsHelper = entryPoint.appEventsHelper()
        inAppHelper = entryPoint.inAppHelper()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Records the impression and marks wallpapers as the active section before any observer
        // can fire.
        with(appEventsHelper) {
            logSectionImpression(LastActiveModule.WALLPAPER_MODULE)
            currentlyActiveSection = AppEventsHelper.CurrentlyActiveSection.WALLPAPERS_SECTION
        }

        ConnectionLiveData(requireCompatActivity()).observe(viewLifecycleOwner, HomeFragmentObserver(this, 0))
        observe(homeViewModel.goProViewEvent, FragmentEventRef(this, 22))
        observe(InterFragmentCommunicationModel.inAppNotificationEvent, FragmentEventRef(this, 23))
        observe((viewModel as HomeViewModel).uiEvents, FragmentEventRef(this, 24))
        observe(homeViewModel.homeViewEvent, FragmentEventRef(this, 25))
        observe((viewModel as HomeViewModel).isUserPremium, FragmentEventRef(this, 26))
        // Reference to this fragment's nativeAdStateChanges handler
        observe(
            adsManager.nativeAdStateChanges,
            NativeAdStateChangesReference(
                1,
                this,
                WllpHomeFragment::class.java,
                "nativeAdStateChanges",
                "nativeAdStateChanges(Lcom/landetor/core/ads/nativeads/BaseNativeAd\$NativeAdStateChanges;)V",
                0
            )
        )
        observe(adsManager.bannerAdStateChanges, FragmentEventRef(this, 27))

        // Loading starts here. updateBottomAd shows whatever is already loaded, and later native
        // loads arrive through nativeAdStateChanges.
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.initializeAppOpenAd()
        updateBottomAd()

        AnalyticsLogger.tag(WllpHomeFragment::class.java.name)
        AnalyticsLogger.logState()

        // Runs only on a fresh start. With saved state, onViewStateRestored builds navigation
        // instead, so it is built once per view.
        if (savedInstanceState == null) setupBottomNavigation()

        val backPressCallback = BackPressHandler(this, 4)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

        viewBinding.actionButton.setOnClickListener(HomeClickListener(this, 0))
        viewBinding.secondaryActionButton.setOnClickListener(HomeClickListener(this, 1))

        // findItem is not null-safe here, so all four ids must exist in the menu or setTitle
        // throws.
        viewBinding.wllpBottomNavigation.menu.findItem(R.id.bottom_nav_home).setTitle(resources.getString(R.string.home))
        viewBinding.wllpBottomNavigation.menu.findItem(R.id.bottom_nav_categories).setTitle(resources.getString(R.string.categories))
        viewBinding.wllpBottomNavigation.menu.findItem(R.id.bottom_nav_footer).setTitle(resources.getString(R.string.footer))
        viewBinding.wllpBottomNavigation.menu.findItem(R.id.premiumFragment).setTitle(resources.getString(R.string.premium))

        // Runs after the titles are set and reads premiumHidden as it stands at this point.
        SetupPremiumBtnVisibility()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This is the restored-state half of the once-per-view rule set in onViewCreated.
        if (savedInstanceState != null) setupBottomNavigation()
    }

    /** A native ad changed state: the bottom ad wrapper shows what is loaded now. */
    fun nativeAdStateChanges(state: BaseNativeAd.NativeAdStateChanges) {
        // The state value is ignored; the result depends only on what AdsManager reports as loaded
        // now.
        updateBottomAd()
    }

    companion object {
        fun attachBannerView(banner: AdView, layout: RelativeLayout) {
            // If the banner is already in this layout, it returns early instead of removing and
            // re-adding it.
            if (banner.parent == layout) return
            // A banner without a parent fails the cast; the exception is swallowed and attaching
            // continues.
            try { (banner.parent as ViewGroup).removeView(banner) } catch (_: Exception) {}
            clearLayout(layout)
            layout.addView(banner)
        }

        fun attachNativeAd(native: BaseNativeAd, layout: RelativeLayout) {
            val nativeView = native.returnViewForInflating()
            // Detaches the view from any previous parent first, since a view with a parent cannot
            // be added elsewhere. Failures are swallowed.
            try { (nativeView!!.parent as ViewGroup).removeView(nativeView) } catch (_: Exception) {}
            clearLayout(layout)
            layout.addView(nativeView)
        }

        fun clearLayout(layout: RelativeLayout) {
            // Any exception from removeAllViews is swallowed, so callers always continue as if the
            // layout were empty.
            try { layout.removeAllViews() } catch (_: Exception) {}
        }
    }
}
