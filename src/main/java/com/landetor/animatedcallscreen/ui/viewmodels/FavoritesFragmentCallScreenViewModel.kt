/*
 * Backs the favorites list screen. initDependencies pulls the repository and billing helper from
 * the application's Hilt entry point. The repository's favorites LiveData is then mapped into an
 * empty or list view state, and premium status is read from the billing helper. Item clicks become
 * one-shot navigation events, and the favorite toggle writes the flipped flag back through the
 * repository in viewModelScope. initDependencies must run before any lateinit property, the buy
 * flow or the toggle is used.
 */
package com.landetor.animatedcallscreen.ui.viewmodels

import com.landetor.classes.di.DynamicModuleDependencies
import logging.AnalyticsLogger
import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenListViewEvent
import com.landetor.core.database.callscreen.repository.CallScreenRepository
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.model.callscreen.CallScreenItem
import dagger.hilt.EntryPoints
import com.landetor.common.ui.livedata.SingleLiveData
import com.landetor.common.ui.viewstate.FavoritesViewState.ListState
import com.landetor.common.ui.viewstate.FavoritesViewState.EmptyListState
import com.landetor.common.ui.viewstate.FavoritesViewState
import kotlinx.coroutines.launch

class FavoritesFragmentCallScreenViewModel : CallScreenInterfaces.CallScreenListItem, ViewModel() {

    init {
        AnalyticsLogger.logOpen(FavoritesFragmentCallScreenViewModel::class.java.getName())
        AnalyticsLogger.logOpened()
    }

    lateinit var callScreenRepository: CallScreenRepository

    /**
     * Single-shot event stream: each click posts one OpenSingleCallScreen event for the observer
     * to handle.
     */
    val event = SingleLiveData<CallScreenListViewEvent>()
    lateinit var favoritesData: LiveData<List<CallScreenItem>>
    lateinit var state: LiveData<FavoritesViewState>
    lateinit var inAppHelper: InAppHelper
    lateinit var isUserPremium:LiveData<Boolean>


    fun FireBuyFlow(activity: Activity, subSku: String) {
        inAppHelper.launchBillingFlow(activity, subSku)
    }


    override fun callScreenClickToSinglePage(callScreenItem: CallScreenItem){
        event.value = CallScreenListViewEvent.OpenSingleCallScreen(callScreenItem)
    }

    fun initDependencies(context: Context) {
        // Looks the dependencies up in the application-level component through the application
        // context, so any Context passed in resolves the same instances.
        val entryPoint = EntryPoints.get(
            context.applicationContext,
            DynamicModuleDependencies::class.java
        )

        callScreenRepository = entryPoint.callScreenRepository()
        inAppHelper = entryPoint.inAppHelper()
        isUserPremium = inAppHelper.isUserPremium()

        viewModelScope.launch { favoritesData = callScreenRepository.getFavorites() }
        // An empty favorites list maps to EmptyListState, and any other list, even one item, maps
        // to ListState.
        state = favoritesData.map { if (it.isEmpty()) EmptyListState else ListState }
    }

    override fun updateFavoriteStateCallScreen(callScreenItem: CallScreenItem) {
        viewModelScope.launch {
            // A null favorite flag is treated like false, so the item gets marked favorite; only
            // an explicit true unmarks it.
            if (callScreenItem.favorite != true) {
                callScreenRepository.updateFavorite(true, callScreenItem.id)
            } else {
                callScreenRepository.updateFavorite(false, callScreenItem.id)
            }
        }
    }
}
