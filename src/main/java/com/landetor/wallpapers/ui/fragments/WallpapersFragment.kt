/*
 * Shows the wallpapers of one category as a vertical list and wires that list to data, analytics
 * and ads. onInitDependencyInjection must run before onInitDataBinding, because binding reads
 * adsManager, wallpapersRepository and inAppHelper, and reading any lateinit field before it is
 * set throws. Binding builds the view model, adapter and layout manager. onViewCreated then works
 * out the category id and subscribes to the repository, view model and ads manager. Each onStart
 * asks the ads manager to add and load its ads again.
 */
package com.landetor.wallpapers.ui.fragments

import app.adapters.ImagePagerAdapter
import logging.AnalyticsLogger
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.ads.AdsManager
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.R
import dagger.hilt.EntryPoints
import app.databinding.ControlsBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import app.wallpaper.detail.WallpaperLongClickViewModel

/**
 * The binding type and the view model type are fixed by the base class, and the layout is passed
 * as a constructor argument.
 */
class WallpapersFragment :
    BaseFragment<ControlsBinding, WallpaperLongClickViewModel>(R.layout.fragment_wallpapers) {

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     */
    private val sharedViewModel: InterFragmentCommunicationModel by activityViewModels()

    lateinit var adsManager: AdsManager

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var wallpapersRepository: WallpapersRepository

    lateinit var inAppHelper: InAppHelper

    lateinit var utils: Utils

    lateinit var viewAdapter: ImagePagerAdapter

    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Set in onViewCreated. Reading it before that throws.
     */
    private lateinit var currentCatId: String

    /**
     * Kept on the fragment rather than its view, so it survives a view rebuild after a return from
     * the back stack. The category is therefore logged once for each fragment instance.
     */
    private var categoryOpenLogged = false

    override fun onInitDataBinding() {
        // The viewModels() delegate keeps one instance for this fragment, so a configuration
        // change gets the same view model back, and the two assignments below run on it again.
        val viewModelProvider: WallpaperLongClickViewModel by viewModels()
        viewModelProvider.wallpapersRepository = wallpapersRepository
        // The premium flag is read once here, when the view is bound.
        viewModelProvider.isUserPremium = inAppHelper.isUserPremium()

        this.viewModel = viewModelProvider
        viewBinding.viewModel = viewModel
        viewAdapter = ImagePagerAdapter(viewModel, adsManager)
        linearLayoutManager = LinearLayoutManager(context)
        viewBinding.actionBinding.recyclerView.apply {
            this.adapter = viewAdapter
            this.layoutManager = linearLayoutManager
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun onInitDependencyInjection() {
        // Dependencies come from the application-level entry point rather than from constructor or
        // field injection.
        EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        ).apply {
            adsManager = adsManager()
            appEventsHelper = appEventsHelper()
            inAppHelper = inAppHelper()
            wallpapersRepository = wallpapersRepository()
            remoteConfigHelper = remoteConfigHelper()
            utils = utils()
        }
    }


    override fun onPause() {
        super.onPause()
        linearLayoutManager.findFirstVisibleItemPosition()
        AnalyticsLogger.logScreenExit()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so these add and load requests repeat
        // each time.
        adsManager.addWallpapersListAds()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadRewardedAd()
        adsManager.loadScreenChangeInterstitialIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When there is no argument, or the argument is null, the id from utils is used instead.
        currentCatId = arguments?.getString("categoryId") ?: utils.returnSingleWallpapersCatId()

        if (!categoryOpenLogged) {
            appEventsHelper.logCategoryOpened(currentCatId)
            categoryOpenLogged = true
        }

        // A translation Z of 100 draws this view above sibling views with a lower elevation in the
        // same container.
        ViewCompat.setTranslationZ(requireView(), 100f)

        AnalyticsLogger.logScreenEnter(WallpapersFragment::class.java.name)

        viewModel.wallpapersRepository.apply {
            // observe ties each subscription to the fragment, so updates stop when it is no longer
            // active.
            this@WallpapersFragment.observe(getCategoryNameInEnglish(currentCatId)) { categoryName ->
                viewBinding.setVariable(8192003, categoryName ?: "")
            }

            this@WallpapersFragment.observe(getAllWallpapersById(currentCatId)) { nonPremiumImages ->
                app.dialog.FragmentEventRef(this@WallpapersFragment, 16).invoke(nonPremiumImages)
            }
        }

        viewModel.apply {
            observe(wallpaperEvents) {
                app.dialog.FragmentEventRef(this@WallpapersFragment, 17).invoke(it)
            }
            // On any premium change, every row is rebound, because the adapter holds the same view
            // model.
            observe(isUserPremium) {
                viewAdapter.notifyDataSetChanged()
            }
        }

        // The method reference sends every native ad state change to the listener below.
        observe(adsManager.nativeAdStateChanges, ::nativeAdStateChanges)

        // Tied to the view lifecycle, so the callback is removed with the view. Back returns to
        // the screen the grid was opened from (the categories, or the search).
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Pops the navigation controller's back stack rather than the fragment
                    // manager's.
                    NavHostFragment.findNavController(this@WallpapersFragment).popBackStack()
                }
            }
        )
    }

    /** A native ad changed state: the list's ad slots are rebound. */
    fun nativeAdStateChanges(state: com.landetor.core.ads.nativeads.BaseNativeAd.NativeAdStateChanges) = wallpapers.nav.WallpapersNativeAdListener(this).invoke(state)

}
