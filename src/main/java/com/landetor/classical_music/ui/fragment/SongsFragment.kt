/*
 * Screen that lists one category's songs with native ads mixed in, follows playback and shows an
 * unlock button for a locked category. onInitDependencyInjection reads the category argument and
 * wires the view model from the application's Hilt entry point, and onInitDataBinding then needs
 * both for the binding and the SongsListAdapter. onViewCreated asks the view model for the
 * category's songs and then observes its LiveData. The song list is sorted and merged with ads,
 * lock and premium states drive the unlock button, and metadata and playback changes update view
 * model fields before every row is redrawn. Row actions come back as SongListViewEvent values and
 * are passed on to CMUtils.event or to the shared dialog model.
 */
package com.landetor.classical_music.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent

import android.os.Bundle
import android.provider.Settings
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentSongsBinding
import com.landetor.classical_music.ui.adapter.SongsListAdapter
import com.landetor.classical_music.ui.events.SongListViewEvent
import com.landetor.classical_music.ui.events.SongUsageEvent
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.classical_music.ui.viewmodel.ClassicalMusicCommunicationModel
import com.landetor.classical_music.ui.viewmodel.SongsViewModel
import com.landetor.classical_music.utils.CMUtils
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.communication.viewevents.ConfirmDialogNavEvent
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.extensions.observeEvent
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem
import com.landetor.core.ui.model.classicalmusic.data.SongItem
import dagger.hilt.android.EntryPointAccessors

/**
 * The songs of one category (songsFragment of the explore tab, songsFragmentSearch of the search
 * tab; argument "category"). A tap on a row plays the song through the music service, the row's
 * menu opens the more-options sheet, and a locked category shows the unlock button, which asks the
 * home screen to unlock it (rewarded video or go premium).
 */
class SongsFragment : BaseFragment<FragmentSongsBinding, SongsViewModel>(R.layout.fragment_songs) {

    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var viewAdapter: SongsListAdapter
    lateinit var category: CategoryCMItem

    private var premiumUser = false
    private var categoryLocked = false

    override fun onInitDependencyInjection() {
        // The category is read here because onInitDataBinding and onViewCreated both need it.
        category = SongsFragmentArgs.fromBundle(requireArguments()).category
        // Dependencies come from the application's Hilt component through the
        // DynamicModuleDependencies entry point rather than by field injection.
        val entryPoint = EntryPointAccessors.fromApplication(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = entryPoint.adsManager()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
        // The local viewModels() delegate creates a fragment-scoped view model on first access.
        // That model is then initialised and stored in the base class's viewModel.
        val songsViewModel: SongsViewModel by viewModels()
        songsViewModel.initDependencies(
            entryPoint.inAppHelper(),
            entryPoint.appEventsHelper(),
            entryPoint.utils(),
            entryPoint.musicServiceConnection(),
            entryPoint.classicalMusicRepository()
        )
        viewModel = songsViewModel
    }

    override fun onInitDataBinding() {
        viewBinding.viewModel = viewModel
        viewBinding.imageUrl = category.image_url
        viewBinding.headerCategoryName.text = category.name

        viewAdapter = SongsListAdapter(viewModel, requireContext().applicationContext, adsManager)
        // With change animations off, the frequent full-range notifyItemRangeChanged calls below
        // redraw rows without a cross-fade. The cast holds for the default DefaultItemAnimator.
        viewBinding.includeSongsList.songsList.run {
            adapter = viewAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        viewBinding.mlUnlockButton.setOnClickListener { unlockCategory() }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the list ads and the rewarded ad are requested again
        // whenever the screen comes back.
        adsManager.addClassicalMusicListAds()
        adsManager.loadRewardedAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NavigationStateManager.navigationState.postValue(NavigationState.BackButton)

        // data and isCategoryLocked are replaced by this call, so they are observed after it.
        viewModel.getSongsByCategoryId(category.id)
        observe(viewModel.data, ::onSongsListChange)
        // When the view model offers no lock LiveData, categoryLocked stays false and
        // updateUnlockButton hides the button.
        viewModel.isCategoryLocked?.let { observe(it, ::onCategoryLockChanged) }
        observe(viewModel.isUserPremium, ::onUserPremiumChanged)
        observe(viewModel.event, ::onViewEvent)
        observe(viewModel.currentPlayingSong, ::songDataChanged)
        observe(viewModel.playbackState, ::playBackStateChanged)
        observeEvent(ClassicalMusicCommunicationModel._itemsListForPlay) { viewModel.itemsForPlay = it }
        // Any native ad state change redraws the whole list.
        observeEvent(adsManager.nativeAdStateChanges) { viewAdapter.notifyDataSetChanged() }

        // The callback is tied to viewLifecycleOwner, so it is removed along with the view. Back
        // pops this screen's navigation entry.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
    }

    /** The songs in catalogue order, with the list native ads at their positions (as favourites). */
    private fun onSongsListChange(songs: List<SongItem>) {
        // sorted() relies on SongItem's natural ordering. Ads are inserted one by one, each at its
        // own index in the growing list. With 10 songs and ads at positions 3 and 7, the first
        // lands at index 3 and the second at index 7, which comes after six songs.
        val items: MutableList<Any> = ArrayList(songs.sorted())
        adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.CLASSICAL_MUSIC_LIST_NATIVE).forEach { ad ->
            if (ad is BaseNativeAd.ListNativeInterface && ad.getPositionInList() < songs.size) {
                // Positions are checked against the song count, which never exceeds the growing
                // list's size, so add cannot run past the end. An ad at position 10 among 10 songs
                // is dropped.
                items.add(ad.getPositionInList(), ad)
            }
        }
        viewAdapter.submitList(items)
    }

    /** The query tells whether the category's unlock is stored; a category that is not free is locked without it. */
    private fun onCategoryLockChanged(unlocked: Boolean?) {
        // Only an explicit true counts as unlocked. A null with a lock_type other than the FREE
        // value gives locked, while a FREE category is never locked.
        categoryLocked = unlocked != true && category.lock_type != CategoryLockTypeEnum.FREE.value
        updateUnlockButton()
    }

    private fun onUserPremiumChanged(premium: Boolean?) {
        premiumUser = premium == true
        updateUnlockButton()
    }

    /** The unlock button (and its "watch an ad" label) shows only on a locked category for a non-premium user. */
    private fun updateUnlockButton() {
        val visibility = if (categoryLocked && !premiumUser) View.VISIBLE else View.GONE
        viewBinding.mlUnlockButton.visibility = visibility
        viewBinding.adLabelForUnlockBtn.visibility = visibility
    }

    private fun unlockCategory() {
        CMUtils.event.postValue(SongUsageEvent.FireUnlockCategory(category, false, FragmentType.SONGS_LIST))
    }

    private fun onViewEvent(viewEvent: SongListViewEvent) {
        when (viewEvent) {
            is SongListViewEvent.OpenSingleSong ->
                CMUtils.event.postValue(SongUsageEvent.FireMoreOptions(viewEvent.songItem, FragmentType.SONGS_LIST))
            is SongListViewEvent.FireNoInternetDialog -> {
                // Only the confirm callback acts, opening Wi-Fi settings, and the two other
                // callbacks do nothing.
                communicationModel.dialogEvents.postValue(
                    ConfirmDialogNavEvent(
                        { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) },
                        {},
                        {},
                        true
                    )
                )
                viewAdapter.notifyItemRangeChanged(0, viewAdapter.itemCount)
            }
            is SongListViewEvent.FireUnlockCategory -> unlockCategory()
            is SongListViewEvent.PlayStopSound -> viewAdapter.notifyItemRangeChanged(0, viewAdapter.itemCount)
        }
    }

    private fun songDataChanged(mediaMetadataCompat: MediaMetadataCompat?) {
        // The current song id changes only when the metadata carries a media id, but the rows are
        // redrawn either way.
        mediaMetadataCompat?.description?.mediaId?.let { viewModel.currentSongid = it }
        viewAdapter.notifyItemRangeChanged(0, viewAdapter.itemCount)
    }

    @SuppressLint("SwitchIntDef")
    private fun playBackStateChanged(playBackState: PlaybackStateCompat?) {
        // A null playback state returns before any field changes or any redraw.
        val state = playBackState?.state ?: return
        // Both flags come from one state value. STATE_PAUSED, for example, leaves both false.
        viewModel.isSoundsPlaying = state == PlaybackStateCompat.STATE_PLAYING
        viewModel.isSoundsLoading = state == PlaybackStateCompat.STATE_BUFFERING
        viewAdapter.notifyItemRangeChanged(0, viewAdapter.itemCount)
    }
}
