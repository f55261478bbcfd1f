/*
 * Shows one ringtone's detail screen and turns its buttons into set-as actions: ringtone, contact,
 * alarm, notification or download. Hilt fills the service fields first. onInitDataBinding then
 * hands those services to a fragment-scoped RingtoneViewModel, and onViewCreated wires the clicks
 * and observers. The numbered FragmentCallbackAdapter and listener helpers call back into this
 * fragment's methods. Those methods read shared state: ringtoneUrl, ringtoneName, setAsType and
 * the category fields. A finished set-as ends in logSetAsResultEvents and FireSetAsAd, and the
 * rate check in FireSetAsAd can replace the ad.
 */
package com.landetor.ringtones.ui.fragments

import dagger.hilt.EntryPoints
import logging.AnalyticsLogger
import androidx.core.view.ViewCompat
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.landetor.common.ui.base.BaseFragment
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.common.ui.base.DialogTags
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.database.ringtones.relations.CategoryFullData
import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.download.DownloadManager
import com.landetor.core.download.SetAsType
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.AnalyticsType
import com.landetor.core.events.AppEventsHelper.ParameterObject
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.utils.RateHelper
import com.landetor.core.utils.Utils
import com.landetor.ringtones.R
import com.landetor.ringtones.ui.dialogs.DialogGoPremium
import app.binding.RingtoneDetailBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.communication.viewevents.ConfirmDialogNavEvent
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents
import com.landetor.common.ui.communication.viewevents.RateDialogNavEvent
import com.landetor.common.ui.extensions.observeEvent
import com.landetor.common.ui.extensions.observe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navargs.PlayButtonClickListener
import com.landetor.common.utils.ConnectionLiveData
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import app.navargs.AutoSetActionResultListener
import app.navargs.DownloadPopupDismissListener
import app.navargs.SetAsOptionClickListener
import app.navargs.FragmentActionReference
import app.navargs.FragmentBackCallback
import app.navargs.FragmentCallbackAdapter
import app.navargs.SingleRingtoneFragmentArgs
import app.navargs.SingleRingtoneObserver
import app.navargs.loadSingleRingtoneCategory
import app.navargs.showSetAsAd
import app.ringtones.search.RingtoneViewModel

class SingleRingtoneFragment : BaseFragment<RingtoneDetailBinding, RingtoneViewModel>(R.layout.fragment_single_ringtone) {

    init {
        AnalyticsLogger.tag(SingleRingtoneFragment::class.java.name)
    }

    /**
     * Like the lateinit services below, it is assigned only in onInitDependencyInjection, and
     * reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var rewordedVideoManager: RewordedVideoHelper

    lateinit var adsManager: AdsManager

    lateinit var appEventsHelper: AppEventsHelper

    lateinit var utils: Utils

    lateinit var rateHelper: RateHelper

    lateinit var ringtonesRepository: RingtonesRepository

    lateinit var musicService: MusicService

    lateinit var permissionsManager: PermissionsManager

    lateinit var downloadManager: DownloadManager

    lateinit var inappHelper: InAppHelper

    /**
     * Lateinit with no assignment in this class; showGoPremiumDialog reads its name and image, so
     * that dialog needs it set beforehand.
     */
    lateinit var categoryFullData: CategoryFullData

    /**
     * Both flags are read only by updateLockOverlay, where the overlay can appear only when
     * categoryUnlocked is true and categoryLocked is false.
     */
    var categoryUnlocked = false
    var categoryLocked = false

    /**
     * Activity-scoped, so the same instance is shared with other fragments; this class posts
     * dialog and go-pro events to it.
     */
    private val lazyViewModel = activityViewModels<InterFragmentCommunicationModel>()

    /**
     * Lazy delegate, so the arguments are read from the fragment's arguments on first access
     * through getRingtoneViewModel.
     */
    private val lazyRingtoneViewModel = navArgs<SingleRingtoneFragmentArgs>()

    /**
     * ringtoneUrl, ringtoneName and setAsType feed performSetAs and the contact save in
     * onActivityResult, and they survive recreation through onSaveInstanceState.
     */
    var ringtoneUrl: String = ""
    var ringtoneName: String = ""
    var setAsType: SetAsType? = SetAsType.NONE
    /**
     * Set through setCategoryNameOnEnglish; both logging methods strip and truncate it to 40
     * characters before sending.
     */
    var categoryName = ""
    var categoryImageUrl = ""
    /**
     * Passed unchanged to the go-premium dialog as its itemNum argument.
     */
    var ringtoneNumber = ""
    var showAds = true

    val downloadPopUpPrefsKey = "DOWNLOAD_POP_UP_SHOWN_PREFS_KEY"

    /**
     * Compared with CategoryLockTypeEnum values in unlockCategory and updateLockOverlay; an
     * unmatched value falls into unlockCategory's else branch.
     */
    var categoryLockType = 1

    /**
     * One Volley queue per fragment instance; it is stopped and cleared in onDestroy.
     */
    private var ownRequestQueue: RequestQueue? = null

    fun getRingtoneViewModel(): SingleRingtoneFragmentArgs {
        return lazyRingtoneViewModel.value
    }

    fun getFragmentViewModel() = lazyViewModel.value

    /**
     * Fetches the DynamicModuleDependencies entry point from the application's Hilt component and
     * copies each service into a lateinit field. Every later lifecycle method that touches these
     * fields depends on this having run first.
     */
    override fun onInitDependencyInjection() {
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        rewordedVideoManager = entryPoint.rewordedVideoHelper()
        adsManager = entryPoint.adsManager()
        appEventsHelper = entryPoint.appEventsHelper()
        utils = entryPoint.utils()
        rateHelper = entryPoint.rateHelper()
        ringtonesRepository = entryPoint.ringtonesRepository()
        musicService = entryPoint.musicService()
        permissionsManager = entryPoint.permissionsManager()
        downloadManager = entryPoint.downloadManager()
        inappHelper = entryPoint.inAppHelper()
    }

    override fun onInitDataBinding() {
        // Fragment-scoped, so the dependencies below are reassigned each time data binding is
        // initialized; the Volley queue is created once per fragment.
        val ringtoneViewModel = viewModels<RingtoneViewModel>()

        // The view model receives its services by plain assignment instead of constructor
        // injection. It also gets the application context rather than the fragment's, so it holds
        // no reference to the fragment's context.
        ringtoneViewModel.value.apply {
            this.ringtonesRepository = this@SingleRingtoneFragment.ringtonesRepository
            this.musicService = this@SingleRingtoneFragment.musicService
            this.permissionsManager = this@SingleRingtoneFragment.permissionsManager
            this.downloadManager = this@SingleRingtoneFragment.downloadManager
            this.inAppHelper = this@SingleRingtoneFragment.inappHelper
            this.context = this@SingleRingtoneFragment.requireContext().applicationContext
            this.appEventsHelper = this@SingleRingtoneFragment.appEventsHelper
            this.utils = this@SingleRingtoneFragment.utils

            // The player, download and progress streams come straight from the shared services, so
            // the view model sees the same state objects they publish.
            this.exoPlayerState = this.musicService.playerState
            this.exoPlayerStateError = this.musicService.playerStateError
            this.downloadState = this.downloadManager.downloadSoundState
            this.durationProgress = this.musicService.playerProgress
            this.typeOfSetAsType = this.downloadManager.typeOfSetAs
            this.requestQueue = ownRequestQueue ?: Volley.newRequestQueue(context).also { ownRequestQueue = it }
        }

        // The base class types viewModel generically, which is why this method and the rest of the
        // file cast it back to RingtoneViewModel.
        viewModel = ringtoneViewModel.value
        viewBinding.setViewState(viewModel as RingtoneViewModel)
    }

    /**
     * The keys must match the ones read back in onViewCreated, including the spelling
     * "lastClickeRingtoneName".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("lastClickedRingtoneUrl", ringtoneUrl)
        outState.putString("lastClickeRingtoneName", ringtoneName)
        outState.putSerializable("lastSetAsInvokeType", setAsType)
    }

    override fun onStart() {
        super.onStart()
        // Each start repeats these ad requests in this order.
        adsManager.let {
            it.loadSetAsInterstitialIfNeeded()
            it.addFixBottomAd()
            it.loadBannerAd()
            it.loadRewardedAd()
            it.loadScreenChangeInterstitialIfNeeded()
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        adsManager.addBottomSetAs()

        ViewCompat.setElevation(requireView(), 101.0f)

        // Posted, not set, so the navigation state updates on the main thread even if this runs
        // elsewhere.
        NavigationStateManager.navigationState
            .postValue(NavigationState.BackWithCredits)

        // Bound to viewLifecycleOwner, so connectivity updates stop when the view is destroyed.
        ConnectionLiveData(requireCompatActivity()).observe(viewLifecycleOwner, SingleRingtoneObserver(this, 0))

        // Restoring runs before any button can be tapped, so a recreated screen keeps the last
        // chosen ringtone and set-as type.
        if (savedInstanceState != null) {
            ringtoneUrl = savedInstanceState.getString("lastClickedRingtoneUrl").toString()
            ringtoneName = savedInstanceState.getString("lastClickeRingtoneName").toString()
            setAsType = savedInstanceState.getSerializable("lastSetAsInvokeType") as SetAsType?
        }
        // Written to the companion field, which every instance shares; the newest created view
        // overwrites it, and logSetAsClickEvents reads it.
        lastUsedRingtone = getRingtoneViewModel().ringtoneFullData
        viewBinding.apply {
            ringtone = lastUsedRingtone
            isFavorite = lastUsedRingtone.ringtoneFavorites?.favorite
            // Flushes the bindings at once, so the header and content show the ringtone before the
            // listeners are attached.
            executePendingBindings()

            // URL and name are captured once here, so every button below uses the ringtone from
            // the navigation arguments, not any later repository update.
            val soundUrl: String = lastUsedRingtone.ringtone.ringtone_url
            val soundName: String = lastUsedRingtone.ringtone.name

            // A touch on the scroll view goes to DownloadPopupDismissListener with this fragment.
            scrollView.setOnTouchListener(DownloadPopupDismissListener(this@SingleRingtoneFragment))

            // This button uses a different constructor with no number; the other set-as buttons
            // pass SetAsOptionClickListener's kinds 3 (contact), 1 (alarm), 2 (notification) and 4 (download).
            contentBinding.ringtoneButton.setOnClickListener(
                SetAsOptionClickListener(
                    soundUrl,
                    this@SingleRingtoneFragment,
                    soundName
                )
            )

            contentBinding.contactButton.setOnClickListener(
                SetAsOptionClickListener(
                    this@SingleRingtoneFragment,
                    soundUrl,
                    soundName,
                    3
                )
            )

            contentBinding.alarmButton.setOnClickListener(
                SetAsOptionClickListener(
                    this@SingleRingtoneFragment,
                    soundUrl,
                    soundName,
                    1
                )
            )

            contentBinding.notificationButton.setOnClickListener(
                SetAsOptionClickListener(
                    this@SingleRingtoneFragment,
                    soundUrl,
                    soundName,
                    2
                )
            )

            contentBinding.downloadButton.setOnClickListener(
                SetAsOptionClickListener(
                    this@SingleRingtoneFragment,
                    soundUrl,
                    soundName,
                    4
                )
            )

            // The play icon gets its own listener, tied to the ringtone entity from the arguments.
            headerBinding.playIcon.setOnClickListener(
                PlayButtonClickListener(this@SingleRingtoneFragment, lastUsedRingtone.ringtone, 1)
            )
        }

        val lifecycleOwner = this@SingleRingtoneFragment.viewLifecycleOwner

        (viewModel as RingtoneViewModel).apply {
            // The player, progress and general live data of the view model each map to a numbered
            // callback on this fragment. Errors instead use the second SingleRingtoneObserver
            // variant, observed directly with the view's lifecycle.
            this@SingleRingtoneFragment.observeEvent(pendingSoundUpdates, FragmentCallbackAdapter(this@SingleRingtoneFragment, 14))
            this@SingleRingtoneFragment.observeEvent(exoPlayerState, FragmentCallbackAdapter(this@SingleRingtoneFragment, 15))
            this@SingleRingtoneFragment.observeEvent(liveData, FragmentCallbackAdapter(this@SingleRingtoneFragment, 16))
            exoPlayerStateError.observe(lifecycleOwner, SingleRingtoneObserver(this@SingleRingtoneFragment, 1))
            this@SingleRingtoneFragment.observeEvent(durationProgress, FragmentCallbackAdapter(this@SingleRingtoneFragment, 17))
        }

        // Observes the repository's live record for the ringtone id from the arguments; updates
        // reach callback 18, which onRingtoneDataChanged also runs.
        observe(
            (viewModel as RingtoneViewModel)
                .ringtonesRepository.getSingleRingtoneById(getRingtoneViewModel().ringtoneFullData.ringtone.id),
            FragmentCallbackAdapter(this, 18)
        )

        observeEvent((viewModel as RingtoneViewModel).messages, FragmentCallbackAdapter(this, 19))

        observeEvent((viewModel as RingtoneViewModel).loadingStates, FragmentCallbackAdapter(this, 20))

        observe(inappHelper.AllBoughtInappIds, FragmentCallbackAdapter(this, 7))

        // Result key "autoSetAction" must match the key another fragment uses when it sets its
        // result.
        setFragmentResultListener("autoSetAction", AutoSetActionResultListener(this))

        // Runs in the view's scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            this@SingleRingtoneFragment.loadSingleRingtoneCategory()
        }

        // Premium state, download state, set-as type and rewarded video state map to callbacks 10
        // to 13, the same ones the named methods near the end call.
        observe((viewModel as RingtoneViewModel).inAppHelper.isUserPremium(), FragmentCallbackAdapter(this, 10))

        observeEvent((viewModel as RingtoneViewModel).downloadState, FragmentCallbackAdapter(this, 11))

        observeEvent((viewModel as RingtoneViewModel).typeOfSetAsType, FragmentCallbackAdapter(this, 12))
        observeEvent(rewordedVideoManager.videoAdState, FragmentCallbackAdapter(this, 13))

        // Registered against the view's lifecycle, so the dispatcher drops the callback when the
        // view is destroyed and a new view registers a fresh one.
        val callback = FragmentBackCallback(this@SingleRingtoneFragment, 5)
        requireActivity().onBackPressedDispatcher.addCallback(this@SingleRingtoneFragment.viewLifecycleOwner, callback)
    }

    /**
     * FREE does nothing. PREMIUM posts a go-pro event to the activity-scoped model. VIDEO_LOCK and
     * any unmatched value both open the go-premium dialog.
     */
    fun unlockCategory() {
        when (categoryLockType) {
            CategoryLockTypeEnum.FREE.value -> {
            }

            CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                showGoPremiumDialog()
            }

            CategoryLockTypeEnum.PREMIUM.value -> {
                lazyViewModel.value.goProViewEvent.postValue(PremiumUserEvents.PremiumSongGoPro)
            }

            else -> {
                showGoPremiumDialog()
            }
        }
    }

    /**
     * Packs category name, image URL and ringtoneNumber into the dialog's arguments. It is shown
     * on the child fragment manager under the GoPremium tag, so it is tied to this fragment.
     */
    fun showGoPremiumDialog() {
        var catName = categoryFullData.catName.catName.toString()
        var catImageUrl = categoryFullData.category.image_url

        var itemNumber = ringtoneNumber

        val goPremiumDialog = DialogGoPremium()
        val bundle = Bundle().apply {
            putString("categoryName", catName)
            putString("categoryImage", catImageUrl)
            putString("itemNum", itemNumber)
        }
        goPremiumDialog.arguments = bundle
        goPremiumDialog.show(childFragmentManager, DialogTags.GoPremium.toString())
    }

    /**
     * Logs the permissions impression, then passes the set-as action and ringtone id under the
     * companion keys. setAsType.toString() gives the text "null" when it is null.
     */
    fun navigateToPermissionsFragment() {
        appEventsHelper.logEvent(listOf(AnalyticsType.Firebase), false, "permissions_screen_imp")

        val bundle = bundleOf(
            ARG_SET_AS_ACTION to setAsType.toString(),
            ARG_RINGTONE_ID to getRingtoneViewModel().ringtoneFullData.ringtone.id
        )
        // Each of the three navigate calls is wrapped separately, so a failure in one is swallowed
        // and the next is still attempted.
        try {
            findNavController().navigate(R.id.action_goToPredefinedCategory, bundle)
        } catch (e: Exception) {
        }

        try {
            findNavController().navigate(R.id.action_goToPredefinedCategoryTablet, bundle)
        } catch (e: Exception) {
        }

        try {
            findNavController().navigate(R.id.action_goToPredefinedCategoryFolds, bundle)
        } catch (e: Exception) {
        }
    }

    /**
     * Works from the stored ringtoneUrl and ringtoneName rather than the arguments, so callers
     * must set those first. Only CONTACT passes the fragment, and NONE falls into the empty else
     * branch.
     */
    fun performSetAs(type: SetAsType) {
        when (type) {
            SetAsType.RINGTONE -> (viewModel as RingtoneViewModel).setAsRingtone(ringtoneUrl, ringtoneName)
            SetAsType.CONTACT -> (viewModel as RingtoneViewModel).setAsContact(ringtoneUrl, ringtoneName, this@SingleRingtoneFragment)
            SetAsType.ALARM -> (viewModel as RingtoneViewModel).setAsAlarm(ringtoneUrl, ringtoneName)
            SetAsType.NOTIFICATION -> (viewModel as RingtoneViewModel).setAsNotification(ringtoneUrl, ringtoneName)
            // Download goes straight to the download manager with the view model's shared Volley
            // queue instead of a view model set-as method.
            SetAsType.DOWNLOAD -> (viewModel as RingtoneViewModel).let {
                it.downloadManager.saveSound(it.requestQueue, ringtoneName, ringtoneUrl)
            }
            else -> {
            }
        }
    }

    /**
     * Sends set_rt_click and used_ringtone for every click. used_ringtone_external is sent only
     * when the ringtone id is in the helper's external id list.
     */
    fun logSetAsClickEvents() {
        // Strips special characters, then keeps at most the first 40 characters; a 55-character
        // result becomes its first 40.
        val categoryName = Utils.specialCharactersRemover(categoryName).take(40)
        val soundName = Utils.specialCharactersRemover(lastUsedRingtone.ringtone.name).take(40)

        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase),
            false, "set_rt_click",
            ParameterObject("cat_name", categoryName),
            ParameterObject("rngt_name", soundName)
        )

        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase),
            false, "used_ringtone",
            ParameterObject("item_id", getRingtoneViewModel().ringtoneFullData.ringtone.id)
        )

        if (appEventsHelper.listOfExternalRingtonesIDs.contains(getRingtoneViewModel().ringtoneFullData.ringtone.id)) {
            appEventsHelper.logEvent(
                listOf(AnalyticsType.Firebase),
                false, "used_ringtone_external",
                ParameterObject("item_id", getRingtoneViewModel().ringtoneFullData.ringtone.id)
            )
        }
    }

    /**
     * The global counter is stored before it is read, so the total sent reflects this action. Each
     * branch does the same for its own counter, and the chosen event then gets that count and the
     * truncated names.
     */
    fun logSetAsResultEvents() {
        var numberOfSetAs = 0
        var setAsEvent = ""

        utils.storeNumOfRngtSetAnything()
        val numOfRngtSetAnything = utils.returnNumOfRngtSetAnything()

        val categoryName = Utils.specialCharactersRemover(categoryName).take(40)
        val soundName = Utils.specialCharactersRemover(ringtoneName).take(40)

        // For null, NONE or any other type, the else branch leaves numberOfSetAs at 0 and
        // setAsEvent unchanged, and both events are still logged.
        when (setAsType) {
            SetAsType.RINGTONE -> {
                utils.storeNumOfRngtSetRingtone()
                numberOfSetAs = utils.returnNumOfRngtSetRingtone()
                setAsEvent = "set_as_ringtone"

            }

            SetAsType.CONTACT -> {
                utils.storeNumOfRngtSetContact()
                numberOfSetAs = utils.returnNumOfRngtSetContact()
                setAsEvent = "set_as_contact"
            }

            SetAsType.ALARM -> {
                utils.storeNumOfRngtSetAlarm()
                numberOfSetAs = utils.returnNumOfRngtSetAlarm()
                setAsEvent = "set_as_alarm"
            }

            SetAsType.NOTIFICATION -> {
                utils.storeNumOfRngtSetNotif()
                numberOfSetAs = utils.returnNumOfRngtSetNotif()
                setAsEvent = "set_as_notif"
            }

            SetAsType.DOWNLOAD -> {
                utils.storeNumOfRngtSetSave()
                numberOfSetAs = utils.returnNumOfRngtSetSave()
                setAsEvent = "set_as_save"
            }

            else -> {
            }
        }

        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase),
            false, setAsEvent,
            ParameterObject("number_of_set", numberOfSetAs),
            ParameterObject("cat_name", categoryName),
            ParameterObject("rngt_name", soundName)
        )

        // Sent after the type-specific event for every call, including when no type branch
        // matched.
        appEventsHelper.logEvent(
            listOf(AnalyticsType.Firebase),
            false, "set_as_anything",
            ParameterObject("total_number_of_set", numOfRngtSetAnything),
            ParameterObject("cat_name", categoryName),
            ParameterObject("rngt_name", soundName)
        )
    }

    /**
     * Puts the header back to the idle play icon and hides the loading indicator while keeping its
     * layout space.
     */
    fun resetPlayerIcon() {
        viewBinding.headerBinding.playIcon.setImageResource(R.drawable.ic_play)
        viewBinding.headerBinding.loadingIndicator.visibility = View.INVISIBLE
    }

    /**
     * Hides the overlay first, so it stays hidden when no ringtone is bound yet or the ringtone
     * counts as premium.
     */
    fun updateLockOverlay() {
        viewBinding.contentBinding.lockOverlay.visibility = View.GONE
        val ringtone = viewBinding.ringtone ?: return

        if ((viewModel as RingtoneViewModel).isPremium(ringtone.ringtone)) {
            viewBinding.contentBinding.lockOverlay.visibility = View.GONE
            return
        }

        // Shown only when all three hold: categoryUnlocked is true, categoryLocked is false, and
        // the lock type is not FREE.
        if (categoryUnlocked && !categoryLocked && categoryLockType != CategoryLockTypeEnum.FREE.value) {
            viewBinding.contentBinding.lockOverlay.visibility = View.VISIBLE
        }
    }

    /**
     * Only the contact picker request code is handled here. On RESULT_OK, the last path segment of
     * the returned URI is used as the contact id, and the sound is saved with both that id and the
     * URI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        if (requestCode == USER_SELECTED_CONTACT_FROM_CONTACTS) {
            if (resultCode == Activity.RESULT_OK) {
                val contactUri: Uri? = resultData?.data
                val contactId: String? = contactUri?.lastPathSegment

                if (contactId != null) {
                    AnalyticsLogger.log(contactId)
                }

                AnalyticsLogger.debug()
                (viewModel as RingtoneViewModel).let {
                    it.downloadManager.saveSoundToExternalStorage(
                        it.requestQueue,
                        ringtoneUrl,
                        ringtoneName,
                        SetAsType.CONTACT,
                        contactId,
                        contactUri
                    )
                }
                // Counted only after a successful pick, unlike FireSetAsAd below, which also runs
                // when the picker is cancelled.
                logSetAsResultEvents()
            }
            FireSetAsAd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from stopping playback is dropped, so the request queue below is still
        // stopped and cleared.
        try {
            (viewModel as RingtoneViewModel).stopPlayback()
        } catch (e: Exception) {
        }
        ownRequestQueue?.stop()
        ownRequestQueue = null
    }

    /**
     * Stops playback as soon as the view goes, without waiting for onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (viewModel as RingtoneViewModel).stopPlayback()
    }

    /**
     * Posts a confirm dialog request to the shared model, carrying action references 19, 20 and 21
     * on this fragment and the flag true.
     */
    fun observeRingtoneState() {
        getFragmentViewModel().dialogEvents.postValue(
            ConfirmDialogNavEvent(
                FragmentActionReference(this, 19),
                FragmentActionReference(this, 20),
                FragmentActionReference(this, 21),
                true
            )
        )
    }

    /**
     * The rate prompt takes precedence: when the SET_AS rate condition holds, only the rate dialog
     * event is posted and no ad is shown.
     */
    fun FireSetAsAd() {
        val isTimeToRate = rateHelper.checkRateCondition(requireContext(), RateHelper.RateLocation.SET_AS)

        if (isTimeToRate) {
            getFragmentViewModel().dialogEvents.postValue(RateDialogNavEvent)
            return
        }

        // viewLifecycleOwner is only available while the fragment has a view, so this method must
        // not be called after onDestroyView.
        val viewLifecycleOwner = this@SingleRingtoneFragment.viewLifecycleOwner

        viewLifecycleOwner.lifecycleScope.launch {
            this@SingleRingtoneFragment.showSetAsAd()
        }
    }

    // The screen's callbacks by name (the *Callback helpers beside this file); each runs the
    // dispatcher branch that the observers in onViewCreated use.
    fun BoughtInappIds(ids: List<String>) = FragmentCallbackAdapter(this, 7)(ids)
    fun refreshCategoryLockState(unlocked: Boolean) = FragmentCallbackAdapter(this, 8)(unlocked)
    fun categoryLockTypeReceived(lockType: Int) = FragmentCallbackAdapter(this, 9)(lockType)
    fun isUserPremiumStateChanged(isPremium: Boolean) = FragmentCallbackAdapter(this, 10)(isPremium)
    fun onDownloadSoundStateChanged(state: com.landetor.core.download.DownloadSoundState) = FragmentCallbackAdapter(this, 11)(state)
    fun typeOfSetAsChanged(type: SetAsType) = FragmentCallbackAdapter(this, 12)(type)
    fun rewordedVideoStateChanged(state: com.landetor.core.ads.video.RewordedVideoUIStates) = FragmentCallbackAdapter(this, 13)(state)
    fun onRingtoneDataChanged(ringtone: RingtoneFullData) = FragmentCallbackAdapter(this, 18)(ringtone)
    /**
     * Numbers 19 and 20 are also the callbacks for the messages and loading state observers, and
     * they appear among the references in observeRingtoneState.
     */
    fun FireUnlockProRingtone(inappId: String?) = FragmentCallbackAdapter(this, 19)(inappId)
    fun FireUnlockOnRewradedVideo(show: Boolean) = FragmentCallbackAdapter(this, 20)(show)

    /** The category's English name, which the set-as analytics events log. */
    fun setCategoryNameOnEnglish(name: String) {
        categoryName = name
    }

    companion object {
        /**
         * Shared by every instance and assigned in onViewCreated; reading it before any view has
         * been created throws UninitializedPropertyAccessException.
         */
        lateinit var lastUsedRingtone: RingtoneFullData

        /**
         * Bundle keys read by the destination of navigateToPermissionsFragment, so they must match
         * what that screen expects.
         */
        const val ARG_SET_AS_ACTION = "setAsAction"
        const val ARG_RINGTONE_ID = "ringtoneID"

        // Request code of the contact picker result
        private const val USER_SELECTED_CONTACT_FROM_CONTACTS = 3000
    }
}
