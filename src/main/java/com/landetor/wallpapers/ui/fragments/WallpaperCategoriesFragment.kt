/*
 * Shows the wallpaper category list, with native ads, premium state and video-ad state fed into
 * one vertical RecyclerView. Services come from the application's entry point in
 * onInitDependencyInjection and must be set before onInitDataBinding builds
 * CategoryUnlockViewModel and CategoryAdapter from them. onViewCreated then connects each source
 * to the adapter through observers: the locale's categories, single-category updates, premium
 * status, and native-ad and rewarded-video state. Taps and promo unlocks go to FragmentEventRef
 * handlers instead. onStart asks AdsManager to prepare its ads each time the fragment starts.
 */
package com.landetor.wallpapers.ui.fragments

import android.os.Bundle
import android.view.View

import app.navargs.BackPressCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.R

import app.adapters.CategoryAdapter
import logging.AnalyticsLogger
import com.landetor.common.ui.base.BaseFragment
import dagger.hilt.EntryPoints
import app.databinding.WllpFragmentCategoriesBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import app.dialog.FragmentEventRef
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import app.wallpaper.detail.CategoryUnlockViewModel

class WallpaperCategoriesFragment :
    BaseFragment<WllpFragmentCategoriesBinding, CategoryUnlockViewModel>(R.layout.wllp_fragment_categories) {

    /**
     * Created in onInitDataBinding. Most observers in onViewCreated feed it, so it must exist
     * before they run.
     */
    lateinit var viewAdapter: CategoryAdapter
    lateinit var rewordedVideoHelper: RewordedVideoHelper

    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var wallpapersRepository: WallpapersRepository
    lateinit var inAppHelper: InAppHelper
    lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var wallpaperFullCategoryData: WallpaperFullCategoryData

    val viewModelDelegate = activityViewModels<InterFragmentCommunicationModel>()

    override fun onInitDataBinding() {
        viewModel = viewModels<CategoryUnlockViewModel>().value.also {
            it.wallpapersRepository = wallpapersRepository
            it.inAppHelper = inAppHelper
            it.context = requireContext().applicationContext
            // Seeds the premium flag from InAppHelper; the observers in onViewCreated pass every
            // later value on to the adapter.
            it.isUserPremium = it.inAppHelper.isUserPremium()
        }
        viewBinding.viewModel = viewModel

        with(viewBinding.categoriesContent) {
            linearLayoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }

            // Built with the application context rather than the activity, and with the same view
            // model the layout binds.
            viewAdapter = CategoryAdapter(
                requireContext().applicationContext,
                viewModel,
                adsManager
            )

            categoryListRecyclerView.apply {
                adapter = viewAdapter
                layoutManager = linearLayoutManager

                // Change animations are turned off next, so rows updated in place redraw without
                // the default cross-fade. The cast assumes the RecyclerView's animator is a
                // SimpleItemAnimator.
                AnalyticsLogger.log()
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }

    }

    override fun onInitDependencyInjection() {
        val app =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        rewordedVideoHelper = app.rewordedVideoHelper()
        adsManager = app.adsManager()
        remoteConfigHelper = app.remoteConfigHelper()
        wallpapersRepository = app.wallpapersRepository()
        inAppHelper = app.inAppHelper()
    }

    /**
     * Runs on every start, not once, so the list ads, bottom ad, banner and interstitial calls
     * repeat whenever the screen comes back to the foreground.
     */
    override fun onStart() {
        super.onStart()
        adsManager.run {
            addCategoryListAds()
            addFixBottomAd()
            loadBannerAd()
            loadScreenChangeInterstitialIfNeeded()
        }

    }

    /**
     * Target of the method reference in onViewCreated; it only forwards the native-ad state to the
     * adapter.
     */
    fun nativeAdStateChanges(state: BaseNativeAd.NativeAdStateChanges) {
        viewAdapter.nativeAdStateChanges(state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.promoNotificationView.setUpNotifView(lifecycle)

        NavigationStateManager.navigationState.value = NavigationState.FeatureNavigation

        // The locale comes from the application context set in onInitDataBinding. Each emitted
        // category list is handed whole to the adapter.
        observe(viewModel.wallpapersRepository.getAllCategories(Utils.GetCurrentLocale(viewModel.context))) { categories ->
            categories.apply {
                viewAdapter.addWallpaperListData(this)
            }
        }

        // Each emitted pair is passed unchanged to refreshItem.
        observe(viewModel.categoryUpdates) { pair ->
            viewAdapter.refreshItem(pair)
        }

        // Premium changes after the initial seed reach the adapter here.
        observe(viewModel.isUserPremium) { result ->
            viewAdapter.setIsUserPremiumPurchased(result)
        }

        observe(adsManager.getNativeAdStateChanges(), ::nativeAdStateChanges)
        // Category unlocks asked for from a promo (CategoryIdHolder) load that category.
        observe(InterFragmentCommunicationModel.inAppNotificationEvent, FragmentEventRef(this, 13))
        // A tapped category opens its wallpapers.
        observe(viewModel.events, FragmentEventRef(this, 11))

        // Rewarded-video state goes straight to the adapter on every change.
        observe(rewordedVideoHelper.getVideoAdState()) { state ->
            viewAdapter.videoAdStateChanges(state)
        }

        viewModel.isUserPremium.observe(viewLifecycleOwner) { isPremium ->
            viewAdapter.setIsUserPremiumPurchased(isPremium)
        }

        // Set after the observers are registered. LoadingWallpaperFragment also tracks the screen,
        // but only the name is set here.
        AnalyticsLogger.setScreenName(WallpaperCategoriesFragment::class.java.name)

        // The callback is enabled and bound to the view lifecycle. Until the view is destroyed,
        // the system back button opens the section chooser on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(true, 0))
    }
}
