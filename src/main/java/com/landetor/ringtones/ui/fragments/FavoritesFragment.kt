/*
 * Lists the user's favorite ringtones with preview playback through the shared MusicService, swipe
 * actions, ads and navigation into the single-ringtone screen. onInitDependencyInjection fills the
 * lateinit services from a Hilt entry point. onInitDataBinding then hands them to a
 * fragment-scoped RingtonePlayerViewModel, wiring its favorites list and the player's progress,
 * state and error streams. It also attaches a RingtoneAdapter and a swipe ItemTouchHelper.
 * onViewCreated subscribes observers to those streams and to ConnectionLiveData, native ads and
 * bought in-app ids. openRingtone and onDestroyView share continuePlayback and currentUrl to
 * decide whether the player stops when the list view goes away.
 */
package com.landetor.ringtones.ui.fragments

import com.landetor.classes.R
import app.ringtones.adapter.RingtoneAdapter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.recyclerview.widget.ItemTouchHelper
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
import androidx.core.content.ContextCompat
import app.binding.FavoriteListBindingBase
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import app.navargs.FavoritesToSingleRingtoneDirections
import app.navargs.SwipeActionCallback
import dagger.hilt.EntryPoints
import listeners.RingtoneItemListener
import com.landetor.common.utils.ConnectionLiveData
import logging.AnalyticsLogger
import androidx.navigation.fragment.findNavController
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import app.ringtones.search.RingtonePlayerViewModel
import app.ringtones.search.FragmentCallbackAdapter
import app.navargs.FavoritesObserver
import app.navargs.FavoritesNativeAdObserver

class FavoritesFragment : BaseFragment<FavoriteListBindingBase, RingtonePlayerViewModel>(com.landetor.ringtones.R.layout.fragment_favorites) {

    init {
        AnalyticsLogger.forName(FavoritesFragment::class.java.name)
    }

    private val viewModelDelegate = activityViewModels<InterFragmentCommunicationModel>()

    val sharedViewModel: InterFragmentCommunicationModel get() = viewModelDelegate.value
    /**
     * Exposes the delegate itself rather than its value, so a caller can check isInitialized
     * without creating the activity-scoped model.
     */
    val communicationModel: Lazy<InterFragmentCommunicationModel> get() = viewModelDelegate

    lateinit var adsManager: AdsManager

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var utils: Utils

    lateinit var musicService: MusicService

    lateinit var appEventsHelper: AppEventsHelper

    private lateinit var viewAdapter: RingtoneAdapter

    fun getViewAdapter(): RingtoneAdapter = viewAdapter

    fun openRingtoneDetail(data: RingtoneFullData) = openRingtone(data)

    lateinit var backgroundDrawable: ColorDrawable

    lateinit var inAppHelper: InAppHelper

    lateinit var ringtonesRepository: RingtonesRepository

    var lastPosition: Int = 0

    private val swipeCallback = SwipeActionCallback(this, 0)

    /**
     * openRingtone compares this with the player's currentSongId and with the opened ringtone's
     * id.
     */
    var currentUrl: String = ""

    /**
     * Written by openRingtone and read once by onDestroyView, which decides from it whether to
     * stop the player.
     */
    private var continuePlayback = false

    /**
     * Stops the shared player only when its current song differs from currentUrl; otherwise
     * playback continues into the single-ringtone screen when the opened ringtone is the one
     * playing.
     */
    fun openRingtone(data: RingtoneFullData) {
        // Stop playback when another song than the current one is playing
        if ((viewModel as RingtonePlayerViewModel).currentSongId != currentUrl) {
            (viewModel as RingtonePlayerViewModel).exoPlayer.stop()
        } else {
            // Example: with currentSongId and currentUrl both "a", opening ringtone "a" sets true
            // and the player keeps running. Opening "b" sets false, which leaves the player for
            // onDestroyView to stop.
            continuePlayback = currentUrl == data.ringtone.id
        }
        // Navigating away destroys this view, so onDestroyView runs next and reads the flag just
        // set.
        findNavController().navigate(FavoritesToSingleRingtoneDirections(data))
    }

    override fun onDestroyView() {
        // Stops playback once the list view is gone, unless it continues into the single-ringtone screen.
        super.onDestroyView()
        if (!continuePlayback) {
            (viewModel as RingtonePlayerViewModel).exoPlayer.stop()
        }
        // Reset after use so the next view starts with no pending hand-off of playback.
        continuePlayback = false
    }

    override fun onInitDataBinding() {

        val viewModel: RingtonePlayerViewModel by viewModels()

        // Hand the view model its dependencies and player streams
        viewModel.inAppHelper = inAppHelper
        viewModel.ringtonesRepository = ringtonesRepository
        // The progress, state and error streams below are read from this service, so it must be
        // assigned before them.
        viewModel.exoPlayer = musicService
        viewModel.appEventsHelper = appEventsHelper
        viewModel.utils = utils
        viewModel.data = viewModel.ringtonesRepository.getFavorites()
        viewModel.durationProgress = viewModel.exoPlayer.playerProgress
        // Recomputed on each emission of data: true exactly when the favorites list is empty, so
        // an empty list gives true and one favorite gives false. As a LiveData map, it computes
        // only while something observes it.
        viewModel.premiumState = viewModel.data.map { it.isEmpty() }
        viewModel.exoPlayerState = viewModel.exoPlayer.playerState
        viewModel.exoPlayerStateError = viewModel.exoPlayer.playerStateError

        this.viewModel = viewModel

        viewBinding.setViewModel(this.viewModel as RingtonePlayerViewModel)

        // The view model serves as the row listener. The cast fails if RingtonePlayerViewModel
        // stops implementing RingtoneItemListener.
        viewAdapter = RingtoneAdapter(
            this.viewModel as RingtoneItemListener,
            requireContext().applicationContext,
            adsManager
        )

        // Change animations are off so rebound rows do not crossfade. The cast requires the
        // installed animator to be a SimpleItemAnimator.
        viewBinding.listViewState.recyclerView.apply {
            adapter = viewAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // A new ItemTouchHelper is attached each time the view is rebuilt, reusing the
        // swipeCallback created with the fragment.
        ItemTouchHelper(swipeCallback).attachToRecyclerView(viewBinding.listViewState.recyclerView)

    }

    /**
     * Must finish before onInitDataBinding, which reads each of these lateinit services.
     */
    override fun onInitDependencyInjection() {
        val component =
            EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = component.adsManager()
        remoteConfigHelper = component.remoteConfigHelper()
        utils = component.utils()
        ringtonesRepository = component.ringtonesRepository()
        musicService = component.musicService()
        appEventsHelper = component.appEventsHelper()
        inAppHelper = component.inAppHelper()
    }

    /**
     * Ad requests are issued on every start, including a rewarded ad.
     */
    override fun onStart() {
        super.onStart()
        adsManager.addRingtoneListAds()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadRewardedAd()
        adsManager.loadScreenChangeInterstitialIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.let { it as RingtonePlayerViewModel }.apply {

            // Clears the view model's current song id each time the view is built, so openRingtone
            // compares currentUrl against a fresh value.
            currentSongId = ""

            ConnectionLiveData(requireCompatActivity()).observe(viewLifecycleOwner, FavoritesObserver(this@FavoritesFragment, 0))
            observe(data, FragmentCallbackAdapter(this@FavoritesFragment, 8))
            observe(uiEvents, FragmentCallbackAdapter(this@FavoritesFragment, 9))
            observe(durationProgress, FragmentCallbackAdapter(this@FavoritesFragment, 10))
            observe(adsManager.nativeAdStateChanges, FavoritesNativeAdObserver(this@FavoritesFragment))
            observe(playerEvents, FragmentCallbackAdapter(this@FavoritesFragment, 11))
        }

        // The player state and error observers below are bound to viewLifecycleOwner. They are
        // dropped with the view and not duplicated when the view is rebuilt.
        observe(inAppHelper.AllBoughtInappIds, FragmentCallbackAdapter(this, 12))
        (viewModel as RingtonePlayerViewModel).exoPlayerState.observe(viewLifecycleOwner, FavoritesObserver(this, 1))
        (viewModel as RingtonePlayerViewModel).exoPlayerStateError.observe(viewLifecycleOwner, FavoritesObserver(this, 2))

        // Built only here, so reading backgroundDrawable before onViewCreated throws
        // UninitializedPropertyAccessException.
        backgroundDrawable = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.main_theme_color))

        viewBinding.emptyViewState.button.setOnClickListener {
        }

        // Tied to the view lifecycle and enabled from the start, so back pops the navigation stack
        // instead of reaching the activity's default handling. The press is consumed even when
        // nothing can be popped.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        )

    }

}
