/*
 * Shows the user's favorite wallpapers in a vertical list, with ads and an empty-state button.
 * Dependencies come from the entry point and must be set before onInitDataBinding, which reads the
 * repository, inAppHelper and adsManager. Binding gives the view model its favorites LiveData from
 * the repository and a mapped copy of it. onViewCreated subscribes to favorites, view model
 * events, native ad changes and home requests. Home requests are passed on through the
 * activity-scoped shared model.
 */
package com.landetor.wallpapers.ui.fragments

import app.adapters.ImagePagerAdapter
import logging.AnalyticsLogger
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.ads.AdsManager
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.wallpapers.R
import dagger.hilt.EntryPoints
import app.databinding.WllpFragmentFavoritesBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import app.wallpaper.detail.WallpaperClickViewModel

/**
 * Same setup as the category list, but with the favorites layout and the click view model.
 */
class WllpFavoritesFragment :
    BaseFragment<WllpFragmentFavoritesBinding, WallpaperClickViewModel>(R.layout.wllp_fragment_favorites) {

    /**
     * Scoped to the activity. Home requests posted to its homeViewEvent reach whatever is
     * observing that event elsewhere in the activity.
     */
    val sharedViewModel: InterFragmentCommunicationModel by activityViewModels()

    lateinit var adsManager: AdsManager

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var viewAdapter: ImagePagerAdapter

    private lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var wallpapersRepository: WallpapersRepository

    lateinit var inAppHelper: InAppHelper

    override fun onInitDataBinding() {
        linearLayoutManager = LinearLayoutManager(context)
        val viewModelProvider: WallpaperClickViewModel by viewModels()
        viewModelProvider.wallpapersRepository = wallpapersRepository
        inAppHelper.isUserPremium()
        viewModelProvider.favoritesData = viewModelProvider.wallpapersRepository.getFavorites()
        // The outer map is a lazy LiveData transformation that runs only while observed. The inner
        // map builds a new list with the same elements, for example [a, b] becomes a new [a, b].
        viewModelProvider.wallpaperLiveData = viewModelProvider.favoritesData.map { wallpaperList ->
            wallpaperList.map { it }
        }
        viewModel = viewModelProvider
        viewBinding.viewModel = viewModel

        viewAdapter = ImagePagerAdapter(viewModel, adsManager)
        // The adapter holds the view model, so rows read their data from it.
        viewBinding.listBinding.recyclerView.adapter = viewAdapter
        viewBinding.listBinding.recyclerView.layoutManager = linearLayoutManager
    }

    override fun onInitDependencyInjection() {
        // Fills the lateinit fields from the application-level entry point.
        EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        ).apply {
            adsManager = adsManager()
            remoteConfigHelper = remoteConfigHelper()
            wallpapersRepository = wallpapersRepository()
            inAppHelper = inAppHelper()
        }
    }


    override fun onStart() {
        super.onStart()
        // Repeats on every onStart, just as in the category list.
        adsManager.addWallpapersListAds()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadRewardedAd()
        adsManager.loadScreenChangeInterstitialIfNeeded()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsLogger.logScreenEnter(WllpFavoritesFragment::class.java.name)

        viewModel.apply {
            // This is the same LiveData that wallpaperLiveData is mapped from.
            observe(favoritesData) { favorites ->
                app.dialog.FragmentEventRef(this@WllpFavoritesFragment, 19).invoke(favorites)
            }
            observe(wallpaperEvents) {
                app.dialog.FragmentEventRef(this@WllpFavoritesFragment, 20).invoke(it)
            }
        }

        observe(adsManager.nativeAdStateChanges, ::nativeAdStateChanges)

        viewBinding.actionBinding.button.setOnClickListener {
            // The click is handed to the view model, whose home requests are observed just below.
            viewModel.onYesClick()
        }
        // Browse of the empty state: the home goes to its first tab.
        observe(viewModel.homeRequests) { sharedViewModel.homeViewEvent.postValue(it as NavigationUserEvents) }

        // Tied to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // popBackStack is asynchronous: it queues the pop, and the pop runs on the
                    // fragment manager's next pending transaction pass.
                    parentFragmentManager.popBackStack()
                }
            }
        )
    }

    /** A native ad changed state: the list's ad slots are rebound. */
    fun nativeAdStateChanges(state: com.landetor.core.ads.nativeads.BaseNativeAd.NativeAdStateChanges) = wallpapers.nav.FavoritesNativeAdListener(this).invoke(state)
}
