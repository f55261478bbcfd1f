/*
 * Shows the call-screen categories as a vertical list with native ads mixed in, and opens the
 * previews screen when the view model reports a category tap. The helper fields are filled from
 * the application's Hilt entry point, and the adapter is built in onInitDataBinding. onViewCreated
 * then subscribes to the view model's data, events and premium state, and to ad, in-app
 * notification and rewarded-video streams. One path spans several callbacks: a promo notification
 * with a category id loads that category into promoNotifUnlockCategory and shows a rewarded video.
 * When that video reports Reworded, the category's unlock state is set and an unlocked dialog with
 * confetti is shown.
 */
package com.landetor.animatedcallscreen.ui.fragments

import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FragmentCategoriesCallscreenBinding
import com.landetor.animatedcallscreen.ui.adapter.CategoryListAdapter
import com.landetor.animatedcallscreen.ui.dialogs.DialogCategoryUnlocked
import com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces
import com.landetor.animatedcallscreen.ui.viewevents.CategoryListViewEvent
import com.landetor.animatedcallscreen.ui.viewmodels.CategoriesFragmentCallScreenViewModel
import com.landetor.common.ui.base.DialogTags
import com.landetor.common.ui.communication.viewevents.CategoryIdHolder
import com.landetor.common.ui.communication.viewevents.ConfettiNavEvent
import com.landetor.common.ui.communication.viewevents.PremiumUserEvents
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.ads.video.RewordedVideoHelper
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.core.database.callscreen.repository.CallScreenRepository
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.ui.model.callscreen.CallScreenCategoryItem
import com.landetor.core.utils.Utils
import dagger.hilt.EntryPoints
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.extensions.observeEvent
import kotlinx.coroutines.launch
import logging.AnalyticsLogger

class CategoriesFragmentCallScreen :
    BaseFragment<FragmentCategoriesCallscreenBinding, CategoriesFragmentCallScreenViewModel>(R.layout.fragment_categories_callscreen) {
    /**
     * Scoped to the activity, so events posted here, such as the confetti after an unlock, reach
     * whatever else in the activity observes the same model.
     */
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Pending category from a promo notification, held between goToCategoryUnlockFromPromoNotif
     * and the Reworded video state; it is cleared after the unlock so a later reward does not
     * unlock it again.
     */
    var promoNotifUnlockCategory: CallScreenCategoryItem? = null

    lateinit var viewAdapter: CategoryListAdapter

    lateinit var rewordedVideoManager: RewordedVideoHelper

    lateinit var remoteConfigHelper: RemoteConfigHelper

    lateinit var adsManager: AdsManager

    lateinit var inAppHelper: InAppHelper

    lateinit var callScreenRepository: CallScreenRepository


    init {
        AnalyticsLogger.tag(CategoriesFragmentCallScreen::class.java.name)
    }

    override fun onInitDataBinding() {
        // The view model is given the application context before it is stored in the base class's
        // viewModel, which the observers in onViewCreated read.
        val categoriesViewModel: CategoriesFragmentCallScreenViewModel by viewModels()
        categoriesViewModel.initDependencies(
            requireContext().applicationContext
        )
        viewModel = categoriesViewModel

        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // The adapter takes adsManager, a lateinit field, so onInitDependencyInjection must have
        // run before this method or construction throws UninitializedPropertyAccessException.
        viewAdapter = CategoryListAdapter(
            requireContext().applicationContext,
            viewModel as CallScreenInterfaces.CategoryListItem,
            adsManager
        )
        val recyclerView = (viewBinding as FragmentCategoriesCallscreenBinding).includeList.categoriesList
        recyclerView.apply {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
        }
        AnalyticsLogger.log()
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    override fun onInitDependencyInjection() {
        // Dependencies are pulled from the application's Hilt component by hand
        EntryPoints.get(
            requireActivity().application, DynamicModuleDependencies::class.java
        ).let { component ->
            rewordedVideoManager = component.rewordedVideoHelper()
            adsManager = component.adsManager()
            remoteConfigHelper = component.remoteConfigHelper()
            callScreenRepository = component.callScreenRepository()
            inAppHelper = component.inAppHelper()
        }


    }

    override fun onStart() {
        super.onStart()
        // These ad requests run on every onStart, so returning to this screen asks the ads manager
        // again.
        adsManager.loadScreenChangeInterstitialIfNeeded()
        adsManager.addCategoryListAds()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.log()
        NavigationStateManager.navigationState.postValue(NavigationState.FeatureNavigation)
        val inappnotif = (viewBinding as FragmentCategoriesCallscreenBinding).includeInappnotif
        inappnotif.setUpNotifView(lifecycle)
        observe((viewModel as CategoriesFragmentCallScreenViewModel).data, this::categoriesDataReceived
        )
        observeEvent((viewModel as CategoriesFragmentCallScreenViewModel).event, this::onViewEvent)
        observe((viewModel as CategoriesFragmentCallScreenViewModel).isUserPremium, this::userPremiumStateChanged
        )
        observeEvent(adsManager.nativeAdStateChanges, this::nativeAdStateChanges)
        observeEvent(InterFragmentCommunicationModel.inAppNotificationEvent, this::goToCategoryUnlockFromPromoNotif)
        observeEvent(rewordedVideoManager.videoAdState, this::rewordedVideoStateChanged)


        handleOnBackPressed()


    }

    /**
     * Categories are sorted by their natural order, then each list-type native ad is inserted at
     * its own position. Example: with 5 categories, an ad at position 2 gives c0, c1, ad, c2, c3,
     * c4, while an ad at position 5 is dropped because 5 is not below 5. Each insert shifts later
     * items, so the final indexes depend on the order the ads are returned in.
     */
    private fun categoriesDataReceived(categoryFullDataList: List<CallScreenCategoryItem>) {
        val tempList = ArrayList<Any>()
        tempList.addAll(categoryFullDataList.sorted())
        // The limit is taken from the category count before any ads are added, so each insert
        // index is at most the list's current size.
        val bannerSize = categoryFullDataList.size
        // Native ads are inserted at their own positions inside the sorted category list
        adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.CATEGORY_LIST_NATIVE).forEach { adObj ->
            if (adObj is BaseNativeAd.ListNativeInterface) {
                val adPosition = adObj.getPositionInList()
                if (adPosition < bannerSize) {
                    tempList.add(adPosition, adObj)
                }
            }
        }
        viewAdapter.submitList(tempList)
    }


    private fun handleOnBackPressed() {
        // Enabled from the start and tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed. It does not pop the back stack itself; it only posts backPressed for another
        // observer to act on.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                InterFragmentCommunicationModel.backPressed.postValue(true)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * The event's content is not read; every configured ad position inside the adapter's current
     * list is refreshed instead.
     */
    private fun nativeAdStateChanges(nativeAdStateChanges: BaseNativeAd.NativeAdStateChanges) {
        remoteConfigHelper.adsCategoryListConfiguration.adIDS.forEach { adIDS ->
            if (adIDS.position >= 0 && adIDS.position < viewAdapter.currentList.size) {
                viewAdapter.notifyItemChanged(adIDS.position)
            }
        }
    }

    private fun onViewEvent(viewEvent: CategoryListViewEvent) {
        AnalyticsLogger.log()
        when (viewEvent) {
            is CategoryListViewEvent.OpenCallScreenCategory -> openCategory(viewEvent.category)
        }
    }

    private fun openCategory(category: CallScreenCategoryItem) {
        findNavController().navigate(
            CategoriesFragmentCallScreenDirections.actionCategoriesFragmentCallScreenToCallScreenPreviewsFragment(
                category
            )
        )
    }

    /**
     * Loaded makes the in-app notification view check its promo periods. Reworded completes a
     * pending promo unlock. Other states are ignored.
     */
    private fun rewordedVideoStateChanged(rewordedVideoStates: RewordedVideoUIStates) {
        AnalyticsLogger.log()
        when (rewordedVideoStates) {
            RewordedVideoUIStates.Loaded -> {
                AnalyticsLogger.log()
                (viewBinding as FragmentCategoriesCallscreenBinding).includeInappnotif.checkPromoPeriods()
            }

            RewordedVideoUIStates.Reworded -> {
                AnalyticsLogger.log()
                // With no pending category, for example when the video was not started by a promo
                // notification, a reward changes nothing here.
                this.promoNotifUnlockCategory?.let { category ->
                    (viewModel as CategoriesFragmentCallScreenViewModel).setCategoryUnlockState(
                        category.categoryID, false
                    )
                    // The dialog must be shown before the field is cleared, because
                    // fireCategoryUnlockedDialog reads promoNotifUnlockCategory and does nothing
                    // when it is null.
                    fireCategoryUnlockedDialog()
                    this.promoNotifUnlockCategory = null
                }
            }

            else -> {}
        }
    }

    private fun userPremiumStateChanged(userIsPremium: Boolean) {
        // The new premium value is not read; every row is rebound.
        viewAdapter.notifyDataSetChanged()
    }

    private fun fireCategoryUnlockedDialog() {
        promoNotifUnlockCategory?.let { categoryItem ->
            val dialogCategoryUnlocked = DialogCategoryUnlocked()
            // The dialog receives the category's name and image URL through its arguments bundle.
            val bundle = Bundle()
            bundle.putString("categoryName", categoryItem.name.toString())
            bundle.putString("categoryImage", categoryItem.image_url)
            dialogCategoryUnlocked.arguments = bundle
            dialogCategoryUnlocked.show(
                childFragmentManager,
                DialogTags.CategoryUnlockedDialog.toString()
            )
            // Confetti is posted through the activity-scoped model right after the dialog is
            // shown.
            communicationModel.dialogEvents
                .postValue(ConfettiNavEvent)

        }
    }

    /**
     * Only events that are CategoryIdHolder and carry a non-empty id start an unlock; all others
     * are ignored.
     */
    fun goToCategoryUnlockFromPromoNotif(premiumUserEvents: PremiumUserEvents) {
        (premiumUserEvents as? CategoryIdHolder)?.let {
            if (!it.categoryId.isNullOrEmpty()) {
                // The lookup and the video run in order inside one coroutine, so the category is
                // stored before the video starts and before any Reworded state can arrive. The
                // lookup uses the device's current locale.
                lifecycleScope.launch {
                    promoNotifUnlockCategory = callScreenRepository.getCategoryById(
                        it.categoryId!!, Utils.GetCurrentLocale(
                            requireContext()
                        )
                    )
                    rewordedVideoManager.showRewordedVideoAd(
                        true
                    )
                }
            }
        }
    }

}
