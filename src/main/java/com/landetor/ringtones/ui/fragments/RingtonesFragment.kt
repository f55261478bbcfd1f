/*
 * Shows the ringtones of one category as a vertical list and lets the user play or open them,
 * keeping the list in step with player, purchase, ad and connectivity state.
 * onInitDependencyInjection must fill the injected fields before onInitDataBinding copies them
 * into the fragment-scoped view model and builds the adapter. onViewCreated then subscribes to
 * repository, player, billing and ad streams, and each of them mostly just re-renders rows. The
 * navigationEnabled flag links openRingtone and onDestroyView so that opening a ringtone can keep
 * its playback running while simply leaving the list stops it.
 */
package com.landetor.ringtones.ui.fragments

import app.ringtones.adapter.RingtoneAdapter

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.landetor.common.ui.base.BaseFragment

import com.landetor.core.ads.AdsManager
import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils
import com.landetor.ringtones.R

import dagger.hilt.EntryPoints

import app.binding.ContentBinding

import com.landetor.classes.di.DynamicModuleDependencies

import com.landetor.common.ui.extensions.observe

import com.landetor.common.utils.ConnectionLiveData

import logging.AnalyticsLogger

import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel

import app.ringtones.search.RingtonePlayerViewModel2
import app.ringtones.search.FragmentCallbackAdapter

class RingtonesFragment : BaseFragment<ContentBinding, RingtonePlayerViewModel2>(R.layout.fragment_ringtones) {
    lateinit var adsManager: AdsManager
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var ringtonesRepository: RingtonesRepository
    lateinit var musicService: MusicService
    private lateinit var viewAdapter: RingtoneAdapter
    lateinit var inAppHelper: InAppHelper
    lateinit var utils: Utils

    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Drag directions are 0 and onMove returns false, so rows can't be reordered; only horizontal
     * swipes are detected.
     */
    private val swipeCallback =
        object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean = false

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int,
            ) {
                // Rebinding the swiped row draws it back in place, so a swipe never removes an
                // item.
                viewAdapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
            }
        }

    /**
     * Activity-scoped, so every fragment of the same activity gets the same instance.
     */
    private val viewModelLazy: Lazy<InterFragmentCommunicationModel> = activityViewModels()

    // What the list callbacks (FragmentCallbackAdapter 25-29) read: the tapped row, the shared
    // communication model, the adapter and the detail opener.
    var currentUrl: Int = 0
    val sharedViewModel: InterFragmentCommunicationModel get() = viewModelLazy.value
    fun getViewAdapter(): RingtoneAdapter = viewAdapter
    fun openRingtoneDetail(ringtoneFullData: RingtoneFullData) = openRingtone(ringtoneFullData)
    /** A swiped row slides back: it is only redrawn. */
    fun onRingtoneSwiped(ringtoneFullData: RingtoneFullData) = viewAdapter.notifyDataSetChanged()

    override fun onInitDataBinding() {
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // Fragment-scoped, so a new list fragment gets a fresh player view model.
        val ringtonesViewModel: RingtonePlayerViewModel2 by viewModels()
        // The fragment-scoped view model gets its dependencies from the fragment.
        ringtonesViewModel.ringtonesRepository = ringtonesRepository
        ringtonesViewModel.musicService = musicService
        ringtonesViewModel.inAppHelper = inAppHelper
        ringtonesViewModel.appEventsHelper = appEventsHelper
        ringtonesViewModel.utils = utils
        // These copy streams from musicService, so musicService must be assigned above; otherwise
        // the lateinit read throws.
        ringtonesViewModel.durationProgress = ringtonesViewModel.musicService.playerProgress
        ringtonesViewModel.exoPlayerState = ringtonesViewModel.musicService.playerState
        ringtonesViewModel.exoPlayerStateError = ringtonesViewModel.musicService.playerStateError
        ringtonesViewModel.isUserPremium = ringtonesViewModel.inAppHelper.isUserPremium
        // Assigned before the adapter is built because the adapter takes viewModel.
        viewModel = ringtonesViewModel
        viewAdapter =
            RingtoneAdapter(
                viewModel,
                requireContext().applicationContext,
                adsManager,
            )

        viewBinding.promoContent.recyclerView.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Attaches swipeCallback, whose swipes only redraw the row.
        ItemTouchHelper(swipeCallback).attachToRecyclerView(viewBinding.promoContent.recyclerView)
    }

    /**
     * Must run before onInitDataBinding, which reads every field set here.
     */
    override fun onInitDependencyInjection() {
        val appComponent =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = appComponent.adsManager()
        appEventsHelper = appComponent.appEventsHelper()
        remoteConfigHelper = appComponent.remoteConfigHelper()
        ringtonesRepository = appComponent.ringtonesRepository()
        musicService = appComponent.musicService()
        inAppHelper = appComponent.inAppHelper()
        utils = appComponent.utils()
    }

    override fun onPause() {
        super.onPause()
        linearLayoutManager.findFirstVisibleItemPosition()
    }

    /**
     * A fragment field, so it survives view recreation and the category event is logged once per
     * fragment instance.
     */
    private var categoryLogged = false
    private var pendingCount = 0

    // Guards against opening a ringtone twice before the view is recreated.
    private var navigationEnabled = true

    fun openRingtone(ringtoneFullData: RingtoneFullData) {
        // A second tap before the view is rebuilt is ignored, which prevents two navigations.
        if (!navigationEnabled) return
        navigationEnabled = false
        // Example: if currentSongId equals the tapped ringtone's id, playback continues into the
        // detail screen; any other id stops it first.
        if (viewModel.currentSongId != ringtoneFullData.ringtone.id) {
            viewModel.musicService.stop()
        }
        findNavController().navigate(
            RingtonesFragmentDirections.actionRingtonesFragmentToSingleRingtoneFragment(ringtoneFullData),
        )
    }

    /**
     * Leaving the list view stops playback, unless it was left by opening a ringtone, whose
     * playback openRingtone has already settled.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (navigationEnabled) {
            viewModel.musicService.stop()
        }
    }

    override fun onStart() {
        super.onStart()
        // Ads are requested on every start, including each return from the detail screen.
        adsManager.addRingtoneListAds()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadRewardedAd()
        adsManager.loadScreenChangeInterstitialIfNeeded()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The category the list was opened for (categoryId argument), else the stored one.
        val ringtonesCategoryId = arguments?.getString("categoryId") ?: utils.returnSingleRingtonesCatId()
        if (!categoryLogged) {
            appEventsHelper.logCategoryOpened(ringtonesCategoryId)
            categoryLogged = true
        }
        // The event is logged only when the entry count is exactly 1.
        if (Utils.getAppEntryNum(requireContext()) == 1L) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                true,
                "ftu2_7_ringtones_scr_imp",
            )
        }
        // Re-arms openRingtone after returning from the detail screen, since openRingtone cleared
        // it.
        navigationEnabled = true
        // Elevation orders drawing among siblings, so this view is drawn above lower-elevation
        // ones.
        requireView().elevation = 100.0f
        // With an empty current id, the next openRingtone stops playback unless currentSongId is
        // set again before the tap.
        viewModel.currentSongId = ""
        AnalyticsLogger.log(RingtonesFragment::class.java.name)
        // Any connectivity change redraws all rows.
        ConnectionLiveData(requireCompatActivity()).observe(viewLifecycleOwner) {
            viewAdapter.notifyDataSetChanged()
        }
        observe(
            viewModel.ringtonesRepository
                .getCategoryNameInEnglishLiveData(ringtonesCategoryId),
        ) { categoryName ->
            viewAdapter.categoryName = categoryName
        }
        AnalyticsLogger.mark()
        // The row list for the category reaches the fragment through a FragmentCallbackAdapter, as
        // do the player events below.
        observe(viewModel.ringtonesRepository.getAllRingtonesById(ringtonesCategoryId), FragmentCallbackAdapter(this, 26))
        observe(viewModel.playerEvents, FragmentCallbackAdapter(this, 27))
        observe(viewModel.isUserPremium) { isPremium ->
            viewAdapter.updateFullVersion(isPremium)
        }
        observe(viewModel.durationProgress) { progress ->
            viewAdapter.updateProgress(progress)
        }
        // Native ad, player message, purchase and player error updates all trigger a full redraw.
        observe(adsManager.nativeAdStateChanges) { viewAdapter.notifyDataSetChanged() }
        observe(viewModel.playerMessages) {
            viewAdapter.notifyDataSetChanged()
        }
        // A locked pro row's buy control posts its inapp_id: the purchase of that product starts.
        observe(viewModel.playerMessages, app.navargs.FragmentCallbackAdapter(this, 0))
        observe(inAppHelper.AllBoughtInappIds) {
            viewAdapter.notifyDataSetChanged()
        }
        viewModel.exoPlayerStateError.observe(viewLifecycleOwner) {
            viewAdapter.notifyDataSetChanged()
        }
        viewModel.exoPlayerState.observe(viewLifecycleOwner) { state ->
            viewAdapter.updatePlayerState(state)
        }
        // Enabled from the start, so it takes the back press instead of the activity's default
        // handling and pops this screen.
        val backCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // isn't added twice across recreations.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback,
        )
    }
}
