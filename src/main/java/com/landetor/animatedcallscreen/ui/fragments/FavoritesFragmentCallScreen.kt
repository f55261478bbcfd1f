/*
 * Shows the user's favorite call screens as a vertical list, grouped three per row, with native
 * ads slotted between rows. Dependencies come from a Hilt entry point in
 * onInitDependencyInjection. onInitDataBinding then builds the view model and the adapter, and
 * onViewCreated subscribes to the view model's favorites and events and to the ads manager's
 * native ad changes. Each favorites update is regrouped into rows and resubmitted to the adapter.
 * Back presses and the empty-state browse button both post BackNavigation to the activity-scoped
 * communication model.
 */
package com.landetor.animatedcallscreen.ui.fragments

import com.landetor.common.ui.communication.viewevents.BackNavigation
import androidx.navigation.fragment.findNavController
import logging.AnalyticsLogger
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.extensions.observeEvent
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import dagger.hilt.EntryPoints
import com.landetor.classes.di.DynamicModuleDependencies
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FragmentFavoritesCallScreenBinding
import com.landetor.animatedcallscreen.ui.adapter.CallScreenTrio
import com.landetor.animatedcallscreen.ui.adapter.CallScreensListAdapter
import com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenListViewEvent
import com.landetor.animatedcallscreen.ui.viewmodels.FavoritesFragmentCallScreenViewModel
import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.nativeads.BaseNativeAd
import com.landetor.core.database.callscreen.repository.CallScreenRepository
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.model.callscreen.CallScreenItem

class FavoritesFragmentCallScreen : BaseFragment<
    FragmentFavoritesCallScreenBinding, FavoritesFragmentCallScreenViewModel
    >(R.layout.fragment_favorites_call_screen) {

    // These four lateinit fields are set only in onInitDependencyInjection, so reading them before
    // it runs throws UninitializedPropertyAccessException.
    lateinit var adsManager: AdsManager
    lateinit var remoteConfigHelper: RemoteConfigHelper
    lateinit var callScreenRepository: CallScreenRepository
    lateinit var inAppHelper: InAppHelper
    lateinit var viewAdapter: CallScreensListAdapter
    // Scoped to the activity, so every fragment in the same activity shares this instance and its
    // navigationEvent.
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    override fun onInitDependencyInjection() {
        // The dependencies are pulled from the application's entry point by hand; these fields
        // carry no injection annotations.
        val appComponent = EntryPoints.get(
            requireActivity().application,
            DynamicModuleDependencies::class.java
        )
        adsManager = appComponent.adsManager()
        remoteConfigHelper = appComponent.remoteConfigHelper()
        callScreenRepository = appComponent.callScreenRepository()
        inAppHelper = appComponent.inAppHelper()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so these ad requests repeat each time the fragment becomes
        // visible again.
        adsManager.loadScreenChangeInterstitialIfNeeded()
        adsManager.addCallScreensListAds()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadRewardedAd()
    }

    private lateinit var linearLayoutManager: LinearLayoutManager
    override fun onInitDataBinding() {
        linearLayoutManager = LinearLayoutManager(context)
        // The viewModels() delegate scopes this instance to the fragment, and it is given the
        // application context, which outlives the activity.
        val favoritesViewModel: FavoritesFragmentCallScreenViewModel by viewModels()
        favoritesViewModel.initDependencies(
            requireActivity().applicationContext
        )
        viewModel = favoritesViewModel
        viewBinding.viewModel = viewModel as FavoritesFragmentCallScreenViewModel
        // The view model doubles as the item interaction interface, so both casts throw
        // ClassCastException if it does not implement these types.
        viewAdapter = CallScreensListAdapter(viewModel as CallScreenInterfaces.CallScreenListItem, adsManager)
        viewBinding.includeCallscreenList.callscreenList.run {
            adapter = viewAdapter
            layoutManager = linearLayoutManager
        }
    }

    // Refreshes each configured ad position that lies within 0 until currentList.size and skips
    // the rest, so notifyItemChanged gets only indexes the adapter holds.
    fun nativeAdStateChanges(nativeAdStateChanges: BaseNativeAd.NativeAdStateChanges) {
        for (ad in remoteConfigHelper.getAdsWallpaperListConfiguration().adIDS) {
            if (ad.position >= 0 && ad.position < viewAdapter.currentList.size) {
                viewAdapter.notifyItemChanged(ad.position)
            }
        }
    }

    // Passes the FROM_FAVORITES type and an empty string; any exception from navigate is caught
    // and logged, so the fragment stays on screen.
    private fun navigateToSingleCallScreen(callScreenItem: CallScreenItem) {
        try {
            findNavController().navigate(
                FavoritesFragmentCallScreenDirections.actionFavoritesFragmentCallScreenToSingleFragment2(
                    callScreenItem,
                    SingleFragmentCallScreen.SingleCallScreenFragType.FROM_FAVORITES.type,
                    ""
                )
            )
        } catch (e: Exception) {
            e.message
            AnalyticsLogger.logError()
        }
    }

    // Turns the flat favorites into rows: seven items become [1,2,3], [4,5,6], [7], and the last
    // row's second and third slots stay unset.
    fun onFavoritesListChange(listOfCallScreens: List<CallScreenItem>) {
        listOfCallScreens.size
        AnalyticsLogger.logDebug()
        val listForAdapter: MutableList<Any> = ArrayList()
        val listToDisplay: MutableList<CallScreenTrio> = ArrayList()
        var cloudIndex = 0
        // Group the call screens into rows of up to three items
        while (listOfCallScreens.size > cloudIndex) {
            val tempTrio = CallScreenTrio()
            var rowIndex = 0
            // rowIndex picks the next slot, and the loop stops when the row is full or the input
            // runs out.
            while (listOfCallScreens.size > cloudIndex && rowIndex < 3) {
                when (rowIndex) {
                    0 -> {
                        tempTrio.cs1 = listOfCallScreens[cloudIndex]
                        cloudIndex++
                    }

                    1 -> {
                        tempTrio.cs2 = listOfCallScreens[cloudIndex]
                        cloudIndex++
                    }

                    2 -> {
                        tempTrio.cs3 = listOfCallScreens[cloudIndex]
                        cloudIndex++
                    }

                    else -> {}
                }
                rowIndex++
            }
            listToDisplay.add(tempTrio)
        }

        listForAdapter.addAll(listToDisplay)
        val listToDisplaySize = listToDisplay.size
        // Insert list native ads at their configured row positions
        val nativeAds = adsManager.ReturnAllAdsFromType(BaseNativeAd.NativeAdScreenType.CALL_SCREEN_LIST_NATIVE)
        for (ad in nativeAds) {
            if (ad is BaseNativeAd.ListNativeInterface) {
                val position = ad.getPositionInList()
                if (position < listToDisplaySize) {
                    listForAdapter.add(position, ad)
                }
            }
        }
        // ListAdapter diffs the new list against the current one off the main thread before
        // applying it.
        viewAdapter.submitList(listForAdapter)
    }

    fun onViewEvent(viewEvent: CallScreenListViewEvent) {
        when (viewEvent) {
            is CallScreenListViewEvent.OpenSingleCallScreen ->
                navigateToSingleCallScreen(viewEvent.callScreen)
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logScreen(FavoritesFragmentCallScreen::class.java.name)

        // Both observers are registered here and not in onInitDataBinding, since they need the
        // view model assigned there.
        with(viewModel as FavoritesFragmentCallScreenViewModel) {
            observe(favoritesData) { callScreens -> onFavoritesListChange(callScreens) }
            observeEvent(event) { event -> onViewEvent(event) }
        }
        observeEvent(adsManager.nativeAdStateChanges) { changes ->
            nativeAdStateChanges(changes)
        }
        // The empty-state browse button leaves through the same shared navigation event that back
        // presses use.
        viewBinding.includeListFavoritesEmpty.browseBtn.setOnClickListener { _: View? ->
            communicationModel.navigationEvent.value = BackNavigation
        }
        handleOnBackPressed()
    }

    // Enabled from creation and tied to viewLifecycleOwner, so it intercepts back only while this
    // view exists and is removed when the view is destroyed.
    private fun handleOnBackPressed() {
        val onBackPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    communicationModel.navigationEvent.value = BackNavigation
                }
            }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
    }

}
