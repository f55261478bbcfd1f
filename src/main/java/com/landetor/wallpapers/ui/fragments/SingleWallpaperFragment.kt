/*
 * Shows a swipeable carousel of wallpapers from a category, the favourites or a search, with
 * loaded native ads spliced in, and lets the user save, set or share the shown one. onViewCreated
 * picks the LiveData source by fragType, and list changes arrive at submitWallpapers, which hands
 * the mixed list to the adapter. Page moves go through updateCurrentItem and the background-image
 * methods, which set the static currentWallpaper, the navigation state and the command bar. The
 * view model's results come back as SingleWallpaperViewEvent values through handleEvent.
 * onInitDependencyInjection must fill the managers before onInitDataBinding uses them to build the
 * view model, request queue and adapter.
 */
package com.landetor.wallpapers.ui.fragments

import com.landetor.classes.R
import com.landetor.common.ui.extensions.observeEvent
import app.adapters.ImagePagerAdapter
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.Keep
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.landetor.common.ui.base.BaseFragment
import com.android.volley.toolbox.Volley
import com.landetor.common.ui.base.DialogTags
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData
import com.landetor.core.database.wallpapers.relations.WallpaperFullData
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.UserInteractionEnabledState
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.utils.Utils
import app.wallpaper.detail.WallpaperDetailViewModel
import app.wallpaper.detail.WallpaperDetailViewModel.Companion.UseImageInvokeType
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import dagger.hilt.EntryPoints
import app.databinding.SingleWallpaperBinding2
import decorations.HorizontalMarginItemDecoration
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.communication.viewevents.DialogEvent
import com.landetor.common.ui.communication.viewevents.ConfirmDialogNavEvent
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents
import com.landetor.wallpapers.ui.viewevent.SingleWallpaperViewEvent
import logging.AnalyticsLogger
import wallpapers.nav.BackPressHandler
import wallpapers.nav.FragmentFunctionRef
import wallpapers.nav.LoadCategoryCoroutine
import wallpapers.nav.NativeAdStateFunctionRef
import wallpapers.nav.RefreshSearchListCoroutine
import wallpapers.nav.RewardUnlockObserver
import wallpapers.nav.ScrollToWallpaperRunnable
import wallpapers.nav.ShowAdOnSetAsCoroutine
import singlewallpaper.SingleWallpaperFragmentArgs
import wallpapers.nav.WallpaperPageChangeListener
import app.adapters.positionInList
import com.landetor.common.utils.ConnectionLiveData
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import transformers.CarouselPageTransformer
import com.landetor.common.ui.extensions.observe
import app.dialog.FragmentEventRef
import app.dialog.RewardedVideoFragment
import kotlin.collections.listOf
import kotlin.math.abs

/**
 * A pager screen bound to single_wallpaper_fragment, whose binding gets this fragment and the view
 * model in onInitDataBinding.
 */
class SingleWallpaperFragment : BaseFragment<SingleWallpaperBinding2, WallpaperDetailViewModel>(com.landetor.wallpapers.R.layout.single_wallpaper_fragment) {

    companion object {
        /**
         * Shared by every instance, and read through lastUsedWallpaper; reading either before
         * updateCurrentItem has met a wallpaper page throws UninitializedPropertyAccessException.
         */
        lateinit var currentWallpaper: WallpaperFullData

        /** The wallpaper whose credits the home shows (the one last shown by the pager). */
        val lastUsedWallpaper: WallpaperFullData get() = currentWallpaper

        /** The image-action events of the view model go to [handleEvent]. */
        @JvmStatic
        fun useImageHandler(fragment: SingleWallpaperFragment, event: SingleWallpaperViewEvent) = handleEvent(fragment, event)

        /**
         * Turns each view-model event into UI work on the given fragment: save and set actions,
         * activity launches, loaders, snackbar, error dialogs and permission navigation.
         */
        @JvmStatic
        fun handleEvent(fragment : SingleWallpaperFragment, event : SingleWallpaperViewEvent){
            AnalyticsLogger.debug()

            when (event){
                is SingleWallpaperViewEvent.SetWallpaperEvent -> fragment.onSetAsWallpaperClicked()
                is SingleWallpaperViewEvent.NavigationEvent -> {
                    // The result returns to onActivityResult, which only reacts to request code
                    // 5000.
                    fragment.startActivityForResult(event.intent, event.requestCode)
                    AnalyticsLogger.debug()
                }
                is SingleWallpaperViewEvent.SaveResultEvent -> {
                    AnalyticsLogger.leaveBreadcrumb(event.success)

                    // A successful save shows a long snackbar moved to the top; the cast to
                    // CoordinatorLayout params holds only when the snackbar is placed inside a
                    // CoordinatorLayout.
                    if (event.success) {
                        val snackbar = Snackbar.make(fragment.viewBinding.snackbarContainer, fragment.resources.getString(R.string.snackbar_wallpaper_saved), Snackbar.LENGTH_LONG)
                        val params = snackbar.view.layoutParams as CoordinatorLayout.LayoutParams
                        params.gravity = Gravity.TOP
                        snackbar.view.layoutParams = params
                        // Kept so onDestroy can dismiss it if it is still showing.
                        fragment.snackBarWithDownloadMassage = snackbar
                        snackbar.show()
                    } else {
                        // The failure dialog goes through the activity-scoped model, so whichever
                        // screen observes dialogEvents shows it.
                        fragment.analyticsStore.dialogEvents.postValue(
                            DialogEvent(FragmentFunctionRef(fragment, 5), FragmentFunctionRef(fragment, 6), true))
                    }
                }
                is SingleWallpaperViewEvent.ProgressEvent -> {
                    // Touch input is blocked app-wide while loading and released when loading
                    // ends; postValue delivers the change on the main thread later.
                    NavigationStateManager.userInteractionState.postValue(
                        if (event.showLoading) UserInteractionEnabledState.DisabledUserInteraction else UserInteractionEnabledState.EnabledUserInteraction)

                    // Set-as shows its own spinner and clears the done icon; Save shows the
                    // download spinner and hides the continue state; any other type while loading,
                    // like the not-loading branch, shows the finished look. For example
                    // showLoading true with Share hides both spinners and shows the done icon.
                    if (event.showLoading) {
                        if (event.type == UseImageInvokeType.SetAsWallPaper) {
                            fragment.viewBinding.loadingState.wallpaperCircularLoader.visibility = View.VISIBLE
                            fragment.viewBinding.loadingState.wallpaperCircleLoader.setImageDrawable(null)
                        } else if (event.type == UseImageInvokeType.Save) {
                            fragment.viewBinding.loadingState.downloadCircularLoader.visibility = View.VISIBLE
                            fragment.viewBinding.loadingState.goContinueState.visibility = View.GONE
                        } else {
                            fragment.viewBinding.loadingState.wallpaperCircularLoader.visibility = View.GONE
                            fragment.viewBinding.loadingState.wallpaperCircleLoader.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(),
                                com.landetor.wallpapers.R.drawable.ic_wallpaper_set_done))
                            fragment.viewBinding.loadingState.downloadCircularLoader.visibility = View.GONE
                            fragment.viewBinding.loadingState.goContinueState.visibility = View.VISIBLE
                        }
                    } else {
                        fragment.viewBinding.loadingState.wallpaperCircularLoader.visibility = View.GONE
                        fragment.viewBinding.loadingState.wallpaperCircleLoader.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(),
                            com.landetor.wallpapers.R.drawable.ic_wallpaper_set_done))
                        fragment.viewBinding.loadingState.downloadCircularLoader.visibility = View.GONE
                        fragment.viewBinding.loadingState.goContinueState.visibility = View.VISIBLE
                    }
                }
                is SingleWallpaperViewEvent.ShowErrorEvent -> {
                    // The set-as interstitial is attempted before the error dialog is posted.
                    fragment.FireSetAsAd(AdsManager.AdModuleType.WALLPAPER_TYPE_SET_AS_WLLP)
                    fragment.analyticsStore.dialogEvents.postValue(
                        DialogEvent(FragmentFunctionRef(fragment, 5), FragmentFunctionRef(fragment, 6), true))
                }
                is SingleWallpaperViewEvent.PermissionRequestEvent -> {
                    // Each of the three global permission actions is tried in turn and any
                    // exception from navigate is dropped, so the request follows whichever route
                    // the current navigation graph resolves.
                    try {
                        fragment.findNavController().navigate(com.landetor.wallpapers.R.id.action_global_wllpPermissions_home, null, null)
                    } catch (ignored: Exception) { }

                    try {
                        fragment.findNavController().navigate(com.landetor.wallpapers.R.id.action_global_wllpPermissions_favorites, null, null)
                    } catch (ignored: Exception) { }

                    try {
                        fragment.findNavController().navigate(com.landetor.wallpapers.R.id.action_global_wllpPermissions_search, null, null)
                    } catch (ignored: Exception) { }
                }
            }
        }
    }

    @Keep
    enum class SingleWallpaperFragType(val type: Int, val span: Int) {
        FROM_CATEGORY(0, 1),
        FROM_FAVORITES(1, 2),
        FROM_SEARCH(2, 2);

        companion object {
            /**
             * Cached once, since values() builds a new array on every call.
             */
            private val VALUES = values()

            /**
             * Returns null for an unknown code, e.g. 7, and onViewCreated then falls back to the
             * category source.
             */
            fun fromType(type: Int): SingleWallpaperFragType? = VALUES.firstOrNull { it.type == type }
        }
    }

    /**
     * Every log call of this class is tagged with its class name.
     */
    init {
        AnalyticsLogger.tag(SingleWallpaperFragment::class.java.name)
    }

    lateinit var rewordedVideoManager: RewordedVideoHelper
    lateinit var adsManager: AdsManager
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var inAppHelper: InAppHelper
    lateinit var wallpapersRepository: WallpapersRepository
    lateinit var permissionsManager: PermissionsManager
    lateinit var imagePagerAdapter: ImagePagerAdapter
    /**
     * Together with categoryLockType these decide whether save, set and share run or go to
     * handleLockedCategory.
     */
    var isLocked = false
    var isPremium = false

    /** The premium state under the name its observer uses. */
    var isUserPremium: Boolean
        get() = isPremium
        set(value) { isPremium = value }

    /** The pager's wallpapers (with their ads) changed. */
    fun onViewDataChange(list: List<*>) = submitWallpapers(list.toMutableList())

    /** Whether a rewarded video can be offered (the connection is up). */
    var isRewardedVisible = false

    /** The category of the shown wallpapers and its wallpaper count. */
    var category: WallpaperFullCategoryData
        get() = categoryFullData
        set(value) { categoryFullData = value }
    /**
     * Passed as itemNum to the unlock dialog.
     */
    var wallpapersCount: String
        get() = wallpapersNumber
        set(value) { wallpapersNumber = value }

    /** The pager's adapter, and whether the start page was chosen yet. */
    val wallpapersAdapter: ImagePagerAdapter get() = imagePagerAdapter
    var isInitialPositionSet = false

    /** Scroll state of the pager: the shown page, the last offset and the direction. */
    var currentPage: Int
        get() = lastPagerIndex
        set(value) { lastPagerIndex = value }
    var lastOffset: Float
        get() = pageOffset
        set(value) { pageOffset = value }
    @JvmField var scrollingBackward = false

    /** The wallpapers of the pager changed (ads are put in again). */
    fun updateWallpaperList(list: List<WallpaperFullData>) = submitWallpapers(list.toMutableList())

    /** Retries the image action that failed. */
    fun saveImage() = onSaveClicked()
    /**
     * Retries the set-as action with the same gating as the button.
     */
    fun setAsWallpaper() = onSetAsWallpaperClicked()

    /** A native ad changed state (the pager's ads are refreshed). */
    fun nativeAdStateChanges(state: BaseNativeAd.NativeAdStateChanges) = NativeAdStateFunctionRef(this).invoke(state)

    /** Makes [position] the current page: commands, favourite state and background images. */
    fun selectPage(position: Int) {
        // The current item is set first so the command bar and credits match the page before its
        // background images change.
        updateCurrentItem(position)
        SetupImageSourcesForBackgroundImages(position)
    }
    /**
     * Read by showUnlockDialog and the category property; reading it before it is assigned throws.
     */
    lateinit var categoryFullData: WallpaperFullCategoryData
    @JvmField var fragType: SingleWallpaperFragType? = null
    var pageOffset = 0f
    var isAnimating = false
    var wasDownloadStarted = false
    lateinit var snackBarWithDownloadMassage: Snackbar
    /**
     * Activity-scoped, so the dialog and go-pro events posted here are seen by the activity and
     * other fragments.
     */
    val analyticsStore: InterFragmentCommunicationModel by activityViewModels()
    val args: SingleWallpaperFragmentArgs by navArgs()

    /**
     * -1 means no page yet, which makes SetupImageSourcesForBackgroundImages return at once; it is
     * kept across instance state.
     */
    var lastPagerIndex = -1
    /**
     * When false, every image action shows the not-allowed dialog instead.
     */
    var isSaveAllowed = true
    var wallpapersNumber = ""
    /**
     * Compared against CategoryLockTypeEnum values by the action gates and handleLockedCategory.
     */
    var categoryLockType = 1

    /**
     * Runs on the view's lifecycle scope, so the coroutine is cancelled with the view;
     * viewLifecycleOwner throws when no view exists.
     */
    fun FireSetAsAd(adModuleType: AdsManager.AdModuleType) {
        viewLifecycleOwner.lifecycleScope.launch { ShowAdOnSetAsCoroutine(adModuleType) }
    }

    /**
     * Cross-fades the three background images by swipe offset, with a dead band of ±0.05 where
     * nothing changes. Offset -0.3 gives next 0, current 0.3, previous 0.7; offset 0.4 gives
     * previous 0, current 0.6, next 0.4.
     */
    fun SetupAlphaForBckgImages(positionOffset: Float, positionOffsetPixels: Int) {
        AnalyticsLogger.leaveBreadcrumb()

        if (positionOffset < -0.05) {
            viewBinding.next.setAlpha(0f)
            viewBinding.current.setAlpha(abs(positionOffset))
            viewBinding.previous.setAlpha(1 - abs(positionOffset))
        } else if (positionOffset > 0.05f) {
            viewBinding.previous.setAlpha(0f)
            viewBinding.current.setAlpha(1 - abs(positionOffset))
            viewBinding.next.setAlpha(abs(positionOffset))
        }
    }

    /**
     * Indices below zero or past the list end leave the background untouched.
     */
    fun SetupImageSourcesForBackgroundImages(newIndex: Int) {
        if (newIndex < 0) return
        if (imagePagerAdapter.getCurrentList().size <= newIndex) return

        // All three URLs are cleared first so that an ad neighbour leaves an empty slot rather
        // than the previous page's image.
        viewBinding.setCurrentImageUrl(null)
        viewBinding.setNextImageUrl(null)
        viewBinding.setPreviousImageUrl(null)

        // Only wallpaper items give a preview. For [W0, Ad, W2] at index 1 the current image stays
        // empty, next gets W2 and previous gets W0.
        if (imagePagerAdapter.getCurrentList()[newIndex] is WallpaperFullData) viewBinding.setCurrentImageUrl((imagePagerAdapter.getCurrentList()[newIndex] as WallpaperFullData).wallpaper.preview_image_url)
        if ((newIndex + 1) < imagePagerAdapter.getCurrentList().size && imagePagerAdapter.getCurrentList()[newIndex + 1] is WallpaperFullData) viewBinding.setNextImageUrl((imagePagerAdapter.getCurrentList()[newIndex + 1] as WallpaperFullData).wallpaper.preview_image_url)
        if ((newIndex - 1) >= 0 && imagePagerAdapter.getCurrentList()[newIndex - 1] is WallpaperFullData) viewBinding.setPreviousImageUrl((imagePagerAdapter.getCurrentList()[newIndex - 1] as WallpaperFullData).wallpaper.preview_image_url)

        // Resets the fade so only the current image shows, and executePendingBindings applies the
        // URLs at once.
        viewBinding.next.setAlpha(0f)
        viewBinding.previous.setAlpha(0f)
        viewBinding.current.setAlpha(1f)
        viewBinding.executePendingBindings()
    }

    /**
     * Logs the use and then gates in a fixed order: saving not allowed first, then a locked
     * category for a non-premium user, and only then saves.
     */
    fun onSaveClicked() {
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "wallpaper_save_single_list_item")
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "used_wallpaper", AppEventsHelper.ParameterObject("item_id", args.wallpaperId))

        if (isSaveAllowed.not()) {
            showNotAllowedSavingDialog()
            return
        }

        // The gate opens for premium users, unlocked categories and FREE lock types. isLocked
        // true, isPremium false and a VIDEO_LOCK category lead to the rewarded unlock dialog.
        if ((isLocked && !isPremium) && categoryLockType != CategoryLockTypeEnum.FREE.value) {
            AnalyticsLogger.leaveBreadcrumb()
            handleLockedCategory()
            return
        }

        // The invoke type is set before saving so onRequestPermissionsResult can resume the save
        // once storage access is granted, and onSaveInstanceState keeps it.
        viewModel.useImageInvokeType = UseImageInvokeType.Save
        viewModel.saveImage(requireActivity(), this)
    }

    /**
     * Opens the rewarded-video unlock dialog in the child fragment manager, passing the category
     * name, image and wallpaper count as arguments.
     */
    fun showUnlockDialog() {
        val categoryName: String = categoryFullData.catName.catName.toString()
        val categoryImage: String = categoryFullData.category.image_url

        val bundle = Bundle()
        bundle.putString("categoryName", categoryName)
        bundle.putString("categoryImage", categoryImage)
        bundle.putString("itemNum", wallpapersNumber)

        val fragment = RewardedVideoFragment()
        fragment.arguments = bundle

        fragment.show(childFragmentManager, DialogTags.GoPremium.toString())
    }

    fun onSetAsWallpaperClicked() {
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "wallpaper_set_as_kruzno_dugme")
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "used_wallpaper", AppEventsHelper.ParameterObject("item_id", args.wallpaperId))

        if (isSaveAllowed.not()) {
            showNotAllowedSavingDialog()
            return
        }

        if ((isLocked && !isPremium) && categoryLockType != CategoryLockTypeEnum.FREE.value) {
            AnalyticsLogger.leaveBreadcrumb()
            handleLockedCategory()
            return
        }

        viewModel.useImageInvokeType = UseImageInvokeType.SetAsWallPaper
        // Commands are shown only on wallpaper pages (see updateCurrentItem), which lets
        // currentItem be cast here; a null full-size URL ends the action without feedback.
        val fullImageUrl = (viewModel.currentItem as WallpaperFullData).wallpaper.full_image_url
        if (fullImageUrl != null) viewModel.setAsWallpaper(fullImageUrl)
    }

    /** The command bar's round button sets the wallpaper. */
    fun onFabClicked() = onSetAsWallpaperClicked()

    /** The command bar's share button: the same gating as set-as, then the image goes out through the share intent. */
    fun onShareClicked() {
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "used_wallpaper", AppEventsHelper.ParameterObject("item_id", args.wallpaperId))
        if (isSaveAllowed.not()) {
            showNotAllowedSavingDialog()
            return
        }
        if ((isLocked && !isPremium) && categoryLockType != CategoryLockTypeEnum.FREE.value) {
            handleLockedCategory()
            return
        }
        // Share downloads the full image with invoke type Share, so the result is told apart from
        // save and set-as.
        viewModel.useImageInvokeType = UseImageInvokeType.Share
        val fullImageUrl = (viewModel.currentItem as WallpaperFullData).wallpaper.full_image_url
        if (fullImageUrl != null) viewModel.downloadImage(fullImageUrl)
    }

    /**
     * Position must be inside the adapter's list, or the list lookup throws; an ad page still
     * becomes the view model's currentItem.
     */
    fun updateCurrentItem(position: Int) {
        AnalyticsLogger.leaveBreadcrumb(position)
        viewModel.currentItem = imagePagerAdapter.getCurrentList()[position]

        // Wallpaper pages update the shared currentWallpaper and ask for the back bar with
        // credits; ad pages ask for it without them.
        if (imagePagerAdapter.getCurrentList()[position] is WallpaperFullData) {
            currentWallpaper = imagePagerAdapter.getCurrentList()[position] as WallpaperFullData
            NavigationStateManager.navigationState.postValue(NavigationState.BackWithCredits)
        } else
            NavigationStateManager.navigationState.postValue(NavigationState.BackWithOutCredits)

        viewBinding.setShowCommands(imagePagerAdapter.getCurrentList()[position] is WallpaperFullData)
        // The favourite mark is on only when the page is a wallpaper whose favourites record
        // exists and says true.
        viewBinding.setIsFavoriteObservable((imagePagerAdapter.getCurrentList()[position] is WallpaperFullData) &&
                (imagePagerAdapter.getCurrentList()[position] as WallpaperFullData).wallpaperFavorites?.favorite == true)
        viewBinding.executePendingBindings()
    }

    /**
     * Posts a three-choice confirm dialog to the activity-scoped model.
     */
    fun showNotAllowedSavingDialog() {
        analyticsStore.dialogEvents.postValue(
            ConfirmDialogNavEvent(FragmentFunctionRef(this, 7), FragmentFunctionRef(this, 8), FragmentFunctionRef(this, 9), true))
    }

    /**
     * Copies the list, splices in the wallpaper pager's native ads and submits the result with a
     * ScrollToWallpaperRunnable over the same new list.
     */
    fun submitWallpapers(list: MutableList<Any?>) {
        AnalyticsLogger.leaveBreadcrumb(list.size)

        val newList: ArrayList<Any?> = ArrayList()

        newList.addAll(list)

        // Positions are checked against the original size, not the growing copy, so every accepted
        // position is still a valid insert index.
        val currentListSize = list.size

        val nativeAdsList = adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.WALLPAPER_VIEWPAGER_NATIVE)

        AnalyticsLogger.leaveBreadcrumb()

        // Native ads are inserted at their configured positions inside the current wallpaper list
        for (ad in nativeAdsList){
            // Ads are inserted in list order and each insert shifts the later items. With ten
            // wallpapers and ads at 3 and 5, the first lands after W2 and the second after W3; an
            // ad at 12, or one not loaded, is skipped.
            if (ad is BaseNativeAd.ListNativeInterface){
                val pos = ad.positionInList
                if (pos < currentListSize && adsManager.isNativeAdLoaded(ad))
                {
                    newList.add(pos, ad)
                }
            }
        }

        imagePagerAdapter.submitList(newList, ScrollToWallpaperRunnable(this@SingleWallpaperFragment, newList))
    }

    /**
     * FREE does nothing, PREMIUM posts the go-pro event and VIDEO_LOCK or any unknown value opens
     * the rewarded unlock dialog.
     */
    fun handleLockedCategory() {
        when (categoryLockType) {
            CategoryLockTypeEnum.FREE.value -> {}
            CategoryLockTypeEnum.VIDEO_LOCK.value -> showUnlockDialog()
            CategoryLockTypeEnum.PREMIUM.value -> analyticsStore.goProViewEvent.postValue(PremiumUserEvents.PremiumCategoryGoPro)
            else -> showUnlockDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 5000 fires the set-as interstitial; every other result is ignored.
        if (requestCode == 5000) FireSetAsAd(AdsManager.AdModuleType.WALLPAPER_TYPE_SET_AS_WLLP)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check skips the dismiss when no save ever succeeded.
        if (::snackBarWithDownloadMassage.isInitialized) snackBarWithDownloadMassage.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Marks the screen as no longer shown for code that reads this flag.
        Utils.singleWallpaperFragmentWasActive = false
        // A new request queue is built with the next view, so this one's threads are stopped.
        viewModel.requestQueue?.stop()
    }

    override fun onInitDataBinding() {
        // The delegate scopes the view model to this fragment; it gets the managers from
        // onInitDependencyInjection, which must have run first.
        val viewModel: WallpaperDetailViewModel by viewModels()

        viewModel.wallpapersRepository = wallpapersRepository
        viewModel.inAppHelper = inAppHelper
        viewModel.permissionsManager = permissionsManager
        viewModel.appEventsHelper = appEventsHelper
        // The application context lets the view model and the Volley queue outlive the activity
        // without holding it.
        viewModel.context = requireContext().applicationContext
        viewModel.requestQueue = Volley.newRequestQueue(viewModel.context)

        this.viewModel = viewModel
        // Created after setViewModel because the adapter takes viewModel.
        imagePagerAdapter = ImagePagerAdapter(adsManager, viewModel)

        viewBinding.init(viewModel)
        viewBinding.setFragment(this)
    }

    override fun onInitDependencyInjection() {
        // Pulls the managers from the Hilt entry point on the application rather than by field
        // injection.
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        rewordedVideoManager = entryPoint.rewordedVideoHelper()
        adsManager = entryPoint.adsManager()
        appEventsHelper = entryPoint.appEventsHelper()
        inAppHelper = entryPoint.inAppHelper()
        wallpapersRepository = entryPoint.wallpapersRepository()
        permissionsManager = entryPoint.permissionsManager()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        AnalyticsLogger.debug()

        var permissionToCheck: String? = null

        // Only 2000 (storage) and 2001 (contacts) map to a permission; other codes skip the
        // settings check.
        when(requestCode) {
            2000 -> permissionToCheck = Manifest.permission.WRITE_EXTERNAL_STORAGE
            2001 -> permissionToCheck = Manifest.permission.WRITE_CONTACTS
            else -> {}
        }

        // When Android no longer offers a rationale for the permission, the manager is told a
        // settings dialog is needed for this request code.
        if (permissionToCheck != null && !shouldShowRequestPermissionRationale(permissionToCheck))
            viewModel.permissionsManager.markSettingsDialogRequired(requestCode)

        val activity = requireActivity()
        // A pending save resumes only when the last action was Save and storage access is now
        // granted.
        if (viewModel.useImageInvokeType == UseImageInvokeType.Save
            && viewModel.permissionsManager.isExternalStoragePermissionGranted(activity))
            viewModel.saveImage(activity, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If reading the invoke type throws, None is stored so the restore in onViewCreated still
        // finds a value.
        try{
            outState.putSerializable("lastWllpSetAsInvokeType", viewModel.useImageInvokeType)
        }catch (ignored: Exception){
            outState.putSerializable("lastWllpSetAsInvokeType", UseImageInvokeType.None)
        }
        outState.putInt("lastPagerIndex", lastPagerIndex)
    }

    override fun onStart() {
        super.onStart()
        // Ads are requested on every start, so returning to the screen refreshes them.
        adsManager.addWallpaperViewPagerAds()
        adsManager.loadSetAsInterstitialIfNeeded()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadRewardedAd()
        adsManager.loadScreenChangeInterstitialIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Raises the view's elevation so it draws above siblings with lower elevation.
        ViewCompat.setElevation(requireView(), 101f)
        Utils.singleWallpaperFragmentWasActive = true

        if (savedInstanceState != null) {
            // Both keys are always written by onSaveInstanceState, so the cast and the read find
            // values.
            viewModel.useImageInvokeType = savedInstanceState.getSerializable("lastWllpSetAsInvokeType") as UseImageInvokeType
            lastPagerIndex = savedInstanceState.getInt("lastPagerIndex")
        }

        // Connection changes and rewarded-video state both feed RewardUnlockObserver, with
        // different second arguments.
        ConnectionLiveData(requireCompatActivity()).observe(viewLifecycleOwner, RewardUnlockObserver(this, 0))

        rewordedVideoManager.videoAdState.observe(viewLifecycleOwner, RewardUnlockObserver(this, 1))

        fragType = SingleWallpaperFragType.fromType(args.type)

        // The wallpaper id argument is required
        args.wallpaperId!!

        lifecycleScope.launch { LoadCategoryCoroutine() }

        viewBinding.wallpapersViewPager.offscreenPageLimit = 1 //On screen + 1 extra towards either direction

        // The transformer gets the sum of both dimensions, the distance by which neighbouring
        // pages are drawn in.
        val pageMarginPx = resources.getDimension(com.landetor.wallpapers.R.dimen.viewpager_next_item_visible)
        val offsetPx = resources.getDimension(com.landetor.wallpapers.R.dimen.viewpager_current_item_horizontal_margin)
        viewBinding.wallpapersViewPager.setPageTransformer(CarouselPageTransformer(pageMarginPx + offsetPx))

        val dividerItemDecoration = HorizontalMarginItemDecoration(requireActivity(), com.landetor.wallpapers.R.dimen.viewpager_current_item_horizontal_margin)
        viewBinding.wallpapersViewPager.addItemDecoration(dividerItemDecoration)

        viewBinding.wallpapersViewPager.registerOnPageChangeCallback(WallpaperPageChangeListener(this))

        // The adapter is attached only while the fragment has a context.
        viewBinding.wallpapersViewPager.setAdapter(if (context != null) imagePagerAdapter else null)

        // Search reads the view model's results, favourites read the repository, and a category or
        // unknown type reads wallpapers by the category id.
        val data: LiveData<*> = when(fragType){
            SingleWallpaperFragType.FROM_SEARCH -> viewModel.searchWallpapers
            SingleWallpaperFragType.FROM_FAVORITES -> viewModel.wallpapersRepository.getFavorites()
            else -> viewModel.wallpapersRepository.getAllWallpapersById(args.categoryId)
        }
        observe(data, FragmentEventRef(this, 6))

        observeEvent(viewModel.viewEvent, FragmentEventRef(this, 7))

        observeEvent(viewModel.wallpaperResponse, FragmentEventRef(this, 8))

        observeEvent(viewModel.clickEvent, FragmentEventRef(this, 9))

        observeEvent(viewModel.actionEvent, FragmentEventRef(this, 2))

        // The ref carries this method's name and JVM signature, so renaming nativeAdStateChanges
        // or changing its parameter type must be matched here.
        observeEvent(adsManager.nativeAdStateChanges, NativeAdStateFunctionRef(1, this, SingleWallpaperFragment::class.java, "nativeAdStateChanges", "nativeAdStateChanges(Lcom/landetor/core/ads/nativeads/BaseNativeAd\$NativeAdStateChanges;)V", 0))

        observe(viewModel.wallpapersRepository.getCategoryLockType(args.categoryId), FragmentEventRef(this, 3))

        // Search results are refreshed whenever the screen is opened from search.
        if (fragType == SingleWallpaperFragType.FROM_SEARCH)
            lifecycleScope.launch { RefreshSearchListCoroutine() }


        // Tied to the view lifecycle, so the back handler is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressHandler(this, 0))
        view.findViewById<View>(com.landetor.wallpapers.R.id.image_pager_commands_save).setOnClickListener { onSaveClicked() }

        // Restores the background for the saved page; with the default -1 nothing is set yet.
        SetupImageSourcesForBackgroundImages(lastPagerIndex)
    }
}
