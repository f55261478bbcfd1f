/*
 * Runs a search screen whose query text drives search results from the view model and, while no
 * query is active, a short list of the most popular categories. Every text or focus change on the
 * SearchView passes through updateSearchState. That method switches the bar between a margined
 * resting layout and a full-width top layout, shows or hides the magnifier and close icons by
 * their vertical scale, posts a navigation state and forwards the query to the view model.
 * LiveData from the view model fills the two list adapters and emits events that navigate to a
 * category preview or a single call screen. The fields lastEnteredString and searchForceToTop are
 * shared state: the first survives recreation through the saved-state bundle, and the second is
 * set by SetupSearchMargin and read by the back handler.
 */
package com.landetor.animatedcallscreen.ui.fragments

import com.landetor.common.ui.communication.viewevents.SearchNavEvent
import logging.AnalyticsLogger
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.SearchView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.landetor.common.ui.base.BaseFragment
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.databinding.FragmentSearchCallscreenBinding
import com.landetor.animatedcallscreen.ui.adapter.CallScreenSearchListAdapter
import com.landetor.animatedcallscreen.ui.adapter.CategoryListAdapter
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenListViewEvent
import com.landetor.animatedcallscreen.ui.viewevents.CategoryListViewEvent
import com.landetor.animatedcallscreen.ui.viewmodels.SearchFragmentCallScreenViewModel
import com.landetor.core.ads.AdsManager
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.ui.model.callscreen.CallScreenCategoryItem
import com.landetor.core.utils.Utils
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.common.ui.communication.viewevents.BackNavigation
import com.landetor.common.ui.communication.viewevents.NavEvent
import com.landetor.common.ui.extensions.observe

class SearchFragmentCallScreen :
    BaseFragment<FragmentSearchCallscreenBinding, SearchFragmentCallScreenViewModel>(R.layout.fragment_search_callscreen) {
    /**
     * Filled in onInitDependencyInjection, which must run before onInitDataBinding because
     * adsManager is handed to CategoryListAdapter there and used again in onStart.
     */
    lateinit var inAppHelper: InAppHelper

    lateinit var adsManager: AdsManager
    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()
    lateinit var searchListAdapter: CallScreenSearchListAdapter
    lateinit var categoriesAdapterMostPopular: CategoryListAdapter

    lateinit var searchBarLoopIcon: ImageView
    lateinit var searchBarXIcon: ImageView

    /**
     * Bundle key under which onSaveInstanceState writes lastEnteredString and onViewCreated reads
     * it back.
     */
    val lastEnteredStringBundleKey = "lastEnteredStringBundleKey"
    /**
     * Last query text that went through the non-forced branch of updateSearchState; it stays null
     * until the first change and is not touched by the forced-empty branch.
     */
    var lastEnteredString: String? = null

    /**
     * True while the query is non-empty or the bar is forced into empty-query mode; only
     * SetupSearchMargin writes it, and BackClickHandler uses it to pick its case.
     */
    var searchForceToTop = false
    /**
     * Top margin in pixels of the resting search bar; it stays 0 if the theme does not resolve
     * actionBarSize.
     */
    var actionBarHeight = 0

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var linearLayoutManagerMPCategories: LinearLayoutManager

    override fun onInitDependencyInjection() {
        val appComponent = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)

        adsManager = appComponent.adsManager()
        inAppHelper = appComponent.inAppHelper()
    }

    override fun onInitDataBinding() {
        // Scoped to this fragment; it gets the application context so it holds no reference to the
        // fragment's context.
        val searchViewModel: SearchFragmentCallScreenViewModel by viewModels()
        searchViewModel.initDependencies(requireContext().applicationContext)
        viewModel = searchViewModel

        viewBinding.fragment = this
        viewBinding.viewModel = viewModel

        linearLayoutManager = LinearLayoutManager(context)
        searchListAdapter = CallScreenSearchListAdapter(requireContext().applicationContext, viewModel)
        // The cast assumes the default item animator; turning off change animations stops the
        // crossfade when a row is rebound in place.
        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.apply {
            adapter = searchListAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Adds the drag listener that hides the keyboard while the user scrolls the results.
        setRecyclerViewItemTouchListener()

        linearLayoutManagerMPCategories = LinearLayoutManager(context)
        categoriesAdapterMostPopular = CategoryListAdapter(requireContext().applicationContext, viewModel, adsManager)
        viewBinding.searchResultsInitial.mpCategoriesRecyclerView.apply {
            adapter = categoriesAdapterMostPopular
            layoutManager = linearLayoutManagerMPCategories
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs each time the fragment becomes visible, so the banner and interstitial requests
        // repeat on every return to this screen.
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadScreenChangeInterstitialIfNeeded()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(lastEnteredStringBundleKey, lastEnteredString)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On recreation the restored query later feeds the final updateSearchState call of this
        // method.
        savedInstanceState?.let {
            lastEnteredString = it.getString(lastEnteredStringBundleKey, null)
        }

        // Action bar height in pixels
        val value = TypedValue()
        // The true argument follows attribute references; complexToDimensionPixelSize turns the
        // dimension into pixels with the current display metrics.
        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(value.data, resources.getDisplayMetrics())
        }

        AnalyticsLogger.logEvent("search_test")

        // Keeps the field expanded, then drops focus so the screen does not open with the keyboard
        // up.
        viewBinding.searchView.isIconifiedByDefault = false
        viewBinding.searchView.clearFocus()

        // Looks up the framework's own ids for the SearchView's inner magnifier and close icons so
        // their scale can be changed directly.
        val searchResourceID: Int = resources.getIdentifier("search_mag_icon", "id", "android")
        searchBarLoopIcon = viewBinding.searchView.findViewById(searchResourceID)

        val closeButtonID: Int = resources.getIdentifier("search_close_btn", "id", "android")
        searchBarXIcon = viewBinding.searchView.findViewById(closeButtonID)

        // The close icon is hidden by flattening it rather than by visibility; SetupSearchLoopIcon
        // sets it back to 1 once text is present.
        searchBarXIcon.scaleY = 0f

        // Submit and change both go to updateSearchState; returning true marks the event as
        // handled by this listener.
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                updateSearchState(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                updateSearchState(newText)
                return true
            }
        })

        // Gaining focus with an empty stored query applies the forced empty state; in every other
        // case the stored query is applied again non-forced, which re-sends it to the view model.
        viewBinding.searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            updateSearchState(lastEnteredString, hasFocus && lastEnteredString.isNullOrEmpty())
        }

        // Back button press
        handleOnBackPressed()

        observe(viewModel.getSearchedItemsList(), ::onSearchListUpdate)
        observe(viewModel.getEvent(), ::onViewEvent)
        observe(viewModel.getCallScreenEvent(), ::onCallScreenViewEvent)

        observe(viewModel.getMpCategoriesList(), ::OnMostPopularCatsUpdate)
        // Back from the shared activity model: a query or a focused field is cleared first;
        // otherwise setting isIconified true then false collapses the field and expands it again.
        observe(communicationModel.navigationEventData) { newState: NavEvent ->
            when (newState) {
                BackNavigation -> {
                    if (!lastEnteredString.isNullOrEmpty() || viewBinding.searchView.hasFocus()) {
                        viewBinding.searchView.setQuery("", false)
                        viewBinding.searchView.clearFocus()
                    } else {
                        viewBinding.searchView.isIconified = true
                        viewBinding.searchView.isIconified = false
                    }
                }
                else -> {

                }
            }
        }

        // Requests the list that reaches OnMostPopularCatsUpdate through the observer above.
        viewModel.UpdateMostPopularCategories()

        // Rebuilds the bar for the restored query; the forced empty state applies only when the
        // field already has focus and no text.
        updateSearchState(lastEnteredString, if (viewBinding.searchView.hasFocus()) lastEnteredString.isNullOrEmpty() else false)
    }

    override fun onPause() {
        super.onPause()
        // Dropping focus on pause keeps the keyboard and the focused state from carrying over to
        // the next screen.
        viewBinding.searchView.clearFocus()
    }

    private fun setRecyclerViewItemTouchListener() {
        viewBinding.searchResultsFoundResults.searchResultsRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // Reacts only to a user drag, so the programmatic scrollToPosition in
                            // onSearchListUpdate leaves the keyboard alone.
                            HideKeyboard()
                        }
                    }
                }
            })
    }

    fun GoToCategoryTab() {
        viewBinding.searchView.clearFocus()
        // The request goes to the activity-scoped model, so the host of this fragment acts on it.
        communicationModel.navigationEvent.postValue(SearchNavEvent.GoToCategoryTab)
    }

    fun HideKeyboard() {
        // Does nothing when no view has focus, since the focused view supplies the window token.
        val view = requireActivity().currentFocus
        view?.let {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun handleOnBackPressed() {
        val callback = object : OnBackPressedCallback(true) /* enabled by default */ {
            override fun handleOnBackPressed() {
                BackClickHandler()
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed together with the fragment's
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Three cases. With the bar at rest, it leaves the screen via a Back event. With the bar at
     * the top and no text, as in forced empty mode, it clears focus and text. With text such as
     * "abc", it only clears the text, and onQueryTextChange("") then re-runs updateSearchState,
     * which drops focus because the query is empty.
     */
    private fun BackClickHandler() {
        when {
            !searchForceToTop -> {
                viewBinding.searchView.clearFocus()
                communicationModel.navigationEvent.postValue(SearchNavEvent.Back)
            }
            lastEnteredString.isNullOrEmpty() -> {
                viewBinding.searchView.clearFocus()
                viewBinding.searchView.setQuery("", false)
            }
            else -> {
                viewBinding.searchView.setQuery("", false)
            }
        }
    }

    internal fun onSearchListUpdate(searchedItemsList: List<Any>) {
        // Scrolls in the commit callback, so the jump to the first row happens after the diff is
        // applied.
        searchListAdapter.submitList(searchedItemsList) {
            viewBinding.searchResultsFoundResults.searchResultsRecyclerView.scrollToPosition(0)
        }
    }

    internal fun OnMostPopularCatsUpdate(categoryList: List<CallScreenCategoryItem>) {

        // sorted() needs the items to be Comparable; only the first three stay, so five items give
        // three and two items give both.
        val sortedList = categoryList.sorted()
        categoriesAdapterMostPopular.submitList(if (sortedList.size >= 3) sortedList.subList(0, 3) else sortedList)
    }

    internal fun onViewEvent(event: CategoryListViewEvent) {
        when (event) {
            is CategoryListViewEvent.OpenCallScreenCategory -> {
                openCategory(event.category)
            }
        }
    }

    private fun openCategory(categoryListItem: CallScreenCategoryItem) {
        val nav = findNavController()
        val directions =
            SearchFragmentCallScreenDirections.actionSearchFragmentCSToPreviewsFragment(categoryListItem)
        nav.navigate(directions)
    }

    internal fun onCallScreenViewEvent(event: CallScreenListViewEvent) {
        when (event) {
            is CallScreenListViewEvent.OpenSingleCallScreenFromSearch -> {
                // Passes the FROM_SEARCH tag and the last search term, using an empty string when
                // there is none.
                val nav = findNavController()
                val directions =
                    SearchFragmentCallScreenDirections.actionSearchFragmentCSToSingleFragment3(
                        event.callScreen,
                        SingleFragmentCallScreen.SingleCallScreenFragType.FROM_SEARCH.type,
                        event.lastSearchTerm ?: ""
                    )
                nav.navigate(directions)
            }
            else -> {

            }
        }
    }

    /**
     * The forced branch leaves lastEnteredString and the query untouched: it resets the view model
     * to its empty state, moves the bar to the top, hides the magnifier and blanks the hint. The
     * hint is set at the start so the non-forced branch brings it back.
     */
    fun updateSearchState(newQueryText: String?, forceStateToEmptyQuery: Boolean = false) {
        viewBinding.searchView.queryHint = resources.getString(R.string.search_hint)
        if (forceStateToEmptyQuery) {
            // SetupSearchMargin with force true posts this same state again right after.
            NavigationStateManager.navigationState.postValue(NavigationState.BackButtonNoSettings)
            viewModel.ForceUpdateViewStateToEmpty()
            SetupSearchMargin(newQueryText, true)
            SetupSearchLoopIcon(newQueryText, true)
            viewBinding.searchView.queryHint = ""
        } else {
            SetupSearchLoopIcon(newQueryText)
            SetupSearchMargin(newQueryText)
            viewModel.UpdateWithUserQueryText(newQueryText, requireContext())

            lastEnteredString = newQueryText
            // drop focus once the query is empty
            if (newQueryText.isNullOrEmpty()) {
                viewBinding.searchView.clearFocus()
            }
        }
    }

    fun SetupSearchLoopIcon(newQueryText: String?, forceSearchIconHide: Boolean = false) {
        // Query "" with force gives magnifier 0 and close 0; query "" without force gives 1 and 0;
        // query "abc" gives 0 and 1.
        searchBarLoopIcon.scaleY = if (!newQueryText.isNullOrEmpty() || forceSearchIconHide) 0f else 1f
        searchBarXIcon.scaleY = if (newQueryText.isNullOrEmpty()) 0f else 1f
    }

    fun SetupSearchMargin(newQueryText: String?, forceMarginToZero: Boolean = false) {
        val marginPX = with(Utils) { 16.px }
        val marginTopSearchPx = actionBarHeight

        // For example, "" with force false gives false, so margins of 16 and actionBarHeight
        // apply; "a" or force true gives true and all margins become 0.
        searchForceToTop = !newQueryText.isNullOrEmpty() || forceMarginToZero

        val finalMarginLeftRight = if (searchForceToTop) 0 else marginPX

        val finalMarginTop = if (searchForceToTop) 0 else marginTopSearchPx

        setupSearchBackground(when (searchForceToTop) {
            true -> R.drawable.rounded_callstion_ui_type_search_background
            else -> R.drawable.rounded_callstion_ui_type_search_background_copy
        })

        val params = viewBinding.searchView.layoutParams as ViewGroup.MarginLayoutParams

        // The bottom margin is carried over unchanged; only the left, top and right margins follow
        // the mode.
        params.setMargins(
            finalMarginLeftRight,
            finalMarginTop,
            finalMarginLeftRight,
            (viewBinding.searchView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
        // Assigning the params again makes the view request a new layout with the new margins.
        viewBinding.searchView.layoutParams = params

        // Top mode posts BackButtonNoSettings and resting mode posts BackButton, so each call of
        // this method resets the shared navigation state.
        SetupNavigationState(if (searchForceToTop) NavigationState.BackButtonNoSettings else NavigationState.BackButton)
    }

    private fun SetupNavigationState(navigationState: NavigationState) {
        NavigationStateManager.navigationState.postValue(navigationState)
    }

    private fun setupSearchBackground(backgroundDrawableID: Int) {
        // The drawable is loaded from the fragment's context, so requireContext must succeed,
        // which holds while the view exists.
        viewBinding.searchView.background = ContextCompat.getDrawable(requireContext(), backgroundDrawableID)
    }
}
