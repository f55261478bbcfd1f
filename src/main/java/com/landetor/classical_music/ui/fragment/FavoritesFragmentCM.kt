/*
 * Shows the user's favorite songs in a list with native ads mixed in, and keeps each row's play
 * and loading state in step with the music player. onViewCreated reads the lateinit adsManager and
 * viewAdapter, so onInitDependencyInjection and onInitDataBinding must both have run before it.
 * After that, LiveData from FavoritesViewModel, AdsManager and a shared object drive list rebuilds
 * and row refreshes. Playback details are written onto the view model, which the adapter holds,
 * and then rows are redrawn. Navigation, dialogs and the more-options action go out as events
 * posted to shared models.
 */
package com.landetor.classical_music.ui.fragment

import com.landetor.common.ui.extensions.observeEvent
import com.landetor.common.ui.extensions.observe
import android.annotation.SuppressLint
import android.content.Intent
import android.media.session.PlaybackState
import android.os.Bundle
import android.provider.Settings
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentFavoritesCmBinding
import com.landetor.classical_music.ui.adapter.SongsListAdapter
import com.landetor.classical_music.ui.events.SongListViewEvent
import com.landetor.classical_music.ui.events.SongUsageEvent
import com.landetor.classical_music.ui.viewmodel.ClassicalMusicCommunicationModel
import com.landetor.classical_music.ui.viewmodel.FavoritesViewModel
import com.landetor.classical_music.utils.CMUtils
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.model.classicalmusic.data.SongItem
import com.landetor.core.utils.Utils
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.communication.viewevents.ConfirmDialogNavEvent
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel

class FavoritesFragmentCM :
    BaseFragment<FragmentFavoritesCmBinding, FavoritesViewModel>(R.layout.fragment_favorites_cm) {
    lateinit var musicServiceConnection: MusicServiceConnection

    /**
     * Scoped to the activity, so the home and dialog events posted here reach the host and other
     * fragments.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    lateinit var viewAdapter: SongsListAdapter

    private lateinit var linearLayoutManager: LinearLayoutManager
    private var premiumUser: Boolean = false
    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var utils: @JvmSuppressWildcards Utils

    /**
     * Holds the last song sent to the more-options event.
     */
    private var clickedSong: SongItem? = null

    /**
     * The view model comes from the viewModels delegate and gets its dependencies before it is
     * handed to the binding and the adapter.
     */
    override fun onInitDataBinding() {
        linearLayoutManager = LinearLayoutManager(context)
        val viewModel: FavoritesViewModel by viewModels()
        viewModel.initDependencies(requireContext().applicationContext)
        this.viewModel = viewModel

        viewBinding.viewModel = viewModel


        // The adapter gets the same view model, whose currentSongid and playback flags this
        // fragment updates before asking for redraws.
        viewAdapter = SongsListAdapter(viewModel, requireContext().applicationContext, adsManager)

        val songsList = viewBinding.includeSongsList.songsList
        songsList.adapter = viewAdapter
        // Change animations are turned off just after this, so the frequent range refreshes below
        // redraw rows without a cross-fade.
        songsList.layoutManager = linearLayoutManager
        (songsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Takes the four services from the Hilt entry point on the application; adsManager must be set
     * here before onInitDataBinding and onStart use it.
     */
    override fun onInitDependencyInjection() {
        val javaDIModule = dagger.hilt.android.EntryPointAccessors.fromApplication(requireActivity().application, DynamicModuleDependencies::class.java)

        adsManager = javaDIModule.adsManager()
        remoteConfigHelper = javaDIModule.remoteConfigHelper()
        musicServiceConnection = javaDIModule.musicServiceConnection()
        utils = javaDIModule.utils()
    }

    /**
     * Ad loads are requested each time the fragment starts, not only on first creation.
     */
    override fun onStart() {
        super.onStart()

        adsManager.loadSetAsInterstitialIfNeeded()
        adsManager.addClassicalMusicListAds()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadRewardedAd()

        adsManager.loadScreenChangeInterstitialIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.favoritesData, this::onFavoritesListChange)

        observeEvent(viewModel.event, this::onViewEvent)

        observeEvent(adsManager.nativeAdStateChanges, this::nativeAdStateChanges)

        observe(viewModel.currentPlayingSong, this::SongDataChanged)

        observe(viewModel.playbackState, this::PlayBackStateChanged)

        observe(viewModel.isUserPremium, this::userPremiumStateChanged)

        // The list to play is read from a shared object on ClassicalMusicCommunicationModel and
        // copied onto the view model.
        observeEvent(ClassicalMusicCommunicationModel._itemsListForPlay, this::ItemListForPlayChanged)

        viewBinding.includeListFavoritesEmpty.browseBtn.setOnClickListener {
            communicationModel.homeViewEvent.postValue(
                NavigationUserEvents.ReturnToHomeRoot,
            )
        }

        // The back callback is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        handleOnBackPressed()
    }

    /**
     * Builds the adapter list from the songs in their natural sort order, then inserts each list
     * native ad at its own position. The bound is the song count, not the growing list. Example:
     * with 5 songs and ads at positions 2 and 8, the first goes in at index 2 and the second is
     * dropped. Inserts happen in the order the ads are returned, so an earlier insert shifts the
     * songs that a later ad lands among.
     */
    private fun onFavoritesListChange(songsList: List<SongItem>) {
        val bannerNativeAdViewModels: MutableList<Any> = ArrayList()
        bannerNativeAdViewModels.addAll(songsList.sorted())
        val countElements = songsList.size

        val nativeAdsList =
            adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.CLASSICAL_MUSIC_LIST_NATIVE)

        // Insert list native ads at their own positions, as long as they fall inside the song list
        for (adViewModel in nativeAdsList) {
            if (adViewModel is BaseNativeAd.ListNativeInterface) {
                val positionInList = adViewModel.getPositionInList()
                if (positionInList < countElements) {
                    bannerNativeAdViewModels.add(positionInList, adViewModel)
                }
            }
        }

        viewAdapter.submitList(bannerNativeAdViewModels)
    }

    /**
     * A no-internet event and a play/stop event both redraw rows from 0 with a fixed count of
     * 10000 rather than the list size.
     */
    private fun onViewEvent(viewEvent: SongListViewEvent) {
        when (viewEvent) {
            is SongListViewEvent.OpenSingleSong -> {
                navigateToMoreOptions(viewEvent.songItem)
            }

            is SongListViewEvent.FireNoInternetDialog -> {
                fireNoInternetDialog()
                viewAdapter.notifyItemRangeChanged(0, 10000)
            }

            is SongListViewEvent.PlayStopSound -> {
                viewAdapter.notifyItemRangeChanged(0, 10000)
            }
            else -> {}
        }
    }

    /**
     * The event's contents are not read. Only rows at positions from the remote config's ad ID
     * list are redrawn, and positions below 0 or past the current list are skipped. Example: with
     * 12 items and positions 3 and 15, only row 3 is refreshed.
     */
    private fun nativeAdStateChanges(nativeAdStateChanges: BaseNativeAd.NativeAdStateChanges) {
        for (configurationItem in remoteConfigHelper.adsRingtoneListConfiguration.adIDS) {
            if (configurationItem.position >= 0 && configurationItem.position < viewAdapter.currentList.size) {
                viewAdapter.notifyItemChanged(configurationItem.position)
            }
        }
    }

    /**
     * Copies the media id of the current track onto the view model; null metadata or a null id
     * keeps the previous id. The first 1000 rows are redrawn either way.
     */
    private fun SongDataChanged(mediaMetadataCompat: MediaMetadataCompat?) {
        mediaMetadataCompat?.let {
            if (it.description.mediaId != null) {
                viewModel.currentSongid = it.description.mediaId!!
            }
        }
        viewAdapter.notifyItemRangeChanged(0, 1000)
    }

    @SuppressLint("SwitchIntDef")
    private fun PlayBackStateChanged(playBackState: PlaybackStateCompat?) {
        playBackState?.let {
            if (it.playbackState != null) {
                when ((it.playbackState as PlaybackState).state) {
                    PlaybackStateCompat.STATE_PLAYING -> {
                        viewModel.isSoundsPlaying = true
                        viewModel.isSoundsLoading = false
                    }

                    PlaybackStateCompat.STATE_STOPPED
                    -> {
                        viewModel.isSoundsPlaying = false
                        viewModel.isSoundsLoading = false
                    }

                    PlaybackStateCompat.STATE_BUFFERING
                    -> {
                        viewModel.isSoundsPlaying = false
                        viewModel.isSoundsLoading = true
                    }

                    PlaybackStateCompat.STATE_PAUSED
                    -> {
                        viewModel.isSoundsPlaying = false
                        viewModel.isSoundsLoading = false
                    }

                    PlaybackStateCompat.STATE_ERROR
                    -> {
                        viewModel.isSoundsPlaying = false
                        viewModel.isSoundsLoading = false
                    }

                    else -> {
                        viewModel.isSoundsPlaying = false
                        viewModel.isSoundsLoading = false
                    }
                }
            }
        }
    }

    private fun ItemListForPlayChanged(list: List<SongItem>) {
        viewModel.itemsForPlay = list
    }


    /**
     * The dialog's callbacks are passed in order: open Wi-Fi settings, cancel, and connected. The
     * last two do nothing in this fragment.
     */
    private fun fireNoInternetDialog() {
        communicationModel.dialogEvents.postValue(
            ConfirmDialogNavEvent(
                this::goToWifiSettings,
                this::cancelFunctionNoInternet,
                this::onInternetConnected,
                true,
            ),
        )
    }

    private fun goToWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    private fun cancelFunctionNoInternet() {
    }

    private fun onInternetConnected() {
    }

    /**
     * Posts FireMoreOptions tagged with FAVORITES_LIST so the receiver knows which list the song
     * came from.
     */
    private fun navigateToMoreOptions(song: SongItem) {
        clickedSong = song
        CMUtils.event.postValue(
            SongUsageEvent.FireMoreOptions(clickedSong!!, FragmentType.FAVORITES_LIST),
        )
    }

    /**
     * The callback is enabled from the start, so back posts NavigateToHome to the shared model in
     * place of the default back handling.
     */
    private fun handleOnBackPressed() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                communicationModel.homeViewEvent.postValue(NavigationUserEvents.NavigateToHome)
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )
    }

    private fun userPremiumStateChanged(userIsPremium: Boolean) {
        premiumUser = userIsPremium
    }
}
