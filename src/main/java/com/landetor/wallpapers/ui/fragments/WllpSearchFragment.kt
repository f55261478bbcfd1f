/*
 * Runs a wallpaper search screen. Services come from an application entry point, and the search
 * view model drives two lists: search results and most-popular categories. Typed text flows into
 * updateSearchState, which stores the query on the view model. It then either launches
 * searchWallpapers or resets the UI state, and restyles the bar through SetupSearchLoopIcon and
 * SetupSearchMargin. Those helpers share actionBarSize, the two icon views and searchActive, so
 * onViewCreated must set all of these before its first updateSearchState call. The last entered
 * query survives recreation through the saved-instance bundle.
 */
package com.landetor.wallpapers.ui.fragments

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapters.CategoryAdapter
import app.adapters.SearchResultsAdapter
import com.landetor.common.ui.base.BaseFragment
import com.landetor.core.ads.AdsManager
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.R
import dagger.hilt.EntryPoints
import app.databinding.WllpFragmentSearchBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import kotlinx.coroutines.launch
import wallpapers.nav.BackPressHandler
import wallpapers.nav.CallbackLambda
import wallpapers.nav.FragmentObserver
import wallpapers.nav.KeyboardHidingScrollListener
import wallpapers.nav.SearchEventDispatcher
import wallpapers.nav.SearchFocusListener
import wallpapers.nav.SearchQueryListener
import logging.AnalyticsLogger
import app.dialog.FragmentEventRef
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import com.landetor.common.ui.viewstate.SearchResultsViewState.EmptyQueryState
import com.landetor.common.ui.viewstate.SearchResultsViewState.InitialState
import app.wallpaper.detail.SearchViewModel

class WllpSearchFragment :
    BaseFragment<WllpFragmentSearchBinding, SearchViewModel>(R.layout.wllp_fragment_search) {

    /**
     * Filled in onInitDependencyInjection and copied into the view model by onInitDataBinding, so
     * injection has to happen first.
     */
    lateinit var wallpapersRepository: WallpapersRepository

    lateinit var inAppHelper: InAppHelper

    lateinit var adsManager: AdsManager

    /**
     * Created in onInitDataBinding; the categories adapter is later fed by the coroutine in
     * onViewCreated.
     */
    lateinit var searchListAdapter: SearchResultsAdapter

    lateinit var categoriesAdapterMostPopular: CategoryAdapter

    lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var linearLayoutManagerMPCategories: LinearLayoutManager

    /**
     * Top margin in pixels used by SetupSearchMargin while search is inactive; stays 0 if the
     * theme has no action bar size.
     */
    private var actionBarSize: Int = 0
    var savedHint: String = ""
    var currentQuery: String = ""
    var requestCode: Int = 0
    private val bundleKeyLastEntered = "lastEnteredStringBundleKey"

    var queryPlaceholder = ""
    var queryTextValue = ""

    override fun onInitDependencyInjection() {
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = entryPoint.adsManager()
        wallpapersRepository = entryPoint.wallpapersRepository()
        inAppHelper = entryPoint.inAppHelper()
    }

    override fun onInitDataBinding() {
        // isUserPremium is read once here; later changes reach the fragment through the observer
        // registered in onViewCreated.
        viewModel = viewModels<SearchViewModel>().value.apply {
            wallpapersRepository = this@WllpSearchFragment.wallpapersRepository
            inAppHelper = this@WllpSearchFragment.inAppHelper
            appContext = requireContext().applicationContext
            isUserPremium = inAppHelper.isUserPremium()
        }
        viewBinding.setFragment(this)
        viewBinding.setViewModel(viewModel)

        linearLayoutManager = LinearLayoutManager(context)
        searchListAdapter = SearchResultsAdapter(
            requireContext().applicationContext,
            viewModel
        )

        viewBinding.searchResultsLayout.searchResultsList.apply {
            adapter = searchListAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addOnScrollListener(KeyboardHidingScrollListener(this@WllpSearchFragment))
        }

        linearLayoutManagerMPCategories = LinearLayoutManager(context)
        categoriesAdapterMostPopular =
            CategoryAdapter(requireContext().applicationContext, viewModel, adsManager)

        viewBinding.mostPopularLayout.mostPopularList.apply {
            adapter = categoriesAdapterMostPopular
            layoutManager = linearLayoutManagerMPCategories
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun onStart() {
        super.onStart()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadScreenChangeInterstitialIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            lastEnteredString = savedInstanceState.getString(bundleKeyLastEntered, null)
        }

        val typedValue = TypedValue()
        val theme = requireActivity().theme
        // The attribute is resolved to a dimension and converted with the display density, e.g.
        // 56dp at density 3.0 gives 168 px.
        if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionBarSize = TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                resources.displayMetrics
            )
        }

        AnalyticsLogger.log("search_test")

        with(viewBinding.searchView) {
            // Keeps the field expanded but unfocused at start, so the keyboard does not open by
            // itself.
            isIconifiedByDefault = false
            clearFocus()
            // The platform's internal search and close icons are looked up by resource name; they
            // are shown and hidden by setting scaleY to 1 or 0 rather than by visibility.
            searchBarLoopIcon = findViewById(
                this@WllpSearchFragment.resources.getIdentifier("search_mag_icon", "id", "android")
            )
            searchBarXIcon = findViewById(
                this@WllpSearchFragment.resources.getIdentifier("search_close_btn", "id", "android")
            )
            searchBarXIcon.scaleY = 0.0f
            setOnQueryTextListener(SearchQueryListener(this@WllpSearchFragment))
            setOnQueryTextFocusChangeListener(SearchFocusListener(this@WllpSearchFragment))
        }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressHandler(this@WllpSearchFragment, 3)
        )

        observe(viewModel.categoriesState, FragmentEventRef(this@WllpSearchFragment, 28))
        observe(viewModel.resultsState, FragmentEventRef(this@WllpSearchFragment, 29))
        observe(viewModel.navigationEvents, SearchEventDispatcher(this@WllpSearchFragment, 0))
        viewModel.isUserPremium.observe(viewLifecycleOwner, FragmentObserver(this@WllpSearchFragment, 2))
        observe(sharedViewModel.navigationEventData, CallbackLambda(this@WllpSearchFragment, 1))

        // The most popular categories (at most three, in the categories' order), from the
        // repository as the call-screen search fills its own.
        viewLifecycleOwner.lifecycleScope.launch {
            val mostPopular = wallpapersRepository.getMPCategories(Utils.GetCurrentLocale(requireContext())).sorted()
            categoriesAdapterMostPopular.submitList(if (mostPopular.size >= 3) mostPopular.subList(0, 3) else mostPopular)
        }

        // forceRestore is true only when the view has focus and no text was saved; otherwise the
        // non-forced branch runs, e.g. a null string yields InitialState.
        updateSearchState(
            lastEnteredString,
            viewBinding.searchView.hasFocus() && lastEnteredString.isNullOrEmpty()
        )

        // requestCode stays 0 for the first 100 ms and then becomes the search view's hash code
        // plus one.
        viewLifecycleOwner.lifecycleScope.launch {
            kotlinx.coroutines.delay(100)
            requestCode = viewBinding.searchView.hashCode() + 1
        }
    }

    /**
     * With forceRestore, the screen shows the empty-query state with the bar in its active
     * position and no hint. Otherwise the query drives everything: "cats" hides the loop icon,
     * shows the X, zeroes margins and starts a search; "" sets InitialState and drops focus.
     */
    fun updateSearchState(s: String?, forceRestore: Boolean) {
        viewBinding.searchView.queryHint = resources.getString(R.string.WllpSearch)
        if (forceRestore) {
            NavigationStateManager.navigationState.value = NavigationState.BackButtonNoSettings
            viewModel.uiState.value = EmptyQueryState
            SetupSearchMargin(s, true)
            SetupSearchLoopIcon(s, true)
            viewBinding.searchView.queryHint = ""
        }
        else {
            SetupSearchLoopIcon(s, false)
            SetupSearchMargin(s, false)
            // The context is taken now because the search runs in viewModelScope, which can
            // outlive the fragment, where requireContext would throw.
            val viewModel = viewModel
            val ctx = requireContext()
            viewModel.query = s
            if (!s.isNullOrEmpty()) {
                viewModel.viewModelScope.launch {
                    viewModel.searchWallpapers(s, ctx)
                }
            } else {
                viewModel.uiState.value = InitialState
            }
            lastEnteredString = s
            if (s.isNullOrEmpty()) viewBinding.searchView.clearFocus()
        }
    }

    /**
     * The loop icon shows only for empty text without forcing, and the X whenever text is present.
     * For example, null text with forcing true hides both icons.
     */
    fun SetupSearchLoopIcon(s: String?, forceShowSearchIcon: Boolean) {
        if (s.isNullOrEmpty() && !forceShowSearchIcon) {
            searchBarLoopIcon.scaleY = 1.0f
        } else {
            searchBarLoopIcon.scaleY = 0.0f
        }

        if (!s.isNullOrEmpty()) {
            searchBarXIcon.scaleY = 1.0f
        } else {
            searchBarXIcon.scaleY = 0.0f
        }
    }

    /**
     * The bar counts as active when it has text or is forced. When active, it gets zero top and
     * side margins and the active background. When inactive, it sits below the action-bar height
     * with Utils.getPx(16) side margins. The bottom margin is kept, and the navigation state
     * follows the same flag.
     */
    fun SetupSearchMargin(s: String?, forceTopMargin: Boolean) {
     var actionBarSize = this.actionBarSize
     var searchCentralContainerMargin = Utils.getPx(16)
     var backgroundResId = R.drawable.search_bkg

     searchActive = !s.isNullOrEmpty() || forceTopMargin

     if (searchActive)
     {
         actionBarSize = 0
         searchCentralContainerMargin = 0
         backgroundResId = R.drawable.search_bkgactiv
     }


        with(viewBinding.searchView) {
            background = ContextCompat.getDrawable(
                requireContext(),
                backgroundResId
            )

            // Assumes the parent supplies MarginLayoutParams; assigning layoutParams back makes
            // the view lay out again with the new margins.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                searchCentralContainerMargin,
                actionBarSize,
                searchCentralContainerMargin,
                (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
            layoutParams = params
        }

        if (searchActive)
            NavigationStateManager.navigationState.value = NavigationState.BackButtonNoSettings
        else
            NavigationStateManager.navigationState.value = NavigationState.BackButton
    }

    override fun onPause() {
        super.onPause()
        viewBinding.searchView.clearFocus()
    }

    /**
     * Writes lastEnteredString before super so the value is stored with the rest of the fragment
     * state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(bundleKeyLastEntered, lastEnteredString)
        super.onSaveInstanceState(outState)
    }

    /**
     * Assigned in onViewCreated; calling SetupSearchLoopIcon before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchBarLoopIcon: ImageView
    lateinit var searchBarXIcon: ImageView
    var lastEnteredString: String? = null
    /**
     * Written only by SetupSearchMargin.
     */
    var searchActive = false
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance.
     */
    val sharedViewModel by activityViewModels<InterFragmentCommunicationModel>()
}
