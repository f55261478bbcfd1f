/*
 * Backs a call screen search screen. initDependencies takes the repository and billing helper from
 * the application's Hilt entry point; every query then cancels the previous search coroutine and
 * starts a new one. That coroutine builds one mixed list of section title strings, category
 * results and rows of four call screens, then sets searchedItemsList and searchResultsViewState,
 * which observers read through the getters. Item callbacks from CallScreenInterfaces leave as
 * one-shot SingleLiveData events. initDependencies must run before anything that uses context or
 * callScreenRepository, because those lateinit fields throw until they are assigned.
 */
package com.landetor.animatedcallscreen.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.ui.adapter.CallScreenQuartet
import com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenListViewEvent
import com.landetor.animatedcallscreen.ui.viewevents.CategoryListViewEvent
import com.landetor.core.database.callscreen.repository.CallScreenRepository
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.model.callscreen.CallScreenCategoryItem
import com.landetor.core.ui.model.callscreen.CallScreenItem
import com.landetor.core.utils.Utils
import com.landetor.common.ui.livedata.SingleLiveData
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.common.ui.viewstate.SearchResultsViewState.InitialState
import com.landetor.common.ui.viewstate.SearchResultsViewState.NoResultsState
import com.landetor.common.ui.viewstate.SearchResultsViewState.FoundResultsState
import com.landetor.common.ui.viewstate.SearchResultsViewState.EmptyQueryState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.AnalyticsLogger

class SearchFragmentCallScreenViewModel : ViewModel(), CallScreenInterfaces.CallScreenListItem, CallScreenInterfaces.CategoryListItem {

    lateinit var context: Context // Used for localizaiton
    lateinit var callScreenRepository: CallScreenRepository
    lateinit var inAppHelper: InAppHelper
    /**
     * Assigned only in initDependencies, to the helper's own LiveData rather than a copy held
     * here.
     */
    override lateinit var isUserPremium: LiveData<Boolean>
    private val searchResultsViewState = MutableLiveData<SearchResultsViewState>()

    /**
     * Typed as Any because it mixes title Strings, category results and CallScreenQuartet rows, so
     * whatever renders it has to tell the kinds apart by type.
     */
    private val searchedItemsList = MutableLiveData<List<Any>>()
    private val mpCategoriesList = MutableLiveData<List<CallScreenCategoryItem>>()
    private val event = SingleLiveData<CategoryListViewEvent>()
    private val callScreenEvent = SingleLiveData<CallScreenListViewEvent>()
    /**
     * Stores the raw query, including null or empty ones, so it can be forwarded later with a call
     * screen click.
     */
    private var lastSearchTerm: String? = ""
    /**
     * Holds the running search so the next query can cancel it.
     */
    private var searchJob: Job? = null
    fun initDependencies(ctx: Context) {
        // The entry point is looked up on the application context. The given ctx itself is kept
        // for resources and locale.
        val appComponent = EntryPoints.get(ctx.applicationContext, DynamicModuleDependencies::class.java)
        this.context = ctx
        callScreenRepository = appComponent.callScreenRepository()
        inAppHelper = appComponent.inAppHelper()
        isUserPremium = inAppHelper.isUserPremium
    }

    /**
     * Runs before initDependencies, so the screen starts in InitialState with no query recorded.
     */
    init {
        AnalyticsLogger.logEvent("search_test")
        searchResultsViewState.value = InitialState
        lastSearchTerm = ""
    }


    /**
     * UpdateWithUserQueryText never sets EmptyQueryState, so only this call moves the screen into
     * it.
     */
    fun ForceUpdateViewStateToEmpty() {
        searchResultsViewState.value = EmptyQueryState
    }

    fun UpdateMostPopularCategories() {
        // The locale is read from context, so this fails if initDependencies has not run yet.
        viewModelScope.launch { mpCategoriesList.value = callScreenRepository.getMPCategories(Utils.GetCurrentLocale(context)) }
    }


    fun UpdateWithUserQueryText(queryText : String?, context : Context){

        lastSearchTerm = queryText
        // Cancelling first stops an older, slower search from overwriting the results of a newer
        // query.
        searchJob?.cancel()
        // A null or empty query skips the repository and returns the screen to InitialState.
        if (queryText.isNullOrEmpty()) {
            searchResultsViewState.value = InitialState
            return
        }

        searchJob = viewModelScope.launch {
            // Category search uses both the query and the current locale, while the call screen
            // search below uses only the query. Category names are put in natural sort order.
            val categoryList = callScreenRepository.searchCategoryNames(queryText,Utils.GetCurrentLocale(context)).sorted()
            val callScreenList = callScreenRepository.searchCallScreens(queryText)
            val resultList = mutableListOf<Any>()
            if(categoryList.isNotEmpty()){
                // Each section title is added only when that section has results, so no title ever
                // appears without items.
                resultList.add(context.resources.getString(R.string.categories))
            }
            resultList.addAll(categoryList)

            if(callScreenList.isNotEmpty()){
                resultList.add(context.resources.getString(R.string.label_call_screen))
            }

            // Group the found call screens into rows of four
            val tmpList: MutableList<CallScreenQuartet> = ArrayList()
            // Example: with 6 call screens, the first quartet gets items 0 to 3 in cs1 to cs4. The
            // second gets items 4 and 5 in cs1 and cs2, and its cs3 and cs4 keep their constructed
            // values.
            var csIndex = 0
            while (callScreenList.size > csIndex) {
                var subCounter = 0
                val tmpQuartet: CallScreenQuartet = CallScreenQuartet()
                while (callScreenList.size > csIndex && subCounter < 4) {
                    when (subCounter) {
                        0 -> tmpQuartet.cs1 = callScreenList[csIndex]
                        1 -> tmpQuartet.cs2 = callScreenList[csIndex]
                        2 -> tmpQuartet.cs3 = callScreenList[csIndex]
                        3 -> tmpQuartet.cs4 = callScreenList[csIndex]
                    }
                    csIndex++
                    subCounter++
                }
                tmpList += tmpQuartet
            }

            resultList.addAll(tmpList)
            // The list is set before the state, so the new results are already in place when
            // observers see the state change.
            searchedItemsList.value = resultList
            // No categories and no call screens means NoResultsState; anything found means
            // FoundResultsState.
            when(resultList.isEmpty()){
                true->{
                    searchResultsViewState.value = NoResultsState
                }
                false->{
                    searchResultsViewState.value = FoundResultsState
                }
            }
        }
    }

    override fun openCategory(category: CallScreenCategoryItem) {
        event.value = CategoryListViewEvent.OpenCallScreenCategory(category)
    }
    override fun updateFavoriteStateCallScreen(callScreenItem: CallScreenItem) {
    }
    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        // Only writes the new lock state through the repository. Nothing here reloads
        // mpCategoriesList or the search results.
        viewModelScope.launch {  callScreenRepository.updateCategoryLockState(categoryId, lockState) }
    }
    override fun callScreenClickToSinglePage(callScreenItem: CallScreenItem) {
        // Sends the most recent query, whether it came from a search or from setLastSearchTerm.
        callScreenEvent.value = CallScreenListViewEvent.OpenSingleCallScreenFromSearch(callScreenItem, lastSearchTerm)
    }


    fun getCallScreenEvent(): SingleLiveData<CallScreenListViewEvent> {
        return callScreenEvent
    }

    fun getEvent(): SingleLiveData<CategoryListViewEvent> {
        return event
    }

    fun getLastSearchTerm(): String? {
        return lastSearchTerm
    }

    /**
     * These getters hand out the mutable holders, so callers can also write to them.
     */
    fun getMpCategoriesList(): MutableLiveData<List<CallScreenCategoryItem>> {
        return mpCategoriesList
    }

    fun getSearchResultsViewState(): MutableLiveData<SearchResultsViewState> {
        return searchResultsViewState
    }

    fun getSearchedItemsList(): MutableLiveData<List<Any>> {
        return searchedItemsList
    }

    /**
     * Changes the term sent with the next call screen event without starting a search or touching
     * the view state.
     */
    fun setLastSearchTerm(lastSearchTerm: String?) {
        this.lastSearchTerm = lastSearchTerm
    }
}
