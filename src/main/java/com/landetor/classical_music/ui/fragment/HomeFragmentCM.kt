/*
 * Runs the classical-music home screen: a bottom navigation bar over four nested graphs, one
 * bottom slot that shows either the mini player or an ad, a connection banner, and routing for
 * premium, unlock, error and song-option events. onViewCreated registers LiveData observers on the
 * view model, the activity-wide InterFragmentCommunicationModel, the ads manager, the utilities
 * and CMUtils, and each observer forwards to one handler method here. processBottomAdState alone
 * decides what fills fixedBottomWrapper, and it runs again whenever the player, ad or blocker
 * state changes. onInitDependencyInjection must fill the lateinit helpers before onViewCreated
 * uses them. categoryForUnlock is shared state: unlockCategory sets it, saved state carries it
 * across recreation, and the dialogs and the reward handler read it.
 */
package com.landetor.classical_music.ui.fragment

import com.landetor.common.ui.communication.viewevents.SearchNavEvent
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.MediaBrowserCompat
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentHomeCmBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classical_music.ui.dialog.DialogCategoryUnlocked
import com.landetor.classical_music.ui.dialog.DialogGoPremium
import com.landetor.classical_music.ui.dialogs.FullScreenPlayer
import com.landetor.classical_music.ui.events.SongUsageEvent
import com.landetor.classical_music.ui.viewmodel.ClassicalMusicCommunicationModel
import com.landetor.classical_music.ui.viewmodel.HomeViewModelCM
import com.landetor.classical_music.utils.CMUtils
import com.landetor.common.ui.base.DialogTags
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.communication.viewevents.ConfettiNavEvent
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.common.ui.communication.viewevents.MusicPlayerErrorOffline
import com.landetor.common.ui.communication.viewevents.MusicPlayerErrorOnline
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.common.ui.extensions.observe
import app.navigation.bottom.setupBottomNavigation
import com.landetor.common.utils.ConnectionLiveData
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.ads.video.RewordedVideoState
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.PlayerViewEvent
import com.landetor.core.navigation.UserInteractionEnabledState
import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem
import com.landetor.core.ui.model.classicalmusic.data.SongItem
import com.landetor.core.utils.LastActiveModule
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.AdView
import dagger.hilt.android.EntryPointAccessors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class HomeFragmentCM :
    BaseFragment<FragmentHomeCmBinding, HomeViewModelCM>(R.layout.fragment_home_cm) {

    init {
        // Timber.tag sets a tag only for the next logging call on this thread, so it does not
        // label later logs.
        Timber.tag(HomeFragmentCM::class.java.getName())
    }

    /**
     * Scoped to the activity, so other fragments in the same activity post events into this
     * instance and read from it.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    /**
     * Mirrors viewModel.isUserPremium; until the first emission it stays false, so the premium tab
     * may show briefly.
     */
    var premiumUser: Boolean = false
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var inAppHelper: InAppHelper
    /**
     * While true, processBottomAdState clears the bottom slot unless the player is enabled.
     */
    var bottomAdBlockerActive = false
    lateinit var musicServiceConnection: MusicServiceConnection
    /**
     * Holds the most recently opened player dialog; ContinueWithSetAsProcess events call into it.
     */
    var fullScreePlayerDialog: FullScreenPlayer? = null
    lateinit var rewardedVideoHelper: RewordedVideoHelper
    /**
     * Category whose unlock is in progress; the unlock dialogs and the reward handler read it with
     * !!, so it must be set before they run.
     */
    internal var categoryForUnlock: CategoryCMItem? = null
    var lockType: Int = 0
    lateinit var utils: Utils
    /**
     * Starts true and follows ConnectionLiveData; fireErrorDialogMusicPlayer uses it to pick the
     * online or offline error dialog.
     */
    var isOnline = true
    /**
     * Pulls the helpers from the Hilt entry point on the application object, so this fragment does
     * not need field injection itself.
     */
    override fun onInitDependencyInjection() {
        val composer =
            EntryPointAccessors.fromApplication(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = composer.adsManager()
        remoteConfigHelper = composer.remoteConfigHelper()
        appEventsHelper = composer.appEventsHelper()
        inAppHelper = composer.inAppHelper()
        musicServiceConnection = composer.musicServiceConnection()
        rewardedVideoHelper = composer.rewordedVideoHelper()
        utils = composer.utils()
    }

    private var wasSetAsRingtoneCheckMarkActivated = false
    fun openFullscreenPlayer() {
        NavigationStateManager.userInteractionState.value = UserInteractionEnabledState.DisabledUserInteraction

        // The dialog goes on childFragmentManager under the FullScreenPlayer tag, which
        // tryToDismissFullScreenPlayer later looks up.
        fullScreePlayerDialog = FullScreenPlayer()
        fullScreePlayerDialog?.show(
            childFragmentManager,
            DialogTags.FullScreenPlayer.toString()
        )

        // User input stays blocked while the player dialog is opening
        lifecycleScope.launch {
            // The one-second wait is fixed and is not tied to the dialog finishing its opening.
            delay(1000)
            NavigationStateManager.userInteractionState.value = UserInteractionEnabledState.EnabledUserInteraction
        }

    }


    override fun onInitDataBinding() {
        // viewModels() scopes the view model to this fragment, while communicationModel is scoped
        // to the activity.
        val homeViewModel: HomeViewModelCM by viewModels()
        // Receives the application context rather than the activity context, so the view model
        // does not hold onto the activity.
        homeViewModel.initDependencies(requireContext().applicationContext)
        viewModel = homeViewModel
        // Handing the view model to the binding lets layout expressions read it; it must be
        // assigned first.
        viewBinding.viewModel = viewModel
    }


    /**
     * fragmentType and currentSongItem record the last FireMoreOptions event.
     */
    private var fragmentType: FragmentType? = null
    private var currentSongItem: SongItem? = null
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        appEventsHelper.logSectionImpression(LastActiveModule.CLASSICAL_MUSIC)
        appEventsHelper.currentlyActiveSection = AppEventsHelper.CurrentlyActiveSection.CLASSICAL_MUSIC
        // Restoring the category lets a reward or dialog that arrives after recreation still find
        // the category being unlocked.
        savedInstanceState?.let {
            categoryForUnlock = it.getParcelable("lastClickedCategory")
        }
        // Going online while the label is showing and no job is pending saves the offline text and
        // background, shows the back-online text on internetConnectedColor, and hides the label
        // after 800 ms. Going offline cancels that job, restores the saved look and shows the
        // label.
        observe(ConnectionLiveData(requireCompatActivity())) {
            isOnline = it

            if (it) {
                // The null-job check stops repeated true emissions from restarting the back-online
                // banner.
                if (viewBinding.noInternetLabel.visibility == View.VISIBLE && showbackOnlineJob == null) {

                    offlineLabelText = viewBinding.noInternetLabel.text
                    // newDrawable makes a separate drawable from the same constant state, so the
                    // offline look can be restored after setBackgroundColor replaces it; the
                    // result is null when there is no background.
                    offlineNotifBackground = viewBinding.noInternetNotif.background?.constantState?.newDrawable()
                    viewBinding.noInternetLabel.text = resources.getText(R.string.back_online)

                    viewBinding.noInternetNotif.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.internetConnectedColor
                        )
                    )

                    showbackOnlineJob = lifecycleScope.launch {
                        delay(800)
                        viewBinding.noInternetLabel.visibility = View.GONE
                        // Clearing the job lets the next online transition show the banner again.
                        showbackOnlineJob = null
                    }
                } else {
                    // Reached when the label is already hidden or a back-online job is pending;
                    // that job still runs later and only clears itself.
                    viewBinding.noInternetLabel.visibility = View.GONE
                }
            } else {
                lifecycleScope.launch {
                    showbackOnlineJob?.cancel()
                    showbackOnlineJob = null
                    // offlineLabelText is null until the first back-online transition, so the
                    // first offline display keeps the layout's own text and background.
                    offlineLabelText?.let {
                        viewBinding.noInternetLabel.text = it
                        viewBinding.noInternetNotif.background = offlineNotifBackground
                    }
                    viewBinding.noInternetLabel.visibility = View.VISIBLE
                }
            }

        }

        // Each observer below forwards its emission to one handler method; most of them end in
        // processBottomAdState or in navigation.
        observe(communicationModel.goProViewEvent) { onViewGoProEvent(it) }
        observe(InterFragmentCommunicationModel.inAppNotificationEvent) { onInAppNotificationClicked(it) }
        observe(viewModel.blockingBottomAdActive) { setBottomAdBlockerSate(it) }
        observe(communicationModel.homeViewEvent) { onViewHomeEvent(it) }
        observe(viewModel.isUserPremium) { UserPremiumStateChanged(it) }
        observe(adsManager.getNativeAdStateChanges()) { nativeAdStateChanges(it) }
        observe(adsManager.getBannerAdStateChanges()) { bannerAdStateChanges(it) }
        observe(utils.getPlayerViewEvent()) { playerViewEventFired(it) }
        observe(CMUtils.event) { onSongUsageEvent(it) }
        observe(Utils.errorPlayingMusicServiceSong) { fireErrorDialogMusicPlayer(it) }

        // A song counts as playable only with a non-null media URI. processBottomAdState must run
        // after enable or disable because it checks isPlayerEnabled.
        observe(viewModel.currentPlayingSong) {
            if (it != null && it.description.mediaUri != null) {
                enableBottomPlayerView()

            } else {
                disableBottomPlayerView()
            }
            processBottomAdState()
        }
        observe(rewardedVideoHelper.videoAdState) { rewordedVideoStateChanged(it) }

        // Observes a shared static LiveData, so play lists posted from any screen reach this view
        // model.
        observe(ClassicalMusicCommunicationModel._itemsListForPlay) { ItemListForPlayChanged(it) }


        // The ads are prepared before the first processBottomAdState call, which fills the slot
        // with whatever is already loaded.
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.initializeAppOpenAd()
        processBottomAdState()
        // On recreation the bar is built in onViewStateRestored instead, so each new view sets it
        // up once.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }

        handleOnBackPressed()


        // Goes through the activity's back handling rather than popping a navigation controller
        // directly.
        viewBinding.backArrow.setOnClickListener {
            requireActivity().onBackPressed()
        }
        viewBinding.creditsButton.setOnClickListener {

        }

        setTextsOnBottomNavView()
        SetupPremiumBtnVisibility()

        viewBinding.playerView.setOnClickListener {
            openFullscreenPlayer()
        }
    }

    /**
     * Each go-pro event records its screen location in the shared model before launching billing.
     * NotificationGoPro and StillListeningGoPro also set goProRequested. NavigateHomeRoot resets
     * to the Explore root, and other events are ignored.
     */
    internal fun onViewGoProEvent(viewEvent: PremiumUserEvents) {
        when (viewEvent) {
            PremiumUserEvents.NotificationGoPro -> {
                Log.i("test_no_premium_user", "fired from CLASSICAL_MUSIC_NOTIFICATION")
                communicationModel.setInAppScreenLocation(InterFragmentCommunicationModel.InAppScreenLocation.CLASSICAL_MUSIC_NOTIFICATION)
                communicationModel.goProRequested.value = true
                navigateToGoProSection()
            }

            PremiumUserEvents.PremiumCategoryGoPro -> {
                communicationModel.setInAppScreenLocation(InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG)
                navigateToGoProSection()
            }

            PremiumUserEvents.PremiumDialogGoPro -> {
                communicationModel.setInAppScreenLocation(InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG)
                navigateToGoProSection()
            }

            PremiumUserEvents.PremiumSongGoPro -> {
                communicationModel.setInAppScreenLocation(InterFragmentCommunicationModel.InAppScreenLocation.PREMIUM_DIALOG)
                navigateToGoProSection()
            }

            PremiumUserEvents.StillListeningGoPro -> {
                communicationModel.setInAppScreenLocation(InterFragmentCommunicationModel.InAppScreenLocation.STILL_LISTENING_DIALOG)
                communicationModel.goProRequested.value = true
                navigateToGoProSection()
            }

            PremiumUserEvents.NavigateHomeRoot -> {
                navigateToHomeRoot()
            }

            else -> {}
        }
    }

    /**
     * Only InAppNotificationGoPro acts here; it launches billing and records IN_APP_NOTIFICATION
     * as the screen location.
     */
    internal fun onInAppNotificationClicked(viewEvent: PremiumUserEvents) {
        if (viewEvent == PremiumUserEvents.InAppNotificationGoPro) {
            navigateToGoProSection()
            communicationModel.setInAppScreenLocation(InterFragmentCommunicationModel.InAppScreenLocation.IN_APP_NOTIFICATION)
            Timber.d("%s", "fired webpage_premium_click")
        }
    }

    /**
     * The three NavigateTo/Return/Open variants map to one of two actions: reselect Explore, or
     * reselect it and reset to its root.
     */
    internal fun onViewHomeEvent(viewEvent: NavigationUserEvents) {
        when (viewEvent) {
            NavigationUserEvents.NavigateToHome -> {
                navigateToHome()
            }

            NavigationUserEvents.ReturnToHome -> {
                navigateToHome()
            }

            NavigationUserEvents.OpenHome -> {
                navigateToHome()
            }

            NavigationUserEvents.NavigateToHomeRoot -> {
                navigateToHomeRoot()
            }

            NavigationUserEvents.ReturnToHomeRoot -> {
                navigateToHomeRoot()
            }

            NavigationUserEvents.OpenHomeRoot -> {
                navigateToHomeRoot()
            }

            else -> {}
        }
    }

    /**
     * Stores the flag first because SetupPremiumBtnVisibility reads the field, not the argument.
     */
    internal fun UserPremiumStateChanged(userIsPremium: Boolean) {
        premiumUser = userIsPremium
        SetupPremiumBtnVisibility()
    }

    /**
     * The payload is ignored; any native-ad change simply re-evaluates the bottom slot.
     */
    internal fun nativeAdStateChanges(nativeAdStateChanges: BaseNativeAd.NativeAdStateChanges) {
        processBottomAdState()
    }

    /**
     * As with native ads, only the fact of a change matters.
     */
    internal fun bannerAdStateChanges(bannerLoaded: Boolean) {
        processBottomAdState()
    }

    /**
     * Only AutoOpenFullScreenPlayer is handled; other player view events are ignored.
     */
    internal fun playerViewEventFired(playerViewEvent: PlayerViewEvent) {
        when (playerViewEvent) {
            PlayerViewEvent.AutoOpenFullScreenPlayer -> {
                Log.i("test_auto_open", "AutoOpenFullScreenPlayer event received")

                openFullscreenPlayer()
            }

            else -> {}
        }
    }

    internal fun ItemListForPlayChanged(items: List<SongItem>) {

        // Copies the shared play list into the view model so that playback there uses it.
        viewModel.itemsForPlay = items

    }

    /**
     * The premium tab shows only when the user is not premium and remote config sets an in-app
     * type other than NO_INAPP. For example, premiumUser false with NO_INAPP hides it, and
     * premiumUser true always hides it.
     */
    fun SetupPremiumBtnVisibility() {
        if (premiumUser == false && remoteConfigHelper.getInAppType() != RemoteConfigHelper.InAppType.NO_INAPP) {

            viewBinding.bottomNavigationCm.menu.findItem(R.id.goPremiumFragment).isVisible = true
        } else {
            viewBinding.bottomNavigationCm.menu.findItem(R.id.goPremiumFragment).isVisible = false
        }

    }

    /**
     * Pending hide of the back-online banner; null means no banner countdown is running.
     */
    var showbackOnlineJob: Job? = null
    private var offlineLabelText: CharSequence? = null
    private var offlineNotifBackground: Drawable? = null


    /**
     * Expects a non-null category, since the !! throws otherwise. VIDEO_LOCK from more options
     * opens the go-premium dialog. VIDEO_LOCK elsewhere shows a rewarded video if one is loaded
     * and allowed, and otherwise opens the dialog. PREMIUM posts PremiumCategoryGoPro, which this
     * fragment's own observer turns into billing. Any other lock type opens the dialog.
     */
    private fun unlockCategory(category: CategoryCMItem?, isFromMoreOptions: Boolean) {
        // Set before any branch so the dialog and the later reward callback can read it.
        categoryForUnlock = category
        if (category!!.lock_type == CategoryLockTypeEnum.VIDEO_LOCK.value) {
            if (isFromMoreOptions) {
                fireGoPremiumDialog()
            } else {
                if (rewardedVideoHelper.currentRewradedVideoState == RewordedVideoState.Loaded && rewardedVideoHelper.isRewardedVideoAllowed()) {
                    // The unlock is completed later, when rewordedVideoStateChanged receives
                    // Reworded.
                    rewardedVideoHelper.showRewordedVideoAd(false)

                } else {
                    fireGoPremiumDialog()
                }
            }


        } else if (category.lock_type == CategoryLockTypeEnum.PREMIUM.value) {
            communicationModel.goProViewEvent.value = PremiumUserEvents.PremiumCategoryGoPro
        } else {
            fireGoPremiumDialog()
        }
    }

    /**
     * One navigation graph per bottom tab, passed to setupBottomNavigation.
     */
    private val navGraphIds = listOf(
        R.navigation.explore_navigation,
        R.navigation.favourites_navigation,
        R.navigation.search_navigation,
        R.navigation.go_premium_navigation
    )


    private fun handleOnBackPressed() {
        // The callback is enabled and has an empty body, so back presses dispatched while this
        // view is alive are consumed here.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }
        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // recreated views do not stack callbacks.
        this.viewLifecycleOwner.let {
            requireActivity().onBackPressedDispatcher.addCallback(
                it,
                onBackPressedCallback
            )
        }
    }

    /**
     * Tab titles are set from string resources at runtime, overriding whatever the menu resource
     * declares.
     */
    private fun setTextsOnBottomNavView() {
        viewBinding.bottomNavigationCm.menu.findItem(R.id.exploreFragment).title =
            resources.getString(R.string.home)
        viewBinding.bottomNavigationCm.menu.findItem(R.id.favouritesListFragment).title =
            resources.getString(R.string.favorites)
        viewBinding.bottomNavigationCm.menu.findItem(R.id.searchFragment).title =
            resources.getString(R.string.search)
        viewBinding.bottomNavigationCm.menu.findItem(R.id.goPremiumFragment).title =
            resources.getString(R.string.premium)
    }


    /**
     * Passes the graphs, the child fragment manager, the host container and the activity intent,
     * plus three callbacks. The first clears search, the second runs per tab, and the third starts
     * billing. The returned controller LiveData is forwarded to the view model.
     */
    private fun setupBottomNavigationBar() {

        val bottomNavigationView = viewBinding.bottomNavigationCm
        val navGraphIds = navGraphIds

        val controller = bottomNavigationView.setupBottomNavigation(
            navGraphIds,
            childFragmentManager,
            R.id.nav_host_container,
            requireActivity().intent,
            R.id.searchFragment,
            R.id.goPremiumFragment,
            { communicationModel.navigationEventData.value = SearchNavEvent.ClearSearch },
            { itemId ->
                when (itemId) {
                    // Explore and Favourites may show an interstitial via showAdOnScreenChange
                    // before logging; Search and Premium only log.
                    R.id.exploreFragment -> {
                        adsManager.showAdOnScreenChange()
                        appEventsHelper.logEvent(
                            listOf(
                                AppEventsHelper.AnalyticsType.Firebase
                            ), false, "btn_callscreen_explore"
                        )


                    }

                    R.id.favouritesListFragment -> {
                        adsManager.showAdOnScreenChange()
                        appEventsHelper.logEvent(
                            listOf(
                                AppEventsHelper.AnalyticsType.Firebase
                            ), false, "btn_callscreen_favorites"
                        )
                    }

                    R.id.searchFragment -> {
                        appEventsHelper.logEvent(
                            listOf(
                                AppEventsHelper.AnalyticsType.Firebase
                            ), false, "btn_callscreen_search"
                        )

                    }

                    R.id.goPremiumFragment -> {

                        // Records FOOTER as the screen location for the premium tab, matching how
                        // other entry points tag billing requests.
                        communicationModel.setInAppScreenLocation(InterFragmentCommunicationModel.InAppScreenLocation.FOOTER)

                        appEventsHelper.logEvent(
                            listOf(
                                AppEventsHelper.AnalyticsType.Firebase
                            ), false, "btn_callscreen_premium"
                        )


                    }

                    else -> {}
                }
            },
            {
                // Launches the billing flow with the same fixed product identifier that
                // navigateToGoProSection uses.
                inAppHelper.launchBillingFlow(requireActivity(), "mrs_remove_ads")
            }
        )

        controller.observe(this.viewLifecycleOwner) {
            // The !! assumes the controller LiveData never emits null.
            viewModel.navigationControllerChanged(it!!)
        }


    }

    /** Unlocks the category once the rewarded video has been watched. */
    internal fun rewordedVideoStateChanged(rewordedVideoStates: RewordedVideoUIStates) {
        // Reworded clears the lock of categoryForUnlock in the view model and then shows the
        // unlocked dialog; every other state is ignored.
        when (rewordedVideoStates) {
            RewordedVideoUIStates.Reworded -> {
                viewModel.updateCategoryLockState(categoryForUnlock!!.id, false)
                fireCategoryUnlockedDialog()

            }

            else -> {

            }
        }
    }

    /**
     * Passes the category name and image to the dialog, then posts ConfettiNavEvent through the
     * shared dialog events.
     */
    private fun fireCategoryUnlockedDialog() {

        Log.v("more_option", "fireCategoryUnlockedDialog ")
        val dialog = DialogCategoryUnlocked()

        val dialogBundle = Bundle()
        dialogBundle.putString("categoryName", categoryForUnlock!!.name)
        dialogBundle.putString("categoryImage", categoryForUnlock!!.image_url)
        dialog.arguments = dialogBundle

        dialog.show(childFragmentManager, DialogTags.CategoryUnlockedDialog.toString())
        communicationModel.dialogEvents.value = ConfettiNavEvent
    }

    /**
     * Like the unlocked dialog but also passes number_of_wallpapers, as a string, under itemNum.
     */
    private fun fireGoPremiumDialog() {
        Log.v("more_option", "fireGoPremiumDialog ")

        val dialog = DialogGoPremium()
        val bundle = Bundle()
        bundle.putString("categoryName", categoryForUnlock!!.name)
        bundle.putString("categoryImage", categoryForUnlock!!.image_url)
        bundle.putString("itemNum", categoryForUnlock!!.number_of_wallpapers.toString())
        dialog.arguments = bundle
        dialog.show(childFragmentManager, DialogTags.GoPremium.toString())

    }

    private fun navigateToHome(){
        // performIdentifierAction runs the Explore item's action as if tapped, and isChecked then
        // syncs the highlighted tab.
        viewBinding.bottomNavigationCm.menu.performIdentifierAction(R.id.exploreFragment, 0)
        val item = viewBinding.bottomNavigationCm.menu.findItem(R.id.exploreFragment)

        item?.isChecked = true
    }
    private fun navigateToHomeRoot(){
        // Navigate to Explore fragment first
        viewBinding.bottomNavigationCm.menu.performIdentifierAction(R.id.exploreFragment, 0)

        val item = viewBinding.bottomNavigationCm.menu.findItem(R.id.exploreFragment)

        item?.isChecked = true

        // Repeat the Explore selection once the current message has been handled
        Handler().postDelayed({
            viewBinding.bottomNavigationCm.menu.performIdentifierAction(R.id.exploreFragment, 0)
        }, 0)
    }
    /**
     * Any full-screen player is closed first, so the billing flow is not opened underneath it.
     */
    private fun navigateToGoProSection() {
        tryToDismissFullScreenPlayer()
        Timber.d("fired webpage_premium_click")

        inAppHelper.launchBillingFlow(requireActivity(), "mrs_remove_ads")
    }

    /**
     * Uses the platform's Wi-Fi settings action; starting it throws if no activity handles that
     * action.
     */
    internal fun goToWifiSettings() {
        startActivity(Intent("android.settings.WIFI_SETTINGS"))
    }

    /**Function for handling UI blocking errors
     * they can occur from MusicPlayer */

    internal fun fireErrorDialogMusicPlayer(playingUserInput: Boolean) {
        // The isOnline flag picks the dialog. The online dialog can retry the last URL or cancel.
        // The offline dialog can open Wi-Fi settings, react to reconnection or cancel. The
        // playingUserInput argument is not read.
        if (isOnline) {
            // online error

            communicationModel.dialogEvents.value =
                MusicPlayerErrorOnline(
                    { retryFunctionMusicPlayer() },
                    { cancelFunctionMusicPlayer() },
                    true
                )
        } else {
            // offline error
            communicationModel.dialogEvents.value =
                MusicPlayerErrorOffline(
                    { goToWifiSettings() },
                    { onInternetConnected() },
                    { cancelFunctionNoInternet() },
                    true
                )
        }

    }

    /**
     * Runs after onViewCreated; it builds the bottom bar only on recreation, complementing the
     * check in onViewCreated.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            setupBottomNavigationBar()
        }
    }

    /**
     * Stores the flag before re-evaluating, since processBottomAdState reads the field.
     */
    internal fun setBottomAdBlockerSate(adBlockerActive: Boolean) {
        bottomAdBlockerActive = adBlockerActive
        processBottomAdState()
    }

    /**
     * Priority order: an enabled player, then the remote switch, then the blocker, then whichever
     * ad is loaded. For example, with nativeFirst false, no banner loaded and a native ad loaded,
     * the native ad is inserted; with neither loaded, the slot is emptied.
     */
    private fun processBottomAdState() {
        if (viewBinding.playerView.isPlayerEnabled()) {
            RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            insertPlayerViewInParrentView(viewBinding.fixedBottomWrapper)
            return
        }
        if (!remoteConfigHelper.getAdsOnBottomScreenConfiguration().isEnabled) {
            RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            return
        }
        if (bottomAdBlockerActive) {
            RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            return
        }

        // Each call returns null when that ad type has not loaded.
        val bannerAdView = adsManager.returnBannerViewIfLoaded()
        val nativeAdView = adsManager.returnNativeBannerIfLoaded()
        if (remoteConfigHelper.getAdsOnBottomScreenConfiguration().nativeFirst) {
            if (nativeAdView != null) {
                insertNativeAdInParrentView(nativeAdView, viewBinding.fixedBottomWrapper)
            } else if (bannerAdView != null) {
                insertBannerAdInParrentView(bannerAdView, viewBinding.fixedBottomWrapper)
            } else {
                RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            }
        } else {
            if (bannerAdView != null) {
                insertBannerAdInParrentView(bannerAdView, viewBinding.fixedBottomWrapper)
            } else if (nativeAdView != null) {
                insertNativeAdInParrentView(nativeAdView, viewBinding.fixedBottomWrapper)
            } else {
                RemoveAllViewsFromViewGroup(viewBinding.fixedBottomWrapper)
            }
        }

    }

    private fun disableBottomPlayerView() {
        viewBinding.playerView.disable()
    }

    private fun enableBottomPlayerView() {
        viewBinding.playerView.enable()
    }

    /**
     * Detaches the player from its current parent. If that parent is null or not a
     * ConstraintLayout, the cast throws and the exception is dropped. If the player already sits
     * in the target, removeAllViews below detaches it anyway, so addView does not fail.
     */
    private fun insertPlayerViewInParrentView(viewGropuForInserting: ViewGroup) {
        try {
            (viewBinding.playerView.parent as ConstraintLayout)
                .removeView(viewBinding.playerView)
        } catch (_: Exception) {
        }
        RemoveAllViewsFromViewGroup(viewGropuForInserting)
        viewGropuForInserting.addView(viewBinding.playerView)
    }

    private fun insertNativeAdInParrentView(nativeAd: BaseNativeAd, viewGropuForInserting: ViewGroup) {
        // Removes the ad view from any previous parent before adding it, since a view can have
        // only one parent; exceptions there are dropped.
        val nativeAdView = nativeAd.returnViewForInflating()
        try {
            (nativeAdView!!.parent as ViewGroup).removeView(nativeAdView)
        } catch (_: Exception) {
        }
        RemoveAllViewsFromViewGroup(viewGropuForInserting)
        viewGropuForInserting.addView(nativeAdView)
    }

    private fun insertBannerAdInParrentView(bannerAdView: AdView, viewGropuForInserting: ViewGroup) {
        // An already-placed banner is left untouched, so repeated state changes do not remove and
        // re-add it.
        if (bannerAdView.parent == viewGropuForInserting) return
        try {
            (bannerAdView.parent as ViewGroup).removeView(bannerAdView)
        } catch (_: Exception) {
        }
        RemoveAllViewsFromViewGroup(viewGropuForInserting)
        viewGropuForInserting.addView(bannerAdView)


    }

    /**
     * Any exception from removeAllViews is dropped.
     */
    private fun RemoveAllViewsFromViewGroup(viewGropuForInserting: ViewGroup) {
        try {
            viewGropuForInserting.removeAllViews()
        } catch (_: Exception) {
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a non-null category is saved; onViewCreated reads it back under the same key.
        categoryForUnlock?.let {
            outState.putParcelable("lastClickedCategory", it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Subscribes on resume and unsubscribes on pause, so the callback is active only while the
        // fragment is in the foreground.
        subscribeToMusicServiceConnection()

    }

    override fun onPause() {
        super.onPause()
        unsubscribeFromMusicServiceConnection()
    }

    internal fun cancelFunctionMusicPlayer() {}
    internal fun retryFunctionMusicPlayer() {
        // Retry asks the view model to replay the last URL; the cancel handlers and
        // onInternetConnected have empty bodies.
        viewModel.RetryPlayingLastUrl()
    }

    internal fun cancelFunctionNoInternet() {}

    internal fun onInternetConnected() {

    }

    /**
     * FireMoreOptions records the song and type, then checks the lock before navigating.
     * FireUnlockCategory starts the unlock flow. ContinueWithSetAsProcess resumes in the player
     * only if it already asked for permissions.
     */
    internal fun onSongUsageEvent(event: SongUsageEvent) {
        when (event) {
            is SongUsageEvent.FireMoreOptions -> {
                fragmentType = event.type
                currentSongItem = event.songItem
                checkUnlockStatusAndContinueToMoreOptions(event.songItem, event.ringtoneCheckMarkPreviouslySet)
            }

            is SongUsageEvent.FireUnlockCategory -> {
                unlockCategory(event.category, event.fromMoreOption)
            }

            is SongUsageEvent.ContinueWithSetAsProcess -> {
                fullScreePlayerDialog?.takeIf { it.permissionsAsked }?.continueToSetAsFunction()
            }

            else -> {

            }
        }
    }

    fun subscribeToMusicServiceConnection() {
        Log.i("test_music_s_connection", "------------> HomeFragmentCM subscribe  fired")
        // subscribe and unsubscribe must use the same "root_id" parent id.
        musicServiceConnection.subscribe("root_id", SubscribeToMusicServiceConnectionCallback())
    }

    fun unsubscribeFromMusicServiceConnection() {
        Log.e("test_music_s_connection", "HomeFragmentCM unsubscribeFromViewModel  fired")
        musicServiceConnection.unsubscribe("root_id")
    }

    private fun checkUnlockStatusAndContinueToMoreOptions(songItem: SongItem, wasPresetCheckMarkActivated: Boolean) {
        // Input stays disabled until the lock check finishes and navigation starts.
        NavigationStateManager.userInteractionState.value =
            UserInteractionEnabledState.DisabledUserInteraction
        // A mutable Boolean box lets checkUnlockStatus write its result on the IO dispatcher. It
        // is read back on Main after withContext returns.
        var isLocked = Ref.BooleanRef()
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                checkUnlockStatus(songItem, isLocked)

            }
            NavigateToMoreOptionsFrag(songItem, categoryForUnlock, isLocked.element, wasPresetCheckMarkActivated)
            NavigationStateManager.userInteractionState.value =
                UserInteractionEnabledState.EnabledUserInteraction
        }
    }


    /**
     * Always passes FragmentType.SONGS_LIST, whatever fragmentType holds. The category is
     * categoryForUnlock, which the !! requires to be non-null.
     */
    private fun NavigateToMoreOptionsFrag(
        songItem: SongItem,
        category: CategoryCMItem?,
        isLocked: Boolean,
        wasPresetCheckMarkActivated: Boolean
    ) {
        findNavController().navigate(
            HomeFragmentCMDirections.actionHomeFragmentCMToMoreOptionsFragment3(
                songItem,
                isLocked,
                FragmentType.SONGS_LIST,
                category!!,
                wasPresetCheckMarkActivated
            )
        )
    }

    /**
     * Finds the player dialog by its tag and dismisses it, dropping any exception, such as a
     * failed cast.
     */
    fun tryToDismissFullScreenPlayer() {
        try {
            val fragment = childFragmentManager.findFragmentByTag(DialogTags.FullScreenPlayer.toString())
            if (fragment != null) {
                (fragment as DialogFragment).dismiss()
            }

        } catch (_: Exception) {
        }
    }


}
