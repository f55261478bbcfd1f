/*
 * Shows the currently playing classical piece in a full-screen bottom sheet and mirrors the
 * player's state in data-bound views. Dependencies come from a Hilt entry point in onAttach, the
 * view model is created in onInitDataBinding, and only after that does onViewCreated attach the
 * LiveData observers that route song, playback, repeat, shuffle, duration, favorite and download
 * changes into the matching *Changed handlers. A coroutine polls the playback state every 100 ms,
 * estimates the position and drives a seek bar scaled 0–1000; user drags are turned back into
 * milliseconds and sent to the transport controller. Setting a song as ringtone checks the
 * connection, the category lock and the permissions in turn, then reacts to download states and
 * shows an ad when the download finishes.
 */
package com.landetor.classical_music.ui.dialogs

import android.content.Context
import android.content.Intent
import android.media.session.PlaybackState
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FullscreenPlayerBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classical_music.ui.events.SongUsageEvent
import com.landetor.classical_music.ui.fragment.FragmentType
import com.landetor.classical_music.ui.fragment.PermissionsFragmentCM
import com.landetor.classical_music.ui.viewmodel.ClassicalMusicCommunicationModel
import com.landetor.classical_music.ui.viewmodel.FullScreenPlayerViewModel
import com.landetor.classical_music.utils.CMUtils
import com.landetor.common.ui.base.DialogTags
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.communication.viewevents.ConfirmDialogNavEvent
import com.landetor.common.ui.communication.viewevents.TextDialogNavEvent
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.core.ads.AdsManager
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.download.SetAsType
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.UserInteractionEnabledState
import com.landetor.common.utils.ConnectionLiveData
import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem
import com.landetor.core.ui.model.classicalmusic.data.SongItem
import com.landetor.core.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Lifecycle order matters here: onAttach fills the injected fields, onCreateView inflates
 * viewBinding, and onViewCreated creates viewModel before wiring observers, so any handler that
 * touches viewBinding or viewModel may only run after these steps.
 */
class FullScreenPlayer : BottomSheetDialogFragment() {

    /**
     * Multiplies the scroll fraction in setHeaderAlpha, so the header reaches alpha 1 once the
     * scroll fraction passes 1/1.3, about 0.77 of the scroll range.
     */
    val alphaFactor: Float = 1.3f

    /**
     * Updated by the ConnectionLiveData observer and read by setAsRingtone; it starts as true, so
     * a set-as tap before the first emission is treated as online.
     */
    var isOnline: Boolean = true

    /**
     * Activity-scoped, so this sheet and other fragments share it: dialog events posted here are
     * shown by whoever observes dialogEvents, and closeFullScreenPlayer is how other screens close
     * this sheet.
     */
    private val communicationModel by activityViewModels<InterFragmentCommunicationModel>()

    //ui elements
    lateinit var viewBinding: FullscreenPlayerBinding

    //model-viewmodel
    lateinit var viewModel: FullScreenPlayerViewModel

    /**
     * This field and the four below are lateinit and filled by onInitDependencyInjection from
     * onAttach; reading any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var musicServiceConnection: MusicServiceConnection

    lateinit var classicalMusicRepository: ClassicalMusicRepository

    lateinit var adsManager: AdsManager

    lateinit var utils: Utils

    lateinit var appEventsHelper: AppEventsHelper

    //currentData
    var currentSong: SongItem? = null

    /**
     * Filled on an IO coroutine by checkLockStatusOfCategoryAndContinueToSetAsAction just before
     * its lock_type is read.
     */
    private var categoryItem: CategoryCMItem? = null

    /**
     * Set by the dialog's show listener together with bottomSheetView; until then both are null
     * and setupViewHeight does nothing.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    var bottomSheetView: View? = null

    /**
     * Song length in milliseconds; -1 means not known yet, and SetupCurrentPlaybackPosition treats
     * any value up to 0 as unknown.
     */
    var songTotalDuration: Long = -1

    /**
     * True from the start to the end of a seek bar drag, and while it is true
     * SetupCurrentPlaybackPosition leaves the bar and the time label alone, so the poller does not
     * yank the thumb back under the user's finger.
     */
    var userStartedSeeking: Boolean = false

    /**
     * Only RINGTONE makes onDownloadSoundStateChanged react; the value survives recreation through
     * onSaveInstanceState.
     */
    private var lastSetAsInvokeType: SetAsType? = SetAsType.NONE

    /**
     * Fed by the isUserPremium observer; a premium user skips the category unlock step of the
     * set-as flow.
     */
    private var premiumUser: Boolean = false

    /**
     * Stores the new length and shows it formatted, e.g. 185000 ms becomes the total label; 0 or a
     * negative value clears both time labels. The position is then redrawn because the seek bar
     * percentage depends on the duration.
     */
    internal fun CurrentSongDurationChanged(songTotalDurationMs: Long) {
        Log.i("bms", "CurrentSongDurationChanged---> $songTotalDurationMs")

        songTotalDuration = songTotalDurationMs

        if (songTotalDurationMs > 0) {
            viewBinding.totalSongDuration.text =
                Utils.formatPlayerProgress(songTotalDuration)
        } else {
            viewBinding.totalSongDuration.text = ""
            viewBinding.currentSongProgress.text = ""
        }

        SetupCurrentPlaybackPosition()
    }

    /**
     * Hands the shared play queue from ClassicalMusicCommunicationModel to the view model.
     */
    internal fun ItemListForPlayChanged(list: List<SongItem?>?) {

        viewModel.itemsForPlay = list as List<SongItem>
    }

    /**
     * All three controls are hidden first so at most one is visible afterwards; null input or a
     * state not listed below, such as connecting or skipping, leaves all three hidden.
     */
    internal fun PlayBackStateChanged(playBackState: PlaybackStateCompat?) {
        Log.i("fullscreenplayer_log", "PlayBackStateChanged fired")

        viewBinding.playBtn.visibility = android.view.View.INVISIBLE
        viewBinding.pauseBtn.visibility = android.view.View.INVISIBLE
        viewBinding.progressBarLoading.visibility = android.view.View.INVISIBLE

        if (playBackState != null && playBackState.playbackState != null) {
            // The compat state is unwrapped to the framework PlaybackState so its state can be
            // matched against the PlaybackState constants.
            when ((playBackState.playbackState as PlaybackState).state) {
                PlaybackState.STATE_STOPPED, PlaybackState.STATE_PAUSED -> viewBinding.playBtn.visibility =
                    android.view.View.VISIBLE

                PlaybackState.STATE_PLAYING -> viewBinding.pauseBtn.visibility =
                    android.view.View.VISIBLE

                PlaybackState.STATE_BUFFERING -> viewBinding.progressBarLoading.visibility =
                    android.view.View.VISIBLE

                PlaybackState.STATE_ERROR -> viewBinding.playBtn.visibility =
                    android.view.View.VISIBLE

                else -> Log.i(
                    "fullscreenplayer_log",
                    "playback stete not set from when statement--> ${(playBackState.playbackState as PlaybackState).state}"
                )
            }
        }
    }

    /**
     * Same hide-then-show pattern as the play controls: a mode other than all, one or none leaves
     * every repeat icon hidden.
     */
    internal fun RepeatModeChanged(repeatModeInt: Int) {
        viewBinding.noRepeatMode.visibility = android.view.View.INVISIBLE
        viewBinding.repeatMode.visibility = android.view.View.INVISIBLE
        viewBinding.repeatModeOne.visibility = android.view.View.INVISIBLE

        when (repeatModeInt) {
            PlaybackStateCompat.REPEAT_MODE_ALL -> viewBinding.repeatMode.visibility = android.view.View.VISIBLE
            PlaybackStateCompat.REPEAT_MODE_ONE -> viewBinding.repeatModeOne.visibility = android.view.View.VISIBLE
            PlaybackStateCompat.REPEAT_MODE_NONE -> viewBinding.noRepeatMode.visibility = android.view.View.VISIBLE
        }
    }

    /**
     * Seek bar progress runs from 0 to 1000. Example: position 45000 ms of a 180000 ms song gives
     * 0.25, so progress 250, and the time label shows 45000 ms formatted.
     */
    private fun SetupCurrentPlaybackPosition() {
        /** Here the current progress of the song should be updated*/


        if (userStartedSeeking) {
            /** ignore internal changes while seeking*/
            return
        }

        // With no usable duration a percentage cannot be computed, so the bar is reset to the
        // start instead.
        if (songTotalDuration <= 0) {
            viewBinding.seekBar.progress = 0
        }

        if (viewModel.currentPlaybackPosition != null && songTotalDuration > 0) {

            val currentPlaybackPosition = viewModel.currentPlaybackPosition!!

            val percentage = currentPlaybackPosition.toDouble() / songTotalDuration
            val progress = (percentage * 1000).toInt()

            viewBinding.seekBar.progress = progress
            viewBinding.currentSongProgress.text =
                Utils.formatPlayerProgress(viewModel.currentPlaybackPosition!!).toString()
        }
    }

    /**
     * Shows the shuffle-on or shuffle-off icon; any other mode value, such as group shuffle,
     * leaves both hidden.
     */
    internal fun ShuffleModeChanged(shuffleModeInt: Int) {
        viewBinding.noShuffleMode.visibility = android.view.View.INVISIBLE
        viewBinding.shuffleMode.visibility = android.view.View.INVISIBLE

        when (shuffleModeInt) {
            PlaybackStateCompat.SHUFFLE_MODE_ALL -> viewBinding.shuffleMode.visibility = android.view.View.VISIBLE
            PlaybackStateCompat.SHUFFLE_MODE_NONE -> viewBinding.noShuffleMode.visibility = android.view.View.VISIBLE
        }
    }

    /**
     * The ringtone check mark is hidden on every song change; it only reappears after a finished
     * download or a ringtone set from the more-options screen for this same song.
     */
    internal fun SongDataChanged(mediaMetadataCompat: MediaMetadataCompat?) {
        viewBinding.ringtoneCheck.visibility = android.view.View.INVISIBLE

        if (mediaMetadataCompat != null && mediaMetadataCompat.description.mediaId != null) {
            // A new song starts reading from the top of the scrollable bio.
            viewBinding.rootScrollView.scrollY = 0

            // The repository read runs on IO; RefreshCurrentSongUIData moves the view updates back
            // to the main thread itself.
            lifecycleScope.launch(Dispatchers.IO) {
                RefreshCurrentSongUIData(mediaMetadataCompat.description.mediaId!!)
            }
        } else {
            viewBinding.currentSongProgress.text = ""
            viewBinding.currentSongName.text = ""
            viewBinding.currentSongCompositor.text = ""
            viewBinding.currentSongGraphics.setImageResource(R.drawable.blank_music_icon)
        }
    }

    /**
     * Runs after the online check in setAsRingtone. It loads the song's category and lock state,
     * posts an unlock event when the category is locked for this user and stops there, otherwise
     * checks permissions and either opens the permissions sheet or starts the ringtone download.
     * Requires currentSong to be non-null.
     */
    private fun checkLockStatusOfCategoryAndContinueToSetAsAction() {
        viewModel.isClickedSongCategoryLocked(currentSong!!.categoryID)

        lifecycleScope.launch(Dispatchers.IO) {
            categoryItem =
                viewModel.getCategoryForSong(currentSong!!.categoryID)

            // once we have the current category item complete the job
            val isCategoryLocked =
                viewModel.isCategoryLockedSimpleBool(currentSong!!.categoryID)

            // Unlock is needed only when all three hold: the category is not already unlocked, the
            // user is not premium, and its lock_type differs from FREE. For example, a non-premium
            // user on a locked rewarded category gets the unlock event, while a free category goes
            // straight to the permission check.
            if (!isCategoryLocked && !premiumUser && categoryItem!!.lock_type != CategoryLockTypeEnum.FREE.value) {
                // The unlock request goes through the shared CMUtils.event, tagged with
                // FULLSCREEN_PLAYER as its source, and this flow ends here.
                val articleEvent = CMUtils.event
                articleEvent.value =
                    SongUsageEvent.FireUnlockCategory(
                        categoryItem!!,
                        true,
                        FragmentType.FULLSCREEN_PLAYER
                    )
                return@launch
            }

            // When a permission is missing, the ringtone is not set now; the flow resumes later
            // through continueToSetAsFunction.
            if (!viewModel.checkIfAllRequiredPermissionsAreAllowed(
                    requireActivity(),
                    SetAsType.RINGTONE
                )
            ) {
                navigateToPermissionsFragment()
            } else {
                // if all the permissions are good, continue with the set as action
                viewModel.setAsRingtone(
                    currentSong!!.song_url,
                    currentSong!!.name
                )
            }
        }
    }

    /**
     * Reads the song on the caller's dispatcher, IO when called from SongDataChanged, stores it as
     * currentSong, then switches to Main to fill the name, composer, bio and the bound favorite
     * and image values.
     */
    suspend fun RefreshCurrentSongUIData(songID: String) {
        val receivedInfoCallback =
            classicalMusicRepository.getCurrentSongById(songID)


        currentSong = receivedInfoCallback

        lifecycleScope.launch(Dispatchers.Main) {

            viewBinding.currentSongName.text = receivedInfoCallback.name

            viewBinding.currentSongCompositor.text = receivedInfoCallback.compositor

            viewBinding.songBioView.setUpBioData(receivedInfoCallback)
            viewBinding.isFavorite = currentSong!!.favorite
            viewBinding.imageUrl = currentSong!!.image_url

            // Applies the isFavorite and imageUrl bindings right away instead of on the next
            // frame, so the bio's height is already final when setupViewHeight runs after layout.
            viewBinding.executePendingBindings()

            // Posting waits until the bio view has been laid out with its new text, so the peek
            // height is measured from the new content.
            viewBinding.songBioView.post {
                setupViewHeight()
            }
        }
    }

    private fun retryFunctionSetAs() {
    }

    /**
     * Posts a confirm dialog to the activity-scoped model with three method references: open Wi-Fi
     * settings, cancel, and connected; the dialog's observer decides which one runs.
     */
    private fun fireNoInternetDialog() {
        communicationModel.dialogEvents.value = ConfirmDialogNavEvent(
            this::goToWifiSettings,
            this::cancelFunctionNoInternet,
            this::onInternetConnected,
            true
        )
    }

    /**
     * The action string is the value of Settings.ACTION_WIFI_SETTINGS and opens the system Wi-Fi
     * screen.
     */
    internal fun goToWifiSettings() {
        startActivity(Intent("android.settings.WIFI_SETTINGS"))
    }

    /**
     * Reads whether the ringtone check mark is showing and sends it as isRtChecked with the
     * current song through CMUtils.event; currentSong must be non-null.
     */
    private fun navigateToMoreOptions() {
        val isRtChecked = viewBinding.ringtoneCheck.visibility == android.view.View.VISIBLE
        val articleEvent = CMUtils.event

        articleEvent.value = SongUsageEvent.FireMoreOptions(
            currentSong!!,
            FragmentType.FULLSCREEN_PLAYER,
            isRtChecked
        )

    }

    /** Whether this player opened the permissions sheet for its own set-as, which goes on once they are allowed. */
    var permissionsAsked = false

    /**
     * Marks the set-as as waiting on permissions and turns off user interaction app-wide through
     * NavigationStateManager before the permissions sheet opens as a child of this dialog.
     */
    private fun navigateToPermissionsFragment() {
        permissionsAsked = true


        NavigationStateManager.userInteractionState.value =
            UserInteractionEnabledState.DisabledUserInteraction

        PermissionsFragmentCM().show(
            childFragmentManager,
            DialogTags.PermissionsDialog.toString()
        )
        lifecycleScope.launch() {
            delay(0)
        }
    }

    /**
     * Reacts only when the last set-as came from this player's ringtone action. Start disables
     * interaction and shows the spinner; finish shows the check mark, resets the view model's
     * download state to idle, re-enables interaction and schedules the ad; failure restores the
     * icon without a check mark, resets to idle and re-enables interaction.
     */
    internal fun onDownloadSoundStateChanged(downloadSoundState: DownloadSoundState) {
        if (lastSetAsInvokeType == SetAsType.RINGTONE) {

            if (downloadSoundState.isDownloadStarted) {
                NavigationStateManager.userInteractionState.value =
                    UserInteractionEnabledState.DisabledUserInteraction

                viewBinding.downloadProgressSatAsRt.visibility = android.view.View.VISIBLE
                viewBinding.ringtoneIcon.visibility = android.view.View.INVISIBLE
            } else if (downloadSoundState.isDownloadFinished) {
                viewBinding.downloadProgressSatAsRt.visibility = android.view.View.INVISIBLE
                viewBinding.ringtoneIcon.visibility = android.view.View.VISIBLE
                viewBinding.ringtoneCheck.visibility = android.view.View.VISIBLE
                viewModel.downloadState.value = DownloadSoundState.DownloadIdleState
                NavigationStateManager.userInteractionState.value =
                    UserInteractionEnabledState.EnabledUserInteraction
                FireSetAsAd()

            } else if (downloadSoundState.isDownloadFailed) {
                viewBinding.downloadProgressSatAsRt.visibility = android.view.View.INVISIBLE
                viewBinding.ringtoneIcon.visibility = android.view.View.VISIBLE
                viewBinding.ringtoneCheck.visibility = android.view.View.INVISIBLE
                viewModel.downloadState.value = DownloadSoundState.DownloadIdleState
                NavigationStateManager.userInteractionState.value =
                    UserInteractionEnabledState.EnabledUserInteraction
            }
        }
        // Runs for every download state, whichever branch was taken or skipped.
        viewModel.typeOfSetAsType.value = SetAsType.NONE
    }

    /**
     * Ignores updates for songs other than the one now playing, compared by media id, and re-reads
     * the favorite flag from the repository in a coroutine on the fragment's lifecycleScope.
     */
    internal fun refreshFavStateExternally(songItem: SongItem?) {
        if (songItem == null) return
        if (viewModel.currentPlayingSong.value == null) return


        if (songItem.id == viewModel.currentPlayingSong.value?.description?.mediaId) {
            lifecycleScope.launch {
                refreshFavoriteIcon(classicalMusicRepository.isFavorite(songItem.id))
            }
        }
    }

    /**
     * Used both by the view model's favoriteStateChanged and by refreshFavStateExternally;
     * executePendingBindings makes the new icon state show without waiting a frame.
     */
    internal fun refreshFavoriteIcon(favStatus: Boolean) {
        viewBinding.isFavorite = favStatus
        viewBinding.executePendingBindings()
    }

    internal fun onInternetConnected() {
    }

    /**
     * The more-options screen reports which song it set as ringtone; the check mark is shown only
     * if that song is the one playing here.
     */
    internal fun ringtoneSetFromMoreOptionsScreen(songItem: SongItem?) {
        if (songItem == null) return
        if (songItem.id == viewModel.currentPlayingSong.value?.description?.mediaId) {
            //show the checkbox as set, same as current song
            viewBinding.ringtoneCheck.visibility = android.view.View.VISIBLE
        }
    }

    /**
     * The click is logged before the online check, so offline taps are logged too.
     * lastSetAsInvokeType is set before the lock check so that the download events that follow are
     * handled by onDownloadSoundStateChanged.
     */
    private fun setAsRingtone() {
        if (currentSong == null) return

        appEventsHelper.logClassicalMusicOnSetAsClick(currentSong!!.id)

        if (!isOnline) {
            fireNoInternetDialog()
            return
        }

        lastSetAsInvokeType = SetAsType.RINGTONE
        checkLockStatusOfCategoryAndContinueToSetAsAction()

    }

    internal fun userPremiumStateChanged(userIsPremium: Boolean) {
        premiumUser = userIsPremium
    }

    internal fun cancelFunctionNoInternet() {

    }

    /**
     * Called from the fragment result listener registered in onViewCreated; clears
     * permissionsAsked and starts the ringtone download. currentSong must be non-null.
     */
    fun continueToSetAsFunction(
    ) {
        permissionsAsked = false
        viewModel.setAsRingtone(
            currentSong!!.song_url,
            currentSong!!.name
        )
    }

    init {
        Timber.tag(javaClass.simpleName)
    }


    /**
     * Injection happens here, the earliest callback with an attached activity, so every field is
     * ready before onCreateView and onViewCreated use them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        onInitDependencyInjection()
    }


    /**
     * Setting lifecycleOwner to the view lifecycle lets LiveData expressions in the layout update
     * and stop with the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fullscreen_player, container, false)

        viewBinding.lifecycleOwner = this.viewLifecycleOwner

        return viewBinding.root
    }

    /**
     * The viewModels() delegate scopes the view model to this fragment, so it survives recreation
     * while playback observers are attached again. The seek bar max of 1000 matches the scale used
     * in SetupCurrentPlaybackPosition.
     */
    fun onInitDataBinding() {
        val fullScreenPlayerViewModel: FullScreenPlayerViewModel by viewModels()

        fullScreenPlayerViewModel.initDependencies(requireContext().applicationContext)
        viewBinding.currentSongName.isSelected = false

        viewModel = fullScreenPlayerViewModel
        viewBinding.viewModel = viewModel

        viewBinding.seekBar.max = 1000
        viewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags update the time label here; position changes from code pass
                // fromUser as false.
                if (fromUser) {
                    // An unknown duration of -1 skips the preview. Example: progress 500 on a
                    // 240000 ms song gives 0.5, so the label shows 120000 ms formatted.
                    if (songTotalDuration < 0) return

                    //update current progress indicators when the user sets the progress manually.
                    val percentage = progress / 1000.0
                    val calculateTimeToSetPlaybackTo =
                        (percentage * songTotalDuration).toLong()

                    viewBinding.currentSongProgress.text =
                        Utils.formatPlayerProgress(calculateTimeToSetPlaybackTo).toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                userStartedSeeking = true
            }

            // The seek is sent only on release, one seekTo per drag, using the same 0–1000 to
            // milliseconds conversion as the preview.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                //seek user to new progress.
                if (songTotalDuration >= 0) {
                    val percentage = seekBar.progress / 1000.0
                    val calculateTimeToSetPlaybackTo =
                        (percentage * songTotalDuration).toLong()

                    musicServiceConnection.transportController?.seekTo(calculateTimeToSetPlaybackTo)
                }
                lifecycleScope.launch {

                    userStartedSeeking = false
                }
            }

        })
    }

    /**
     * The dependencies are fetched from the application's Hilt component through the
     * DynamicModuleDependencies entry point and copied into the lateinit fields.
     */
    fun onInitDependencyInjection() {
        val componentHelper = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )

        this.run {
            musicServiceConnection = componentHelper.musicServiceConnection()
            classicalMusicRepository = componentHelper.classicalMusicRepository()
            adsManager = componentHelper.adsManager()
            utils = componentHelper.utils()
            appEventsHelper = componentHelper.appEventsHelper()
        }
    }

    /**
     * Asks the ads manager each time the sheet resumes to prepare the set-as interstitial and a
     * rewarded ad, ahead of FireSetAsAd.
     */
    override fun onResume() {
        super.onResume()

        adsManager.loadSetAsInterstitialIfNeeded()
        adsManager.loadRewardedAd()
    }

    /**
     * Stores the set-as type so a recreated player still handles the download events of a ringtone
     * started before recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("lastSetAsInvokeType", lastSetAsInvokeType)
    }


    /**
     * The order below matters: onInitDataBinding must run before any viewModel observer is
     * registered, and SongDataChanged(null) clears the views before the current song arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        (dialog)?.let { it ->
            it.setOnShowListener { dialog ->

                val bottomSheetDialog = dialog as BottomSheetDialog

                // Kept for setupViewHeight, which reapplies the peek height whenever the song
                // content changes height.
                this.bottomSheetDialog = bottomSheetDialog

                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(R.id.full_screen_sheet)
                this.bottomSheetView = bottomSheet

                // At show time the sheet has been measured, so its full height is used as the peek
                // height and the collapsed sheet shows all of it.
                bottomSheet?.let { it ->
                    // the sheet is already measured here, so its height can be used as peek height
                    bottomSheetDialog.behavior.peekHeight = it.height

                    // Relayout of the sheet's grandparent container makes the new peek height take
                    // effect.
                    it.parent.parent.requestLayout()
                }
            }
        }

        // The header fades in as the user scrolls the bio; the call below sets the starting alpha
        // before any scroll.
        viewBinding.rootScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            setHeaderAlpha()
        })
        setHeaderAlpha()

        // Creates the view model; every observer below depends on it.
        onInitDataBinding()


        // Restores the set-as type saved by onSaveInstanceState.
        if (savedInstanceState != null)
            lastSetAsInvokeType =
                savedInstanceState.getSerializable("lastSetAsInvokeType") as SetAsType?

        ConnectionLiveData(requireActivity()).observe(viewLifecycleOwner, Observer { isOnLine: Boolean? ->
            if (isOnLine != null) {
                // Also passed to the bio view so it can react to connectivity.
                isOnline = isOnLine
                viewBinding.songBioView.setIsUserOnline(isOnline)

            }
        })

        // Clears the song views until the currentPlayingSong observer delivers the real data.
        SongDataChanged(null)

        communicationModel.closeFullScreenPlayer.observe(viewLifecycleOwner, Observer {
            dismiss()
        })

        // Shared static signal: only a true value dismisses this sheet.
        InterFragmentCommunicationModel.closeAllDialogs.observe(viewLifecycleOwner, Observer {
            if (it) {
                try {
                    dismiss()
                } catch (e: Exception) {

                }
            }
        })

        viewModel.currentPlayingSong.observe(viewLifecycleOwner, Observer {
            this.SongDataChanged(it)
        })

        viewModel.playbackState.observe(viewLifecycleOwner, Observer {
            this.PlayBackStateChanged(it)
        })

        ClassicalMusicCommunicationModel._itemsListForPlay.observe(viewLifecycleOwner, Observer {
            this.ItemListForPlayChanged(it)
        })

        // Runs on the fragment's lifecycleScope, so the polling loop lasts until that scope is
        // cancelled with the fragment.
        lifecycleScope.launch{
            launchPlayBackPositionRefresher()
        }

        viewModel.repeatMode.observe(viewLifecycleOwner, Observer {
            this.RepeatModeChanged(it)
        })

        viewModel.shuffleMode.observe(viewLifecycleOwner, Observer {
            this.ShuffleModeChanged(it)
        })

        // Each new duration also redraws the current position, since the seek bar percentage
        // depends on it.
        viewModel.currentSongDuration.observe(viewLifecycleOwner, Observer {
            this.CurrentSongDurationChanged(it)
        })

        viewModel.isUserPremium.observe(viewLifecycleOwner) {
            this.userPremiumStateChanged(it)
        }

        // The view model's favorite state changes reach the bound isFavorite through
        // refreshFavoriteIcon.
        viewModel.favoriteStateChanged.observe(viewLifecycleOwner, Observer {
            this.refreshFavoriteIcon(it)
        })

        // Favorite changes made on other screens arrive here and are filtered to the current song.
        CMUtils.eventUpdateFullScreenPlayerFavState.observe(
            viewLifecycleOwner,
            Observer {
                this.refreshFavStateExternally(it)
            }
        )

        CMUtils.ringtoneSetFromMoreOptions.observe(
            viewLifecycleOwner,
            Observer {
                this.ringtoneSetFromMoreOptionsScreen(it)
            }
        )

        // Any screen can post noInternetEvent to make this player show its no-connection dialog.
        InterFragmentCommunicationModel.noInternetEvent.observe(viewLifecycleOwner, Observer {
            fireNoInternetDialog()
        })
        viewBinding.backBtn.setOnClickListener {
            dismiss()
        }

        viewBinding.moreOptionsWrap.setOnClickListener {
            navigateToMoreOptions()
        }

        viewBinding.setAsRingtoneWrap.setOnClickListener {
            setAsRingtone()
        }

        // Builds HTML links for author and licence and substitutes them with the song name into
        // the placeholders of the attributions string. For example, {{AUTHOR_NAME}} becomes an
        // anchor whose href is author_url and whose text is author. The result is parsed with
        // Html.fromHtml and shown through a text dialog event.
        viewBinding.creditsBtn.setOnClickListener {
            val authorSource = "<a href=\"" + currentSong!!.author_url + "\"> " +
                    currentSong!!.author + "</a>"

            val licenceSource = "<a href=\"" + currentSong!!.licence_url + "\"> " +
                    currentSong!!.licence + "</a>"

            val finalString = resources.getString(R.string.attributions_label_and_content)
                .replace("{{CONTENT_NAME}}", currentSong!!.name)
                .replace("{{AUTHOR_NAME}}", authorSource)
                .replace("{{LICENCE_LABEL}}", licenceSource)

             val spannedCreditsText: Spanned = Html.fromHtml(finalString)

            communicationModel.dialogEvents.value = TextDialogNavEvent(spannedCreditsText, false)
        }

        // Add and remove both call updateFavoriteState with the current song; currentSong must be
        // loaded before either button is tapped.
        viewBinding.addToFavoritesBtn.setOnClickListener {
            viewModel.updateFavoriteState(currentSong!!)
        }

        viewBinding.removeToFavoritesBtn.setOnClickListener {
            viewModel.updateFavoriteState(currentSong!!)
        }

        // Only a recreated sheet, with savedInstanceState present, closes when no song is
        // available; on a first open an empty song just leaves the cleared views.
        viewModel.currentPlayingSong.observe(viewLifecycleOwner,
            Observer {
                if (it == null || it.description.mediaId == null) {
                    if (savedInstanceState != null) {
                        // a restored player without song data is closed
                        dismiss()
                    }
                }
            })

        // Null values are skipped; each non-null download state goes to
        // onDownloadSoundStateChanged.
        viewModel.downloadState.observe(viewLifecycleOwner, Observer {
            it?.let {
                this.onDownloadSoundStateChanged(downloadSoundState = it)
            }
        })

        // When the set-as message dialog reports its dismissal under this key, the pending
        // ringtone download starts.
        setFragmentResultListener(MessageOnSetAsReceivedDialog.KEY_AD_ON_SET_AS_DIALOG_DISMISS) { requestKey, bundle ->

            continueToSetAsFunction()
        }

        viewBinding.currentSongName.isSelected = true
        // Each listener gets this player and an index. Play and pause share index 1, so whatever
        // it runs must tell them apart by the clicked view, as onPlayPauseClick does.
        viewBinding.backBtnOld.setOnClickListener(FullScreenPlayerClickListener(this, 0))
        viewBinding.playBtn.setOnClickListener(FullScreenPlayerClickListener(this, 1))
        viewBinding.pauseBtn.setOnClickListener(FullScreenPlayerClickListener(this, 1))
        viewBinding.nextBtn.setOnClickListener(FullScreenPlayerClickListener(this, 2))
        viewBinding.previousBtn.setOnClickListener(FullScreenPlayerClickListener(this, 3))
        viewBinding.shuffleModeWrap.setOnClickListener(FullScreenPlayerClickListener(this, 4))
        viewBinding.repeatModeWrap.setOnClickListener(FullScreenPlayerClickListener(this, 5))
    }

    /** The player's buttons, through FullScreenPlayerClickListener. */
    companion object {
        @JvmStatic fun onCloseClick(player: FullScreenPlayer, view: View) = player.dismiss()

        /** The pause button shows while a song plays, the play button otherwise. */
        @JvmStatic fun onPlayPauseClick(player: FullScreenPlayer, view: View) =
            if (view == player.viewBinding.pauseBtn) player.viewModel.pause() else player.viewModel.play()

        @JvmStatic fun onNextClick(player: FullScreenPlayer, view: View) = player.viewModel.playNext()

        @JvmStatic fun onPreviousClick(player: FullScreenPlayer, view: View) = player.viewModel.playPrevious()

        /**
         * Toggles between shuffle-all and no shuffle; a null or other mode value turns shuffle on.
         */
        @JvmStatic fun onShuffleClick(player: FullScreenPlayer, view: View) =
            if (player.viewModel.shuffleMode.value == PlaybackStateCompat.SHUFFLE_MODE_ALL) player.viewModel.deactivateShuffleMode()
            else player.viewModel.activateShuffleMode()

        /** Repeat goes round: none, all, one. */
        @JvmStatic fun onRepeatClick(player: FullScreenPlayer, view: View) = when (player.viewModel.repeatMode.value) {
            PlaybackStateCompat.REPEAT_MODE_ALL -> player.viewModel.activateRepeatModeOne()
            PlaybackStateCompat.REPEAT_MODE_ONE -> player.viewModel.deactivateRepeatMode()
            else -> player.viewModel.activateRepeatMode()
        }
    }

    /**
     * Sets the peek height to the sheet's current full height so the collapsed state still shows
     * the whole sheet after the content changed. It does nothing before the show listener has
     * stored the dialog and the sheet view.
     */
    fun setupViewHeight() {
        try {
            bottomSheetView?.let {
                bottomSheetDialog?.let {
                    it.behavior?.peekHeight = bottomSheetView!!.height
                }
                bottomSheetView!!.parent.parent.requestLayout()
            }

        } catch (e: Exception) {

        }

    }

    /**
     * Header alpha follows the scroll fraction. Example: content bottom at 2400 px in a 1600 px
     * high scroll view leaves 800 px of scrolling; at scrollY 400 the fraction is 0.5 and alpha is
     * 0.65. Content that does not overflow gives alpha 0.
     */
    fun setHeaderAlpha() {
        val scrollY = viewBinding.rootScrollView!!.scrollY

        val totalHScrollingSpace =
            viewBinding.scrollChild!!.bottom - viewBinding.rootScrollView!!.height
        var alphaIndicator: Float
        if (totalHScrollingSpace > 0) {
            alphaIndicator =
                scrollY.toFloat() / totalHScrollingSpace.toFloat()

        } else {
            alphaIndicator = 0f
        }

        viewBinding.headerBackground.alpha = alphaIndicator * alphaFactor
    }

    /**
     * Shows the set-as ad 300 ms after a finished download, in the view lifecycle scope, so it is
     * cancelled if the view is destroyed before the delay ends.
     */
    fun FireSetAsAd() {
        viewLifecycleOwner.lifecycleScope.launch{
            delay(300L)
            adsManager.showAdOnSetAs(AdsManager.AdModuleType.CLASSICAL_MUSIC_SET_AS)
        }
    }

    /**
     * Polls the playback state every 100 ms in a loop, with a delay after each pass, so it keeps
     * running until lifecycleScope is cancelled with the fragment.
     */
    suspend fun launchPlayBackPositionRefresher() {
        while (true) {
            val state = viewModel.playbackState.value

// Calculate the current playback position
            val currentPosition = state?.let {
                // While playing, the position is extrapolated from the last reported one. Example:
                // position 30000 ms reported 5000 ms ago at speed 1.0 gives 35000 ms. In any other
                // state the reported position is used as is.
                val basePosition = it.position
                if (it.state == PlaybackStateCompat.STATE_PLAYING) {
                    val timeDiff = SystemClock.elapsedRealtime() - it.lastPositionUpdateTime
                    (basePosition + timeDiff * it.playbackSpeed).toLong()
                } else {
                    basePosition
                }
            }

// Update playback position only if it has changed
            currentPosition?.let {
                // A paused song keeps the same position, so the seek bar is only redrawn when the
                // value actually moves.
                if (it != viewModel.currentPlaybackPosition) {
                    viewModel.currentPlaybackPosition = it
                    SetupCurrentPlaybackPosition()
                }
            }

// Reposition the ticker
            delay(100) // every 0.1 second
        }

    }
}
