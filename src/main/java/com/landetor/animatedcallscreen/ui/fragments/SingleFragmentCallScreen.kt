/*
 * Shows one source of call-screen videos in a horizontal ViewPager2, mixed with loaded native ads,
 * and runs the "set as call screen" and "set as contact call screen" flows for the page on screen.
 * The navigation args pick the source (category, favorites or search), and every list from the
 * view model passes through onViewDataChange into the pager adapter. A set-as tap checks
 * connectivity, loads the item's category to test its lock, checks permissions through the view
 * model, and either applies the video or navigates to a permission screen. Those screens report
 * back through the "autoInvokeType" fragment result, which re-enters the same flow. The page
 * index, the invoke type, the pending video-unlock category and the last used id survive
 * recreation through onSaveInstanceState.
 */
package com.landetor.animatedcallscreen.ui.fragments
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.landetor.common.ui.base.BaseFragment
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FragmentSingleCallscreenBinding
import com.landetor.animatedcallscreen.ui.adapter.SingleCallScreenPagerAdapter
import com.landetor.animatedcallscreen.ui.dialogs.DialogCategoryUnlocked
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenVideoUsageEvent
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel
import com.landetor.common.ui.base.DialogTags
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.database.callscreen.repository.CallScreenRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.core.exoplayer.VideoService
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.UserInteractionEnabledState
import com.landetor.core.ui.model.callscreen.CallScreenCategoryItem
import com.landetor.core.ui.model.callscreen.CallScreenItem
import com.landetor.core.utils.Utils
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.common.utils.ConnectionLiveData
import dagger.hilt.EntryPoints
import com.landetor.animatedcallscreen.ui.pager.HorizontalMarginItemDecoration
import com.landetor.common.ui.communication.viewevents.ConfettiNavEvent
import com.landetor.common.ui.communication.viewevents.ConfirmDialogNavEvent
import com.landetor.common.ui.communication.viewevents.DialogEvent
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents
import com.landetor.common.ui.extensions.observe
import com.landetor.classes.di.DynamicModuleDependencies
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AnalyticsLogger
import com.landetor.animatedcallscreen.ui.pager.HorizontalPageTransformer

/**
 * onViewCreated reads ctx, adsManager and videoService, so onInitDependencyInjection must have run
 * before it. Page changes, data changes and ad changes all end in setupCommandsView and
 * SetupImageSourcesForBackgroundImages, which index into the adapter's currentList.
 */
class SingleFragmentCallScreen :
    BaseFragment<FragmentSingleCallscreenBinding, SingleFragmentCallScreenViewModel>(R.layout.fragment_single_callscreen) {

    init {
        AnalyticsLogger.tag(SingleFragmentCallScreen::class.java.name)
    }

    /**
     * Scoped to the activity, so dialog and go-pro events posted here reach observers of the same
     * activity-wide model, not just this fragment.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    /**
     * Supplies singleCallScreenType (the list source), callScreen (the item to open first; its
     * categoryID picks the category list) and lastSearchTerm.
     */
    private val args: SingleFragmentCallScreenArgs by navArgs()

    lateinit var imagePagerAdapter: SingleCallScreenPagerAdapter
    lateinit var videoService: VideoService
    lateinit var rewordedVideoManager: RewordedVideoHelper
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var adsManager: AdsManager
    lateinit var callScreenRepository: CallScreenRepository
    lateinit var remoteConfig: RemoteConfigHelper
    /**
     * Holds the application context, not the activity context. The pager adapter is built with it.
     */
    lateinit var ctx: Context
    /**
     * Created only when a set-as finishes with success. onDestroy checks isInitialized before
     * dismissing it.
     */
    lateinit var snackBarWithDownloadMassage: Snackbar

    var viewPagerInLeftPart = false
    /**
     * Kept in step with the view model's premium flow. A premium user passes the category-lock
     * check in both set-as flows.
     */
    var isUserPremium = false
    /**
     * -1 means no page has been selected yet. SetupImageSourcesForBackgroundImages returns early
     * for negative values. The value is saved and restored under "LAST_PAGER_INDEX".
     */
    var lastSelectedPageIndex = -1
    /**
     * Becomes true after the first non-empty list has scrolled the pager to args.callScreen. Later
     * list updates keep the user's page. Ad-driven rebuilds are skipped until it is set.
     */
    var initialPositionSet = false
    /**
     * Starts as true until the connectivity LiveData reports. Null emissions leave it unchanged.
     */
    var isOnline = true
    var tempPositionOffsetViewPager = 0F
    /**
     * Null when args carry an unknown type. The data-source switch then falls into its category
     * branch.
     */
    var singleCallScreenFragType: SingleCallScreenFragType? = null
    /**
     * Set by FireGoPremiumDialog and read when the rewarded video reports Reworded, so the unlock
     * applies to the category the dialog was opened for. It is persisted across recreation.
     */
    var callScreenCategoryItemForVideoUnlock: CallScreenCategoryItem? = null

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance and outlasts a single
         * fragment. setupCommandsView sets it for call-screen pages only. Both set-as clicks
         * return early while it is null.
         */
        var lastUsedCallScreen: CallScreenItem? = null
    }

    /**
     * Gets the fragment-scoped view model, hands it the application context, and binds both the
     * view model and this fragment to the layout's data-binding variables.
     */
    override fun onInitDataBinding() {
        viewModel = viewModels<SingleFragmentCallScreenViewModel>().value.apply {
            initDependencies(requireContext().applicationContext)
        }
        viewBinding.viewModel = viewModel as SingleFragmentCallScreenViewModel
        viewBinding.fragment = this
    }

    /**
     * Dependencies come from the Hilt entry point on the application rather than from field
     * injection. They must be assigned before onViewCreated builds the adapter.
     */
    override fun onInitDependencyInjection() {
        val appContainer = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        rewordedVideoManager = appContainer.rewordedVideoHelper()
        adsManager = appContainer.adsManager()
        appEventsHelper = appContainer.appEventsHelper()
        callScreenRepository = appContainer.callScreenRepository()
        videoService = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java).videoService()
        remoteConfig = appContainer.remoteConfigHelper()
        ctx = requireContext().applicationContext
    }

    override fun onStart() {
        super.onStart()
        // Ad loads are requested on every start, not only the first. Returning from a permission
        // screen or the background therefore requests them again.
        adsManager.addCallScreensViewPagerAds()
        adsManager.loadSetAsInterstitialIfNeeded()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadRewardedAd()
        adsManager.loadScreenChangeInterstitialIfNeeded()

        // The post defers the call until the pager's current layout pass has finished. On a fresh
        // start the index is still -1 here.
        viewBinding.callscreenviewpager.post {
            imagePagerAdapter.pageSelected(lastSelectedPageIndex)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imagePagerAdapter =
            SingleCallScreenPagerAdapter(
                ctx,
                adsManager,
                viewModel as SingleFragmentCallScreenViewModel,
                videoService
            )

        // Restores exactly the keys written in onSaveInstanceState. When savedInstanceState is
        // null, nothing is restored and the defaults above stay.
        savedInstanceState?.let {

            (viewModel as SingleFragmentCallScreenViewModel).lastInvokeType = it.getSerializable(
                "LAST_CALLSCREEN_SET_AS_INVOKE_TYPE"
            ) as SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType

            lastSelectedPageIndex = it.getInt("LAST_PAGER_INDEX")

            callScreenCategoryItemForVideoUnlock =
                it.getParcelable("LAST_CATEGORY_FOR_VIDEO_UNLOCK")

            (viewModel as SingleFragmentCallScreenViewModel).lastUsedCallScreenId =
                it.getString("LAST_USED_CALLSCREEN_ITEM_ID", null)
        }

        ViewCompat.setElevation(requireView(), 101f)
        // Set here and cleared in onDestroyView, so the flag is true only while this fragment has
        // a view.
        Utils.singleWallpaperFragmentWasActive = true
        // getByValue matches on the enum's type field. For example, 2 gives FROM_SEARCH and an
        // unknown value gives null.
        singleCallScreenFragType = SingleCallScreenFragType.getByValue(args.singleCallScreenType)
        ConnectionLiveData(requireCompatActivity()).observe(viewLifecycleOwner) { connected ->
            if (connected != null) {
                isOnline = connected
            }
        }
        lifecycleScope.launch {
            observe((viewModel as SingleFragmentCallScreenViewModel).isUserPremium()) {
                isUserPremiumStateChanged(it)
            }
        }
        // Picks the list source. Search uses searchLiveData, which is filled by refreshSearchList
        // below. Favorites and category are flows collected in coroutines. FROM_CATEGORY and null
        // both use the else branch, keyed by the opening item's categoryID. Every branch ends in
        // onViewDataChange.
        when (singleCallScreenFragType) {
            SingleCallScreenFragType.FROM_SEARCH -> observe(
                (viewModel as SingleFragmentCallScreenViewModel).searchLiveData
            ) { onViewDataChange(it) }
            SingleCallScreenFragType.FROM_FAVORITES -> {
                lifecycleScope.launch {
                    observe((viewModel as SingleFragmentCallScreenViewModel).getFavorites()) {
                        onViewDataChange(it)
                    }
                }
            }
            else -> {
                lifecycleScope.launch {
                    observe(
                        (viewModel as SingleFragmentCallScreenViewModel).getCallScreensByCategoryId(
                            args.callScreen.categoryID
                        )
                    ) { onViewDataChange(it) }
                }
            }
        }
        observe((viewModel as SingleFragmentCallScreenViewModel).favStateChangedByUser) {
            favStateChangedByUser(it)
        }
        observe(rewordedVideoManager.videoAdState) { rewordedVideoStateChanged(it) }
        // Three view-model event streams share one handler. The event subtype, not its source
        // stream, decides what happens.
        observe((viewModel as SingleFragmentCallScreenViewModel).eventForLoader) {
            useImageHandler(it)
        }
        observe((viewModel as SingleFragmentCallScreenViewModel).eventForImageUse) {
            useImageHandler(it)
        }
        observe((viewModel as SingleFragmentCallScreenViewModel).eventForPermissionFragment) {
            useImageHandler(it)
        }
        // Native-ad load changes trigger a list rebuild, so newly loaded pager ads get inserted
        // between items.
        observe(adsManager.nativeAdStateChanges) { nativeAdStateChanges(it) }

        // Starts the search with the saved term and the opened item's id. Results arrive through
        // the searchLiveData observer registered above.
        if (singleCallScreenFragType == SingleCallScreenFragType.FROM_SEARCH)
            lifecycleScope.launch {
                (viewModel as SingleFragmentCallScreenViewModel).refreshSearchList(
                    args.lastSearchTerm,
                    args.callScreen.id
                )
            }

        // Forwards player buffering and playing states to the adapter so the visible page holder
        // can update its look.
        observe(videoService.playerState) { PlayerStateChanged(it) }

        handleOnBackPressed()
        // Runs before any list exists. With a restored index the size check inside skips it until
        // data has arrived. With -1 it returns at once.
        SetupImageSourcesForBackgroundImages(lastSelectedPageIndex)
        setViewPager()

        // Receives results from the permission screens. The "autoInvokeType" string must be a
        // UseVideoInvokeType name, because Enum.valueOf throws on any other string.
        setFragmentResultListener("autoInvokeType") { requestKey, bundle ->
            val invokeType =
                bundle.getString("autoInvokeType")
            // coming back from the first permissions set restarts the whole set-as flow
            if (bundle.getString("firstPermissionsSetInvokeType") != null) {
                // Coming back from the first permission set reruns the whole click flow with
                // fromAutoInvoke true. The lock check and the default caller-id step run again,
                // but the click analytics are not logged twice.
                invokeType?.let {
                    when (SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.valueOf(it)) {
                        SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen -> {
                            setAsCallScreenClick(true)
                        }
                        SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsContactCallScreen -> {
                            setAsContactCallScreenClick(true)
                        }
                        else -> {
                        }
                    }
                }
            } else {
                // Any other permission result means all permissions were granted, so the set-as
                // runs directly without repeating the checks.
                invokeType?.let {
                    ContinueToSetAsFunction(
                        SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.valueOf(it)
                    )
                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "permission_cs_all_accepted"
                    )
                }
            }
        }
    }

    /**
     * Applies the video with no lock or permission checks. Callers must already have passed both.
     * None and any other type do nothing.
     */
    private fun ContinueToSetAsFunction(invokeType: SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType) {
        when (invokeType) {
            SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen -> {
                (viewModel as SingleFragmentCallScreenViewModel).setAsCallScreen(
                    requireActivity()
                )
            }
            SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsContactCallScreen -> {
                (viewModel as SingleFragmentCallScreenViewModel).setAsContactCalllScreen(
                    requireActivity()
                )
            }
            else -> {
            }
        }
    }

    /**
     * The item decoration adds the horizontal margin, the transformer shapes the pages, and the
     * page callback keeps the selection state in sync. The adapter is attached last. It is left
     * null when the fragment has no context.
     */
    private fun setViewPager() {
        val itemSpacing =
            HorizontalMarginItemDecoration(requireActivity(), R.dimen.viewpager_item_horizontal_margin)
        viewBinding.callscreenviewpager.addItemDecoration(itemSpacing)
        setUpTransformations()
        viewBinding.callscreenviewpager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The index is stored first because pageSelected below reads
                    // lastSelectedPageIndex rather than position.
                    lastSelectedPageIndex = position
                    setupCommandsView(position)
                    SetupImageSourcesForBackgroundImages(position)
                    imagePagerAdapter.pageSelected(lastSelectedPageIndex)
                }
            })
        }
        viewBinding.callscreenviewpager.adapter = if (context == null) null else imagePagerAdapter
    }

    internal fun isUserPremiumStateChanged(isPremium: Boolean) {
        isUserPremium = isPremium
    }

    /**
     * Only adding a favorite shows a toast. Removing one shows nothing.
     */
    internal fun favStateChangedByUser(userSelectedFav: Boolean) {
        if (userSelectedFav)
            Toast.makeText(
                requireActivity(),
                R.string.added_to_favorites,
                Toast.LENGTH_SHORT
            ).show()
    }

    /**
     * Repeats the last attempted set-as with fromAutoInvoke true, so click analytics are not
     * logged again. With None or any other type it does nothing. It is the retry action of both
     * the error dialog and the no-internet dialog.
     */
    internal fun retryFunction() {
        val lastInvokeType = (viewModel as SingleFragmentCallScreenViewModel).lastInvokeType
        if (lastInvokeType == SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsContactCallScreen)
            setAsContactCallScreenClick(fromAutoInvoke = true)
        else if (lastInvokeType == SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen)
            setAsCallScreenClick(fromAutoInvoke = true)
    }

    internal fun rewordedVideoStateChanged(rewordedVideoState: RewordedVideoUIStates) {
        when (rewordedVideoState) {
            // The unlock runs only when a category was stored by FireGoPremiumDialog. The dialog
            // reads that same field, so it is shown before the view model updates the lock state.
            RewordedVideoUIStates.Reworded -> {
                AnalyticsLogger.info()
                callScreenCategoryItemForVideoUnlock?.let {
                    fireCategoryUnlockedDialog()
                    (viewModel as SingleFragmentCallScreenViewModel).updateCategoryLockState(
                        it.categoryID,
                        false
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Tries the permission action from each of the three host destinations in turn: the single
     * screen, contacts single and favorites single. Each failing navigate is ignored, and the next
     * one is attempted. The bundle carries the lastInvokeType name so the permission screen can
     * report it back.
     */
    private fun navigateToPermissionsFragment() {
        val bundle = Bundle().apply {
            putString(
                "lastInvokeType",
                (viewModel as SingleFragmentCallScreenViewModel).lastInvokeType.toString()
            )
        }
        try {
            NavHostFragment.findNavController(this).navigate(R.id.action_singleFragmentCallScreen_to_permissionsFragment, bundle, null)
        } catch (_: Exception) {
        }

        try {
            NavHostFragment.findNavController(this).navigate(
                    R.id.action_contactsSinglefragment_to_permissionsFragment,
                    bundle,
                    null
                )
        } catch (_: Exception) {
        }
        try {
            NavHostFragment.findNavController(this).navigate(
                    R.id.action_favoritesSinglefragment_to_permissionsFragment,
                    bundle,
                    null
                )
        } catch (_: Exception) {
        }
    }

    /**
     * Same three-destination attempt as navigateToPermissionsFragment, aimed at the first
     * permission set used by the two-step variant.
     */
    private fun navigateToFirstPermissionsSetFragment() {
        val bundle = Bundle().apply {
            putString(
                "lastInvokeType",
                (viewModel as SingleFragmentCallScreenViewModel).lastInvokeType.toString()
            )
        }
        try {
            NavHostFragment.findNavController(this).navigate(
                R.id.action_singleFragmentCallScreen_firstPermissionsSetFragment,
                bundle,
                null
            )
        } catch (_: Exception) {
        }
        try {
            NavHostFragment.findNavController(this).navigate(
                R.id.action_contactsSinglefragment_firstPermissionsSetFragment,
                bundle,
                null
            )
        } catch (_: Exception) {
        }
        try {
            NavHostFragment.findNavController(this).navigate(
                R.id.action_favoritesSinglefragment_firstPermissionsSetFragment,
                bundle,
                null
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Same three-destination attempt, aimed at the default caller-id screen. The bundle uses the
     * view model's lastInvokeType, which both callers set to the same value as invokeType before
     * calling.
     */
    private fun navigateToDefaultCallerIdPermissionsFragment(invokeType: SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType) {
        val bundle = Bundle().apply {
            putString(
                "lastInvokeType",
                (viewModel as SingleFragmentCallScreenViewModel).lastInvokeType.toString()
            )
        }
        try {
            NavHostFragment.findNavController(this).navigate(
                R.id.action_singleFragmentCallScreen_defaultCallerIdPermissionsFragment,
                bundle,
                null
            )
        } catch (_: Exception) {
        }
        try {
            NavHostFragment.findNavController(this).navigate(
                R.id.action_contactsSinglefragment_defaultCallerIdPermissionsFragment,
                bundle,
                null
            )
        } catch (_: Exception) {
        }
        try {
            NavHostFragment.findNavController(this).navigate(
                R.id.action_favoritesSinglefragment_defaultCallerIdPermissionsFragment,
                bundle,
                null
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Builds the pager list from the call screens plus every loaded pager native ad. Each ad is
     * inserted at its own getPositionInList index, in the order the ads manager returns them.
     */
    internal fun onViewDataChange(listOfCallScreens: List<CallScreenItem>) {
        val adapterList: ArrayList<Any> = ArrayList()
        adapterList.addAll(listOfCallScreens)

        val sizeWihoutAds = listOfCallScreens.size

        adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.CALL_SCREEN_VIEWPAGER_NATIVE)
            .forEach {
                if (it is BaseNativeAd.ListNativeInterface) {
                    val nativeAdPositionToPlace = it.getPositionInList()
                    // Positions are compared with the count of call screens, not the growing list.
                    // For example, with 4 items an ad at position 3 is inserted at index 3 and
                    // pushes the fourth item to index 4, while an ad at position 5 is dropped.
                    if (nativeAdPositionToPlace < sizeWihoutAds && adsManager.isNativeAdLoaded(it))
                        adapterList.add(nativeAdPositionToPlace, it)
                }
            }

        // The callback runs after the adapter has applied the new list, so currentList and the
        // pager position match adapterList inside it.
        imagePagerAdapter.submitList(adapterList) {
            if (adapterList.size == 0) {
                // Only the favorites screen closes itself when its list becomes empty, for example
                // after the last favorite is removed. Category and search screens stay.
                if (singleCallScreenFragType == SingleCallScreenFragType.FROM_FAVORITES)
                    try {
                        NavHostFragment.findNavController(this@SingleFragmentCallScreen)
                            .navigateUp()
                    } catch (_: Exception) {
                    }
            } else {
                if (!initialPositionSet) {
                    // The lookup uses indexes in the combined list, so inserted ads are counted.
                    // The jump is not animated.
                    val posForScroll =
                        returnPostionForScroll(
                            adapterList,
                            args.callScreen.id
                        )
                    viewBinding.callscreenviewpager.setCurrentItem(
                        posForScroll,
                        false
                    )

                    initialPositionSet = true
                    SetupImageSourcesForBackgroundImages(posForScroll)
                }
                // The post lets the pager finish applying setCurrentItem before the commands bar
                // reads currentItem. For favorites, requestTransform reapplies the page
                // transformer after items were removed, and the adapter is told the page again.
                viewBinding.callscreenviewpager.post {
                    setupCommandsView(viewBinding.callscreenviewpager.currentItem)
                    if (singleCallScreenFragType == SingleCallScreenFragType.FROM_FAVORITES) {
                        viewBinding.callscreenviewpager?.requestTransform()
                        imagePagerAdapter.pageSelected(lastSelectedPageIndex)
                    }
                }
            }

        }
    }

    /**
     * Linear search over the combined list that skips ad entries. It returns 0 when the id is
     * absent, so the pager then opens on the first entry.
     */
    private fun returnPostionForScroll(
        adapterList: ArrayList<Any>,
        lastClickedCallScreenId: String
    ): Int {
        for (i in 0 until adapterList.size) {
            (adapterList[i] as? CallScreenItem)?.let {
                if (it.id == lastClickedCallScreenId) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * Binds the thumbnail URLs of the selected page and its two neighbours as background images.
     * Ads and edges leave a slot null. For example, index 0 of [A, ad, B] gives current A, next
     * null and no previous.
     */
    internal fun SetupImageSourcesForBackgroundImages(index: Int) {
        if (index < 0) {
            return
        }
        // An index at or beyond the list size changes nothing, so the previous backgrounds stay.
        if (imagePagerAdapter.currentList.size > index) {
            viewBinding.currentImageUrl = null
            viewBinding.nextImageUrl = null
            viewBinding.previousImageUrl = null

            if (imagePagerAdapter.currentList[index] is CallScreenItem)
                (imagePagerAdapter.currentList[index] as? CallScreenItem)?.let {
                    viewBinding.currentImageUrl = it.grid_image_thumb_url
                }

            if (index + 1 < imagePagerAdapter.currentList.size)
                if (imagePagerAdapter.currentList[index + 1] is CallScreenItem)
                    (imagePagerAdapter.currentList[index + 1] as? CallScreenItem)?.let {
                        viewBinding.nextImageUrl = it.grid_image_thumb_url
                    }

            if (index - 1 >= 0)
                if (imagePagerAdapter.currentList[index - 1] is CallScreenItem)
                    (imagePagerAdapter.currentList[index - 1] as? CallScreenItem)?.let {
                        viewBinding.previousImageUrl = it.grid_image_thumb_url
                    }

            // Resets the crossfade so only the current background is visible.
            // SetupAlphaForBckgImages moves these alphas during swipes.
            viewBinding.nextSliderBckgImage.alpha = 0F
            viewBinding.previousSliderBckgImage.alpha = 0F
            viewBinding.currentSliderBckgImage.alpha = 1F

            // Applies the new URLs and alphas now instead of on the next frame, so they match the
            // page that was just selected.
            viewBinding.executePendingBindings()
        }
    }

    internal fun useImageHandler(useVideoUsageEvent: CallScreenVideoUsageEvent) {
        when (useVideoUsageEvent) {
            is CallScreenVideoUsageEvent.UseVideoFromPagerAdapter -> {
                setAsCallScreenClick(fromAutoInvoke = false)
            }
            is CallScreenVideoUsageEvent.PickAContact -> {
                // Opens the system contact picker, and onActivityResult receives the choice. If
                // the picker cannot be started, the exception is swallowed and nothing further
                // happens.
                try {
                    startActivityForResult(
                        Intent(
                            Intent.ACTION_PICK,
                            ContactsContract.Contacts.CONTENT_URI
                        ), SingleFragmentCallScreenViewModel.CHOOSE_CONTACT_REQUEST_CODE
                    )
                } catch (e: Exception) {
                }
                AnalyticsLogger.info()
            }
            is CallScreenVideoUsageEvent.CallScreenSetFinished -> {
                AnalyticsLogger.debug(useVideoUsageEvent.success)
                // The set-as ad is scheduled whether the set succeeded or failed.
                FireSetAsAd(AdsManager.AdModuleType.CALLSCREEN_TYPE_SET_AS_CALLSCREEN)
                if (useVideoUsageEvent.success) {
                    snackBarWithDownloadMassage =
                        Snackbar.make(
                            viewBinding.snackBarParent,
                            resources.getString(R.string.we_are_working_on_it), Snackbar.LENGTH_LONG
                        )
                    setTopLayoutParams(snackBarWithDownloadMassage)
                    snackBarWithDownloadMassage.show()
                } else
                    fireErrorDialogOnSetAs()
            }
            is CallScreenVideoUsageEvent.ActivateLoader -> {
                // Disables or enables user interaction app-wide through the shared navigation
                // state, not just on this screen.
                NavigationStateManager.userInteractionState.postValue(
                    if (useVideoUsageEvent.activate) UserInteractionEnabledState.DisabledUserInteraction
                    else UserInteractionEnabledState.EnabledUserInteraction
                )
                // Deactivation restores both buttons. Activation swaps only the button of the
                // running type for its progress bar. Activation with any other type restores both
                // buttons, the same as deactivation.
                if (!useVideoUsageEvent.activate) {
                    viewBinding.imagePagerCommandsCallScreen.progressBarSetCallScreen.visibility =
                        View.GONE
                    viewBinding.imagePagerCommandsCallScreen.setAsCallScreenBtn.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_active_set_as)
                    )
                    viewBinding.imagePagerCommandsCallScreen.progressBarSetAsContact.visibility =
                        View.GONE
                    viewBinding.imagePagerCommandsCallScreen.setAsContactBtn.visibility =
                        View.VISIBLE
                } else if (useVideoUsageEvent.usageType == SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen) {
                    viewBinding.imagePagerCommandsCallScreen.progressBarSetCallScreen.visibility =
                        View.VISIBLE
                    viewBinding.imagePagerCommandsCallScreen.setAsCallScreenBtn.setImageDrawable(
                        null
                    )
                } else if (useVideoUsageEvent.usageType == SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsContactCallScreen) {
                    viewBinding.imagePagerCommandsCallScreen.progressBarSetAsContact.visibility =
                        View.VISIBLE
                    viewBinding.imagePagerCommandsCallScreen.setAsContactBtn.visibility =
                        View.GONE
                } else {
                    viewBinding.imagePagerCommandsCallScreen.progressBarSetCallScreen.visibility =
                        View.GONE
                    viewBinding.imagePagerCommandsCallScreen.setAsCallScreenBtn.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_active_set_as)
                    )
                    viewBinding.imagePagerCommandsCallScreen.progressBarSetAsContact.visibility =
                        View.GONE
                    viewBinding.imagePagerCommandsCallScreen.setAsContactBtn.visibility =
                        View.VISIBLE
                }
            }
            is CallScreenVideoUsageEvent.GettingVideoErrorEvent -> {
                FireSetAsAd(AdsManager.AdModuleType.CALLSCREEN_TYPE_SET_AS_CALLSCREEN)
                fireErrorDialogOnSetAs()
            }
            else -> {}
        }

    }

    /**
     * Only the contact-pick request is handled here. A cancelled pick, or a result without data,
     * leaves everything unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == SingleFragmentCallScreenViewModel.CHOOSE_CONTACT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The last path segment of the returned contact URI is passed on as the contact
                // id. For example, a URI ending in /42 yields "42".
                val path = intent?.data?.lastPathSegment
                path?.let {
                    AnalyticsLogger.info(path)
                    (viewModel as SingleFragmentCallScreenViewModel).performSettingContactCallScreen(
                        it
                    )
                }
            }
        }
    }

    /**
     * The dialog decides when each lambda runs. Here retryFunction is wired to onShow,
     * cancelFunction to onCancel and onInternetConnected to onConnected.
     */
    private fun fireNoInternetDialog() {
        communicationModel.dialogEvents.postValue(
            ConfirmDialogNavEvent(
                onShow = { retryFunction() },
                onCancel = { cancelFunction() },
                onConnected = { onInternetConnected() },
                cancelable = true
            )
        )
    }

    /**
     * Confirming retries the last invoke type through retryFunction.
     */
    private fun fireErrorDialogOnSetAs() {
        communicationModel.dialogEvents.postValue(
            DialogEvent(
                onConfirm = { retryFunction() },
                onCancel = { cancelFunction() },
                cancelable = true
            )
        )
    }

    internal fun cancelFunction() {
    }

    /**
     * Opens the system Wi-Fi settings screen as a new activity.
     */
    internal fun goToWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    internal fun onInternetConnected() {
    }

    /**
     * Runs in the view's lifecycle scope, so the 300 ms wait is cancelled and no ad is shown if
     * the view is destroyed during it.
     */
    fun FireSetAsAd(
        adModuleType: AdsManager.AdModuleType
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            adsManager.showAdOnSetAs(adModuleType)
        }
    }

    /**
     * Only Buffering and Playing change the adapter's holders. Idle, Ready, Ended and any other
     * state are ignored.
     */
    fun PlayerStateChanged(exoPlayerState: ExoPlayerState) {
        when (exoPlayerState) {
            ExoPlayerState.Idle -> {}
            ExoPlayerState.Buffering -> {
                imagePagerAdapter.setHolderForBufferingState()
            }
            ExoPlayerState.Ready -> {
            }
            ExoPlayerState.Ended -> {
            }
            ExoPlayerState.Playing -> {
                imagePagerAdapter.setHolderForPlayState()
            }
            else -> {
            }
        }
    }

    /**
     * The index must be a valid position in the adapter's currentList. The entry is stored in the
     * view model as the current pager item, whether it is a call screen or an ad.
     */
    internal fun setupCommandsView(index: Int) {
        AnalyticsLogger.debug(index)
        (viewModel as SingleFragmentCallScreenViewModel).currentViewPagerItem = (
            imagePagerAdapter.currentList[index]
        )

        var commandsVisible = false

        // A call-screen page shows the commands bar, updates the favorite flag and becomes
        // lastUsedCallScreen. An ad page hides the commands but leaves lastUsedCallScreen on the
        // last call screen shown.
        if (imagePagerAdapter.currentList[index] is CallScreenItem) {
            (imagePagerAdapter.currentList[index] as? CallScreenItem)?.let {
                lastUsedCallScreen = it
                viewBinding.isFav = lastUsedCallScreen!!.favorite == true
                commandsVisible = true
                NavigationStateManager.navigationState.postValue(NavigationState.BackWithCredits)
            }
        }
        else
            NavigationStateManager.navigationState.postValue(NavigationState.BackWithOutCredits)

        viewBinding.showCommands = commandsVisible
        viewBinding.executePendingBindings()
    }

    /**
     * Runs the set-as flow for lastUsedCallScreen. lastInvokeType is recorded first, because
     * retry, the permission screens and saved state all read it. Analytics are logged only for
     * real taps. The "used_callscreen" event logs args.callScreen.id, the item the screen was
     * opened with.
     */
    fun setAsCallScreenClick(fromAutoInvoke: Boolean = false) {
        if (lastUsedCallScreen == null)
            return
        (viewModel as SingleFragmentCallScreenViewModel).lastInvokeType =
            SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen
        if (!fromAutoInvoke) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "callscreen_set_as_kruzno_dugme"
            )
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "used_callscreen",
                AppEventsHelper.ParameterObject("item_id", args.callScreen.id)
            )
        }
        // Offline taps only show the no-internet dialog. The category is not loaded and
        // interaction stays enabled.
        if (!isOnline)
            fireNoInternetDialog()
        else {
            // Interaction is disabled while the category loads and re-enabled as the first step of
            // the callback.
            NavigationStateManager.userInteractionState.postValue(
                UserInteractionEnabledState.DisabledUserInteraction
            )
            prepareDataForCurrentCategory(lastUsedCallScreen!!.categoryID) { categoryListItem ->
                NavigationStateManager.userInteractionState.postValue(UserInteractionEnabledState.EnabledUserInteraction)
                // The video can be used when its category is unlocked, the user is premium, or the
                // category's lock type is FREE. Otherwise unlockCategory offers the matching
                // unlock path.
                if (categoryListItem.isCategoryUnlocked || isUserPremium || categoryListItem.lock_type == CategoryLockTypeEnum.FREE.value)
                    // A remote-config value of 1 selects the single combined permission check. Any
                    // other value selects the two-step path.
                    if (remoteConfig.permissionCallScreenVariantValue == 1) {
                        // all required permissions are checked at once
                        if ((viewModel as SingleFragmentCallScreenViewModel).checkIfAllRequiredPermissionsAreAllowed(
                                requireActivity(),
                                SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen
                            )
                        )
                            (viewModel as SingleFragmentCallScreenViewModel).setAsCallScreen(
                                requireActivity()
                            )
                        else
                            navigateToPermissionsFragment()
                    } else {
                        // first permissions set, then default caller id app
                        if ((viewModel as SingleFragmentCallScreenViewModel).isFirstSetPermissionsGranted(
                                requireActivity()
                            )
                        ) {
                            // The default screening app is checked only after the first permission
                            // set is granted. Each missing step navigates to its own screen, whose
                            // result comes back through the "autoInvokeType" listener.
                            if ((viewModel as SingleFragmentCallScreenViewModel).isDefaultScreeningAppGranted(
                                    requireActivity()
                                )
                            ) {
                                (viewModel as SingleFragmentCallScreenViewModel).setAsCallScreen(
                                    requireActivity()
                                )
                            } else {
                                navigateToDefaultCallerIdPermissionsFragment(SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen)
                            }
                        } else {
                            navigateToFirstPermissionsSetFragment()
                        }
                    }
                else {
                    AnalyticsLogger.debug()
                    unlockCategory(categoryListItem)
                }
            }
        }
    }

    /**
     * Same flow as setAsCallScreenClick, but it records SetAsContactCallScreen, logs
     * contact-specific click events and ends in setAsContactCalllScreen.
     */
    fun setAsContactCallScreenClick(fromAutoInvoke: Boolean = false) {
        if (lastUsedCallScreen == null)
            return
        (viewModel as SingleFragmentCallScreenViewModel).lastInvokeType =
            SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsContactCallScreen
        if (!fromAutoInvoke) {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "btn_callscreen_set_as_contact"
            )
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "used_callscreen",
                AppEventsHelper.ParameterObject("item_id", args.callScreen.id)
            )
        }

        // Offline taps only show the no-internet dialog, with no category load.
        if (!isOnline)
            fireNoInternetDialog()
        else {
            NavigationStateManager.userInteractionState.postValue(
                UserInteractionEnabledState.DisabledUserInteraction
            )
            prepareDataForCurrentCategory(lastUsedCallScreen!!.categoryID) { categoryListItem ->
                NavigationStateManager.userInteractionState.postValue(UserInteractionEnabledState.EnabledUserInteraction)
                // The same three conditions as the call-screen flow decide whether the category
                // must be unlocked first.
                if (categoryListItem.isCategoryUnlocked || isUserPremium || categoryListItem.lock_type == CategoryLockTypeEnum.FREE.value)
                    if (remoteConfig.permissionCallScreenVariantValue == 1) {
                        // all required permissions are checked at once
                        if ((viewModel as SingleFragmentCallScreenViewModel).checkIfAllRequiredPermissionsAreAllowed(
                                requireActivity(),
                                SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsContactCallScreen
                            )
                        ) {
                            (viewModel as SingleFragmentCallScreenViewModel).setAsContactCalllScreen(
                                requireActivity()
                            )
                        } else {
                            navigateToPermissionsFragment()
                        }
                    } else {
                        // first permissions set, then default caller id app
                        if ((viewModel as SingleFragmentCallScreenViewModel).isFirstSetPermissionsGranted(
                                requireActivity()
                            )
                        ) {
                            if ((viewModel as SingleFragmentCallScreenViewModel).isDefaultScreeningAppGranted(
                                    requireActivity()
                                )
                            ) {
                                (viewModel as SingleFragmentCallScreenViewModel).setAsContactCalllScreen(
                                    requireActivity()
                                )
                            } else {
                                navigateToDefaultCallerIdPermissionsFragment(SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsContactCallScreen)
                            }
                        } else {
                            navigateToFirstPermissionsSetFragment()
                        }
                    }
                else {
                    AnalyticsLogger.debug()
                    unlockCategory(categoryListItem)
                }
            }

        }
    }

    /**
     * Loads the category in the fragment's lifecycle scope, so the callback runs on the main
     * thread once the repository returns. The current locale is passed so the category data
     * matches the device language.
     */
    fun prepareDataForCurrentCategory(
        categoryId: String,
        dataProcessingFinished: (CallScreenCategoryItem) -> Unit
    ) {
        lifecycleScope.launch {

            var callScreenCategory =
                callScreenRepository.getCategoryById(
                    categoryId,
                    Utils.GetCurrentLocale(requireContext())
                )

            dataProcessingFinished(callScreenCategory)
        }
    }

    /**
     * Sets the snackbar view's gravity to bottom. The cast requires the snackbar to be attached
     * under a CoordinatorLayout.
     */
    fun setTopLayoutParams(sBar: Snackbar) {
        val v = sBar.view
        val params = v.layoutParams as CoordinatorLayout.LayoutParams
        params.gravity = Gravity.BOTTOM
        v.layoutParams = params
    }

    /**
     * Crossfades the background images from a swipe factor. For -0.3, next becomes 0, current 0.3
     * and previous 0.7. For 0.3, previous becomes 0, current 0.7 and next 0.3. Factors between
     * -0.05 and 0.05 leave all alphas unchanged.
     */
    fun SetupAlphaForBckgImages(alphaFactorForCurrent: Float, lastSelectedIndex: Int) {
        AnalyticsLogger.debug()


        if (alphaFactorForCurrent < -0.05) {
            viewBinding.nextSliderBckgImage.alpha = 0F
            viewBinding.currentSliderBckgImage.alpha =
                Math.abs(alphaFactorForCurrent)
            viewBinding.previousSliderBckgImage.alpha =
                (1 - Math.abs(alphaFactorForCurrent))


        } else if (alphaFactorForCurrent > 0.05F) {

            viewBinding.previousSliderBckgImage.alpha = 0F
            viewBinding.currentSliderBckgImage.alpha =
                (1 - Math.abs(alphaFactorForCurrent))

            viewBinding.nextSliderBckgImage.alpha =
                Math.abs(alphaFactorForCurrent)
        }
    }

    fun setUpTransformations() {
        // Keeps one page attached on each side of the current one, so neighbours are laid out for
        // the transformer.
        viewBinding.callscreenviewpager.offscreenPageLimit = 1
        val itemWidth = resources.getDimension(R.dimen.carousel_item_width)
        // The transformer gets the full page pitch. For example, an item width of 200 px plus a 16
        // px margin gives 216 px.
        val pageWidth =
            itemWidth + resources.getDimension(R.dimen.viewpager_item_horizontal_margin)
        viewBinding.callscreenviewpager.setPageTransformer(HorizontalPageTransformer(pageWidth))
    }

    /**
     * VIDEO_LOCK and any unknown lock type open the go-premium dialog, which also stores the
     * category for a rewarded-video unlock. PREMIUM posts a go-pro event. FREE needs no unlock.
     */
    private fun unlockCategory(categoryListItem: CallScreenCategoryItem) {
        val lockType = categoryListItem.lock_type
        if (lockType == CategoryLockTypeEnum.FREE.value) {
            // free categories need no unlock
        } else if (lockType == CategoryLockTypeEnum.VIDEO_LOCK.value) {
            FireGoPremiumDialog(categoryListItem)
        } else if (lockType == CategoryLockTypeEnum.PREMIUM.value) {
            communicationModel.goProViewEvent.postValue(PremiumUserEvents.PremiumCategoryGoPro)
        } else {
            // default case
            FireGoPremiumDialog(categoryListItem)
        }
    }

    /**
     * The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
     * Each back press requests the screen-change ad, then pops this screen.
     */
    private fun handleOnBackPressed() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    adsManager.showAdOnScreenChange()
                    NavHostFragment.findNavController(this@SingleFragmentCallScreen)
                        .popBackStack()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    /**
     * Only pager-ad changes matter here. The current list is stripped back to its call screens and
     * rebuilt by onViewDataChange, which inserts the ads that are now loaded.
     */
    internal fun nativeAdStateChanges(nativeAdStateChanges: BaseNativeAd.NativeAdStateChanges) {
        if (nativeAdStateChanges.nativeAd.nativeAdScreenType == BaseNativeAd.NativeAdScreenType.CALL_SCREEN_VIEWPAGER_NATIVE) {
            val adapterList: List<Any> = imagePagerAdapter.currentList
            val adapterListWithoutAds: ArrayList<CallScreenItem> = ArrayList()
            adapterList.forEach {

                if (it is CallScreenItem)
                    adapterListWithoutAds.add(it)
            }
            // Before the first data load has positioned the pager, the rebuild is skipped. The
            // first data arrival inserts the loaded ads itself.
            if (initialPositionSet)
                onViewDataChange(adapterListWithoutAds)
        }
    }

    fun FireGoPremiumDialog(
        callScreencategoryItem: CallScreenCategoryItem
    ) {
        // Stored before the dialog opens, so a Reworded state from the rewarded video unlocks this
        // category.
        callScreenCategoryItemForVideoUnlock = callScreencategoryItem
        (viewModel as SingleFragmentCallScreenViewModel).OpenGoPremiumDialog(
            this,
            callScreencategoryItem.name,
            callScreencategoryItem.image_url,
            callScreencategoryItem.number_of_callscreens.toString()
        )
    }

    /**
     * Expects callScreenCategoryItemForVideoUnlock to be set. The local args bundle shadows the
     * navArgs property inside this method.
     */
    private fun fireCategoryUnlockedDialog() {
        val categoryUnlockDialog = DialogCategoryUnlocked()
        val args = Bundle()
        args.putString("categoryName", callScreenCategoryItemForVideoUnlock!!.name)
        args.putString("categoryImage", callScreenCategoryItemForVideoUnlock!!.image_url)
        categoryUnlockDialog.arguments = args
        categoryUnlockDialog.show(
            childFragmentManager,
            DialogTags.CategoryUnlockedDialog.toString()
        )

        // The confetti event goes through the activity-scoped model after the unlock dialog is
        // shown.
        communicationModel.dialogEvents.postValue(ConfettiNavEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The snackbar exists only after a successful set-as, so the isInitialized check prevents
        // an uninitialized-property exception.
        if (this@SingleFragmentCallScreen::snackBarWithDownloadMassage.isInitialized)
            snackBarWithDownloadMassage.dismiss()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If reading the invoke type throws, None is saved instead, so the restore in
        // onViewCreated still finds a value under the key.
        try{
            outState.putSerializable(
                "LAST_CALLSCREEN_SET_AS_INVOKE_TYPE",
                ((viewModel as SingleFragmentCallScreenViewModel).lastInvokeType)
            )
        }catch (ex: Exception){
            outState.putSerializable(
                "LAST_CALLSCREEN_SET_AS_INVOKE_TYPE",
                SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.None
            )
        }
        outState.putInt(
            "LAST_PAGER_INDEX", lastSelectedPageIndex
        )
        // May be null when no video unlock is pending. onViewCreated then restores null.
        outState.putParcelable(
            "LAST_CATEGORY_FOR_VIDEO_UNLOCK",
            callScreenCategoryItemForVideoUnlock
        )

        // The id is saved when available. Any exception while reading it is ignored and the key is
        // left out.
        try {
            outState.putString(
                "LAST_USED_CALLSCREEN_ITEM_ID",
                (viewModel as SingleFragmentCallScreenViewModel).lastUsedCallScreenId
            )
        } catch (ex: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops playback whenever the fragment leaves the foreground. onStart later tells the
        // adapter which page is selected again.
        videoService.exoPlayer.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Utils.singleWallpaperFragmentWasActive = false
    }

    /**
     * type matches args.singleCallScreenType. span is not read in this file.
     */
    @Keep
    enum class SingleCallScreenFragType(val type: Int, val span: Int) {
        FROM_CATEGORY(0, 1),
        FROM_FAVORITES(1, 2),
        FROM_SEARCH(2, 2);

        companion object {
            /**
             * Cached because values() returns a new array on every call, which getByValue would
             * otherwise allocate per lookup.
             */
            private val VALUES = values()

            /**
             * Linear scan on type. For example, 1 gives FROM_FAVORITES and any value outside 0 to
             * 2 gives null.
             */
            fun getByValue(value: Int): SingleCallScreenFragType? {
                for (fragType in VALUES) {
                    if (fragType.type == value) {
                        return fragType
                    }
                }
                return null
            }

            /**
             * Null when no entry has the given type.
             */
            fun valueOf(type: Int): SingleCallScreenFragType? =
                values().firstOrNull { it.type == type }
        }
    }
}
