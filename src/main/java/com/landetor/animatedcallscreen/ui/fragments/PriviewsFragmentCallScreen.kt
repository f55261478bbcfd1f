/*
 * Shows one category's call screens as a list of three-per-row items with native ads inserted,
 * under a header whose unlock button and motion layout depend on the category's lock state.
 * onInitDependencyInjection fills the lateinit helpers from a Hilt entry point; onInitDataBinding
 * creates the view model, starts loading the category and wires the adapter, which needs
 * adsManager to be set already. onViewCreated then casts viewModel and subscribes to view model,
 * ad and rewarded-video LiveData. Lock state lives in three fields, lockType, premiumUser and
 * categoryUnlocked, and each observer that changes one calls setHeaderLockState to rebuild the
 * header. Tapping unlock leads to a rewarded video, a go-premium dialog or a pro event, and a
 * granted reward shows the unlocked dialog and stores the new lock state.
 */
package com.landetor.animatedcallscreen.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import dagger.hilt.EntryPoints
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.communication.viewevents.ConfettiNavEvent
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents
import com.landetor.common.ui.extensions.observe
import logging.AnalyticsLogger
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FragmentPriviewsCallscreenBinding
import com.landetor.animatedcallscreen.ui.adapter.CallScreenTrio
import com.landetor.animatedcallscreen.ui.adapter.CallScreensListAdapter
import com.landetor.animatedcallscreen.ui.dialogs.DialogCategoryUnlocked
import com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenListViewEvent
import com.landetor.animatedcallscreen.ui.viewmodels.PriviewsCallScreenViewModel
import com.landetor.common.ui.base.DialogTags
import com.landetor.common.ui.constants.CategoryLockTypeEnum
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.ads.video.RewordedVideoState
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.database.callscreen.repository.CallScreenRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.model.callscreen.CallScreenItem
import com.landetor.core.utils.Utils

class PriviewsFragmentCallScreen :
    BaseFragment<FragmentPriviewsCallscreenBinding, PriviewsCallScreenViewModel>(R.layout.fragment_priviews_callscreen) {

    /**
     * Navigation arguments supply the category: name, image, color, id, item count and a starting
     * unlock flag.
     */
    private val args: PriviewsFragmentCallScreenArgs by navArgs()
    /**
     * Stays false until the isUserPremium observer reports; setHeaderLockState reads it together
     * with categoryUnlocked.
     */
    var premiumUser = false
    /**
     * Assigned in onViewCreated before any observer is registered; the lock-type, English-name and
     * unlock-state lookups all use it.
     */
    lateinit var currentCatId: String
    private var categoryUnlocked = false
    /**
     * Lives on the fragment instance rather than its view, so the category-opened event is logged
     * once even when the view is recreated after returning from a detail screen.
     */
    var catOpenedEventFired = false
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    private lateinit var inAppHelper: InAppHelper
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set in onPause from findFirstVisibleItemPosition, which returns -1 (NO_POSITION) when
     * nothing is visible; this is why every scroll using it first checks >= 0.
     */
    private var savedPositionInList = 0
    /**
     * Count of loaded call screens as text, for example "7"; it is passed to the go-premium dialog
     * and stays empty until the first list arrives.
     */
    private var numOfItemsLabel = ""
    /**
     * Holds the default until categoryLockTypeReceived delivers the real type; setHeaderLockState
     * and unlockCategory compare it with CategoryLockTypeEnum values.
     */
    private var lockType = 1
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var rewordedVideoManager: RewordedVideoHelper
    lateinit var viewAdapter: CallScreensListAdapter
    lateinit var adsManager: AdsManager
    lateinit var callScreenRepository: CallScreenRepository
    lateinit var remoteConfigHelper: RemoteConfigHelper

    /**
     * Runs at construction, before any view exists.
     */
    init {
        AnalyticsLogger.trackScreenName(PriviewsFragmentCallScreen::class.java.name)
    }

    /**
     * Category name and image go to the dialog through its arguments bundle. ConfettiNavEvent is
     * then posted on the activity-scoped model, so other screens in the same activity can see it.
     */
    private fun fireCategoryUnlockedDialog() {
        DialogCategoryUnlocked().apply {
            val b = Bundle()
            b.putString("categoryName", this@PriviewsFragmentCallScreen.args.category.name)
            b.putString("categoryImage", this@PriviewsFragmentCallScreen.args.category.image_url)
            arguments = b
        }.show(childFragmentManager, DialogTags.CategoryUnlockedDialog.toString())
        communicationModel.dialogEvents.value = ConfettiNavEvent
    }

    /**
     * The item-count label is only filled once onCallScreensListChange has run.
     */
    private fun fireGoPremiumDialog(){
        (viewModel as PriviewsCallScreenViewModel).openGoPremiumDialog(this,
            args.category.name,args.category.image_url,numOfItemsLabel)
    }

    /**
     * The callback is enabled and bound to viewLifecycleOwner. It takes every back press while
     * this view exists, shows the screen-change ad, then pops the back stack, and it is removed
     * when the view is destroyed.
     */
    private fun handleOnBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                adsManager.showAdOnScreenChange()
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * The state value is ignored. Each configured ad position is rebound, and positions outside 0
     * until the list size are skipped. With 5 rows and an ad at position 7, nothing is redrawn.
     */
    private fun nativeAdStateChanges(it: BaseNativeAd.NativeAdStateChanges) {
        remoteConfigHelper.adsWallpaperListConfiguration.adIDS.forEach { ad ->
            if (ad.position >= 0 && ad.position < viewAdapter.currentList.size) {
                viewAdapter.notifyItemChanged(ad.position)
            }
        }
    }

    private fun navigateToSingleCallScreen(callScreen: CallScreenItem) {
        // The global action runs only when the direct destination fails, and each swallows its
        // own exception.
        try {
            // Both attempts send the same three arguments: the item, the FROM_CATEGORY type and an
            // empty search term.
            val bundle = Bundle().apply {
                putParcelable("callScreen", callScreen)
                putInt(
                    "singleCallScreenType",
                    SingleFragmentCallScreen.SingleCallScreenFragType.FROM_CATEGORY.type
                )
                putString("lastSearchTerm", "")
            }
            findNavController().navigate(R.id.singleCallScreenFragment, bundle)
            return
        } catch (ex: Exception) {
        }
        try {
            val bundle = Bundle().apply {
                putParcelable("callScreen", callScreen)
                putInt(
                    "singleCallScreenType",
                    SingleFragmentCallScreen.SingleCallScreenFragType.FROM_CATEGORY.type
                )
                putString("lastSearchTerm", "")
            }
            findNavController().navigate(R.id.action_global_singleCallScreenFragment, bundle)
        } catch (ex: Exception) {
        }
    }

    /**
     * Builds rows of up to three items, then inserts native ads. With 7 items the rows are
     * [0,1,2], [3,4,5] and [6], and the last row leaves cs2 and cs3 at their CallScreenTrio
     * defaults.
     */
    private fun onCallScreensListChange(listOfCallScreens: List<CallScreenItem>) {
        AnalyticsLogger.trackTrace()
        val allCallScreens = mutableListOf<Any>()
        val triosList = mutableListOf<CallScreenTrio>()
        numOfItemsLabel = listOfCallScreens.size.toString()
        // Group the call screens into rows of three
        var i = 0
        while (i < listOfCallScreens.size) {
            val makeTrio = CallScreenTrio().apply {
                // i advances only when an item is assigned, so the outer loop ends once every item
                // is placed, and the final row may be partial.
                for (t in 0..2) {
                    if (i < listOfCallScreens.size) {
                        when (t) {
                            0 -> {
                                cs1 = listOfCallScreens[i]
                            }
                            1 -> {
                                cs2 = listOfCallScreens[i]
                            }
                            2 -> {
                                cs3 = listOfCallScreens[i]
                            }
                        }
                        i++
                    }
                }
            }
            triosList.add(makeTrio)
        }
        allCallScreens.addAll(triosList)
        // The row count is taken before any ad is inserted. With 3 rows, an ad at position 1 goes
        // in at index 1, while one at position 3 is dropped.
        val addToPosition = triosList.size
        val allAds = adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.CALL_SCREEN_LIST_NATIVE)
        allAds.forEach { ad ->
            if (ad is BaseNativeAd.ListNativeInterface) {
                val pos = ad.getPositionInList()
                if (pos < addToPosition) {
                    // Inserting shifts later entries, so each later ad's position counts earlier
                    // inserted ads.
                    allCallScreens.add(pos, ad)
                }
            }
        }
        // The header is rebuilt after submission, which runs scrollToPosition with the saved
        // position again.
        viewAdapter.submitList(allCallScreens)
        setHeaderLockState()
    }

    /**
     * Event name is "callscreen_" plus the cleaned English name cut to 20 characters, plus
     * "_opened". A 25-character cleaned name keeps only its first 20 characters. It is logged to
     * Firebase only.
     */
    private fun onCatEngNameReceived(catEngName: String) {
        val catName = "callscreen_" + Utils.specialCharactersRemover(catEngName)
            .let { if (it.length > 20) it.subSequence(0, 20) else it }
        val eventName = "${catName}_opened"
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, eventName)
    }

    /**
     * Only OpenSingleCallScreen is handled; every other event is ignored.
     */
    private fun onViewEvent(event: CallScreenListViewEvent){
        when(event){
            is CallScreenListViewEvent.OpenSingleCallScreen ->
                navigateToSingleCallScreen(event.callScreen)
            else -> {}
        }
    }

    /**
     * Only the Reworded state acts. categoryUnlocked is not set here, so the local field changes
     * only when the observed unlock state delivers the update from updateCategoryLockState.
     */
    private fun rewordedVideoStateChanged(state: RewordedVideoUIStates){
        when (state) {
            RewordedVideoUIStates.Reworded -> {
                AnalyticsLogger.trackTrace()
                fireCategoryUnlockedDialog()
                (viewModel as PriviewsCallScreenViewModel).updateCategoryLockState(currentCatId, false)
                setHeaderLockState()
            }
            else -> {
            }
        }
    }

    private fun categoryLockTypeReceived(type: Int){
        lockType = type
        setHeaderLockState()
    }

    private fun categoryUnlockedReceived(isCategoryUnlocked: Boolean){
        categoryUnlocked = isCategoryUnlocked
        setHeaderLockState()
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a color string it cannot parse. The
     * item-count label uses the count carried in the arguments, not the size of the loaded list.
     */
    private fun setCategoryUIDetails() {
        val binding = viewBinding as FragmentPriviewsCallscreenBinding
        binding.mlUnlockButton.setOnClickListener {
            unlockCategory()
        }

        binding.categoryInfoCategoryName.text = args.category.name
        binding.headerCategoryName.text = args.category.name
        // The string resource holds an {ITEM_NUMBER} placeholder that is replaced with the
        // category's count.
        binding.categoryInfoNumberOfItems.text =
            resources.getString(R.string.number_of_callscreens_label)
                .replace(
                    "{ITEM_NUMBER}",
                    args.category.number_of_callscreens.toString()
                )
        val catIconPath = args.category.image_url
        val catColor = args.category.category_color
        binding.mlHeaderColor.setBackgroundColor(Color.parseColor(catColor))
        binding.mlHeader.setBackgroundColor(Color.parseColor(catColor))
        binding.imageUrl = catIconPath

        // Forces the imageUrl binding to apply now rather than on the next frame.
        binding.executePendingBindings()
    }

    /**
     * FREE hides the button. VIDEO_LOCK and PREMIUM show it unless the user is premium or the
     * category is unlocked. Any other value shows it regardless of those flags. The ad label
     * appears only in the video-style cases, and only when unlock-with-choice is off. INVISIBLE
     * keeps the views' space in the layout.
     */
    private fun setHeaderLockState(){
        val binding = viewBinding as FragmentPriviewsCallscreenBinding
        when(lockType){
            CategoryLockTypeEnum.FREE.value -> {
                binding.mlUnlockButton.visibility = View.INVISIBLE
                binding.adLabelForUnlockBtn.visibility = View.INVISIBLE
                setMotionLayoutWithUnlockButton(false)
            }
            CategoryLockTypeEnum.VIDEO_LOCK.value -> {
                if(!premiumUser && !categoryUnlocked) {
                    binding.mlUnlockButton.apply {
                        // Clears any compound icon from the button in the video-style cases.
                        setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                        visibility = View.VISIBLE
                    }
                    if (remoteConfigHelper.getUnlockWithChoice())
                        binding.adLabelForUnlockBtn.visibility = View.INVISIBLE
                    else
                        binding.adLabelForUnlockBtn.visibility = View.VISIBLE
                    setMotionLayoutWithUnlockButton(true)
                } else {
                    binding.mlUnlockButton.visibility = View.INVISIBLE
                    binding.adLabelForUnlockBtn.visibility = View.INVISIBLE
                    setMotionLayoutWithUnlockButton(false)
                }
            }
            CategoryLockTypeEnum.PREMIUM.value -> {
                if (!premiumUser && !categoryUnlocked) {
                    binding.mlUnlockButton.visibility = View.VISIBLE
                    binding.adLabelForUnlockBtn.visibility = View.INVISIBLE
                    setMotionLayoutWithUnlockButton(true)
                } else {
                    binding.mlUnlockButton.visibility = View.INVISIBLE
                    binding.adLabelForUnlockBtn.visibility = View.INVISIBLE
                    setMotionLayoutWithUnlockButton(false)
                }
            }
            else -> {
                binding.mlUnlockButton.apply {
                    setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                    visibility = View.VISIBLE
                }
                if (remoteConfigHelper.getUnlockWithChoice())
                    binding.adLabelForUnlockBtn.visibility = View.INVISIBLE
                else
                    binding.adLabelForUnlockBtn.visibility = View.VISIBLE
                setMotionLayoutWithUnlockButton(true)
            }
        }
    }


    /**
     * true applies 28 converted through Utils.px as top list padding and loads the locked header
     * scene; false removes the padding and loads the unlocked scene. In both cases the list then
     * returns to the saved position.
     */
    private fun setMotionLayoutWithUnlockButton(state: Boolean){
        val binding = viewBinding as FragmentPriviewsCallscreenBinding
        if(state){
            binding.includeCallscreenList.callscreenList.setPadding(0,with(Utils) { 28.px },0,0)
            binding.motionLayout.loadLayoutDescription(R.xml.header_container_locked_xml)
            if(savedPositionInList >= 0)
                binding.includeCallscreenList.callscreenList.scrollToPosition(savedPositionInList)
        }
        else{
            binding.includeCallscreenList.callscreenList.setPadding(0,0,0,0)
            binding.motionLayout.loadLayoutDescription(R.xml.header_container_unlocked_xml)
            if(savedPositionInList >= 0)
                binding.includeCallscreenList.callscreenList.scrollToPosition(savedPositionInList)
        }
    }

    /**
     * FREE does nothing. VIDEO_LOCK with unlock-with-choice off plays the rewarded video when it
     * is loaded and allowed, else opens the go-premium dialog; with choice on it opens the dialog
     * directly. PREMIUM posts a go-pro event on the activity model, and any other type opens the
     * dialog. A reward comes back through the videoAdState observer.
     */
    private fun unlockCategory(){
        if(lockType != CategoryLockTypeEnum.FREE.value){
            if(lockType == CategoryLockTypeEnum.VIDEO_LOCK.value){
                if(!remoteConfigHelper.getUnlockWithChoice()) {
                    if (rewordedVideoManager.currentRewradedVideoState == RewordedVideoState.Loaded &&
                        rewordedVideoManager.isRewardedVideoAllowed())
                        rewordedVideoManager.showRewordedVideoAd(false)
                    else
                        fireGoPremiumDialog()
                }
                else
                    fireGoPremiumDialog()
            }
            else if (lockType == CategoryLockTypeEnum.PREMIUM.value)
                communicationModel.goProViewEvent.value =
                        PremiumUserEvents.PremiumCategoryGoPro
            else
                fireGoPremiumDialog()
        }
    }

    /**
     * Every premium change rebuilds the header and reports the new state to analytics.
     */
    private fun userPremiumStateChanged(userIsPremium: Boolean) {
        premiumUser = userIsPremium
        setHeaderLockState()
        AnalyticsLogger.trackPremiumState(userIsPremium)
    }

    /**
     * The view model is fragment-scoped and receives the application context before the category's
     * items are requested, so data can already be loading when onViewCreated observes it.
     */
    override fun onInitDataBinding() {
        val callScreenViewModel: PriviewsCallScreenViewModel by viewModels()
        callScreenViewModel.initDependencies(requireActivity().applicationContext)
        callScreenViewModel.getCallScreensByCategoryId(args.category.categoryID)
        viewModel = callScreenViewModel
        val binding = viewBinding as FragmentPriviewsCallscreenBinding
        binding.viewModel = (viewModel as PriviewsCallScreenViewModel)

        // The adapter reaches the view model through the item interface, and adsManager must
        // already be injected here.
        viewAdapter = CallScreensListAdapter(
            viewModel = (viewModel as CallScreenInterfaces.CallScreenListItem),
            adsManager = adsManager
        )

        linearLayoutManager = LinearLayoutManager(context)

        binding.includeCallscreenList.callscreenList.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).apply {
                supportsChangeAnimations = false
            }
        }
    }

    /**
     * All six lateinit helpers come from the application's Hilt entry point, so this must run
     * before any of them is used.
     */
    override fun onInitDependencyInjection() {
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        rewordedVideoManager = entryPoint.rewordedVideoHelper()
        adsManager = entryPoint.adsManager()
        appEventsHelper = entryPoint.appEventsHelper()
        inAppHelper = entryPoint.inAppHelper()
        callScreenRepository = entryPoint.callScreenRepository()
        remoteConfigHelper = entryPoint.remoteConfigHelper()
    }

    override fun onPause() {
        super.onPause()
        // Kept across view recreation and used when the header layout is next reloaded.
        savedPositionInList = linearLayoutManager.findFirstVisibleItemPosition()
    }

    /**
     * Runs on every start, so ad loading is requested again each time the screen returns.
     */
    override fun onStart() {
        super.onStart()
        adsManager.loadScreenChangeInterstitialIfNeeded()
        adsManager.addCallScreensListAds()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadRewardedAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged only on the first view creation of this instance.
        if (!catOpenedEventFired) {
            appEventsHelper.logCategoryOpened(args.category.categoryID)
            catOpenedEventFired = true
        }

        requireView().apply {
            ViewCompat.setElevation(
                this, 100F
            )
        }
        currentCatId = args.category.categoryID
        // This is only a starting value. categoryUnlockedReceived overwrites it once the observed
        // state arrives.
        categoryUnlocked = args.category.isCategoryUnlocked

        observe(
            (viewModel as PriviewsCallScreenViewModel).getCategoryNameInEnglish(currentCatId),
            this::onCatEngNameReceived
        )
        observe(
            (viewModel as PriviewsCallScreenViewModel).data,
            this::onCallScreensListChange
        )
        observe(
            (viewModel as PriviewsCallScreenViewModel).event,
            this::onViewEvent
        )
        observe(
            (viewModel as PriviewsCallScreenViewModel).isUserPremium,
            this::userPremiumStateChanged
        )
        // The lock type, premium and unlock observers each rebuild the header, so it may be
        // recomputed several times as their values arrive.
        observe(
            (viewModel as PriviewsCallScreenViewModel).getCategoryLockType(currentCatId),
            this::categoryLockTypeReceived
        )

        observe(
            (viewModel as PriviewsCallScreenViewModel).isCategoryUnlocked!!,
            this::categoryUnlockedReceived
        )

        observe(
            adsManager.nativeAdStateChanges,
            this::nativeAdStateChanges
        )

        observe(
            rewordedVideoManager.videoAdState,
            this::rewordedVideoStateChanged
        )

        // Header text, colors and the unlock click listener are set after the observers are
        // registered.
        setCategoryUIDetails()

        // Registered once for each view creation and bound to that view's lifecycle.
        handleOnBackPressed()
    }

}
