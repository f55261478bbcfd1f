package com.landetor.ringtones.ui.fragments

import app.ringtones.adapter.CategoryAdapter
import app.ringtones.adapter.SearchAdapter
import logging.AnalyticsLogger
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ringtones.search.ShimmerModel
import com.landetor.common.ui.base.BaseFragment
import app.navargs.BooleanObserver
import app.navargs.FragmentBackCallback
import app.navargs.SearchFocusChangeListener
import app.navargs.FragmentCallbackAdapter
import app.navargs.HideKeyboardOnScrollListener
import app.navargs.SearchQueryListener
import app.ringtones.search.CategoryViewModel
import com.landetor.core.ads.AdsManager
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.utils.Utils
import com.landetor.ringtones.R
import dagger.hilt.EntryPoints
import app.binding.SearchFragmentBinding
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.extensions.observe
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import android.animation.LayoutTransition
import app.ringtones.search.SearchViewModel
import com.landetor.common.ui.viewstate.SearchResultsViewState.EmptyQueryState

class SearchFragment : BaseFragment<SearchFragmentBinding, SearchViewModel>(R.layout.fragment_search) {

    //Ads manager
    lateinit var adsManager: AdsManager

    //Repository
    lateinit var ringtonesRepository: RingtonesRepository

    //In App Helper
    lateinit var inAppHelper: InAppHelper

    //List adapter for real-time search results
    lateinit var searchListAdapter: SearchAdapter

    //List adapter for categories
    lateinit var categoriesAdapterMostPopular: CategoryAdapter

    //Layout managers for the lists
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var linearLayoutManagerMPCategories: LinearLayoutManager

    //Action bar size
    var actionBarSize = 0

    //Loop and X icons of the native SearchView
    lateinit var searchBarLoopIcon: ImageView
    lateinit var searchBarXIcon: ImageView

    //last entered string
    var enteredQuery: String? = null

    //last entered string bundle key
    val lastEnteredStringBundleKey = "lastEnteredStringBundleKey"

    var placeholderText: String = ""
    var pendingText: String = ""
    var pendingPosition: Int = 0
    var pendingId: String = ""
    var pendingName: String = ""

    // The tapped category's fields, as the category-click handler stores them before navigating.
    var scratchText: String by this::pendingName
    var totalRingtones: Int by this::pendingPosition
    var scratchText2: String by this::pendingText
    var scratchText3: String by this::pendingId

    //Whether the search is active (query entered or keyboard showing)
    var isSearchActive = false

    private val ownViewModel: CategoryViewModel by activityViewModels()

    /** The activity-scoped communication model (back and navigation events). */
    val communicationModel: Lazy<com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel> = activityViewModels()

    //A function to start the layout connection and declare ViewModel scope
    override fun onInitDataBinding() {
        viewBinding.fragment = this
        // This view model is scoped to this fragment. ownViewModel is shared with the activity, so
        // category clicks from elsewhere reach it.
        val searchViewModel: SearchViewModel by viewModels()
        searchViewModel.initialize(
            ringtonesRepository,
            inAppHelper,
            requireContext().applicationContext
        )
        viewModel = searchViewModel
        viewBinding.viewState = viewModel
        linearLayoutManager = LinearLayoutManager(context)

        //Adapter for list of search results
        searchListAdapter = SearchAdapter(
            requireContext().applicationContext, viewModel
        )
        viewBinding.resultsList.recyclerView.let {
            it.adapter = searchListAdapter
            it.layoutManager = linearLayoutManager
            // The default RecyclerView animator is a SimpleItemAnimator. If another animator type
            // or null is set, this cast throws. Turning off change animations stops rows from
            // cross-fading when an item is updated in place.
            val itemAnimator = it.itemAnimator as SimpleItemAnimator
            itemAnimator.supportsChangeAnimations = false
            viewBinding.resultsList.recyclerView.addOnScrollListener(
                HideKeyboardOnScrollListener(
                    this
                )
            )
        }

        //Category adapter
        categoriesAdapterMostPopular = CategoryAdapter(
            requireContext().applicationContext, viewModel, adsManager
        )
        linearLayoutManagerMPCategories = LinearLayoutManager(context)
        viewBinding.initialState.recyclerView.let {
            it.adapter = categoriesAdapterMostPopular
            it.layoutManager = linearLayoutManagerMPCategories
            val itemAnimator = it.itemAnimator as SimpleItemAnimator
            itemAnimator.supportsChangeAnimations = false
        }
    }

    /**
     * This must run before onInitDataBinding. The view model and adapters read these lateinit
     * fields and would throw if they were unset.
     */
    override fun onInitDependencyInjection() {
        val appEntryPoint: DynamicModuleDependencies =
            EntryPoints.get(
                requireActivity().application, DynamicModuleDependencies::class.java
            )
        adsManager = appEntryPoint.adsManager()
        ringtonesRepository = appEntryPoint.ringtonesRepository()
        inAppHelper = appEntryPoint.inAppHelper()
    }

    //Remove focus from the search view
    override fun onPause() {
        super.onPause()
        viewBinding.searchView.clearFocus()
    }

    //Save the last entered string
    override fun onSaveInstanceState(outState: Bundle) {
        // This is read back in onViewCreated before updateSearchState. A null query is saved and
        // restored as null.
        outState.putString(lastEnteredStringBundleKey, enteredQuery)
        super.onSaveInstanceState(outState)
    }

    //A function to set the banner ad when the fragment starts
    override fun onStart() {
        super.onStart()
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadScreenChangeInterstitialIfNeeded()
    }

    //The function is triggered immediately after onCreateView, but before any saved state has been restored in to the view.
    // It also starts a search and observes events from the adapter and viewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Restore the entered query from the state
        if (savedInstanceState != null) {
            enteredQuery = savedInstanceState.getString(lastEnteredStringBundleKey, null)
        }

        //Get the action bar size
        val typedValue = TypedValue()
        requireActivity().theme.apply {
            if (resolveAttribute(
                    android.R.attr.actionBarSize, typedValue, true
                )
            ) {
                // This converts the theme dimension to pixels. For example, 56dp at density 2.0
                // gives 112 px. If the attribute is missing, actionBarSize stays 0.
                actionBarSize = TypedValue.complexToDimensionPixelSize(
                    typedValue.data, this@SearchFragment.resources.displayMetrics
                )
            }
        }

        AnalyticsLogger.logEvent("search_test")

        //Declare SearchView not iconified by default
        viewBinding.searchView.isIconifiedByDefault = false
        viewBinding.searchView.clearFocus()

        //Get the loop icon and X icon and scale icon X to zero
        val searchBarLoopIconId =
            resources.getIdentifier("search_mag_icon", "id", "android")
        searchBarLoopIcon = viewBinding.searchView.findViewById(searchBarLoopIconId)

        val searchBarXIconId =
            resources.getIdentifier("search_close_btn", "id", "android")
        searchBarXIcon = viewBinding.searchView.findViewById(searchBarXIconId)
        // Scaling to zero hides the X but keeps its layout space, so the field does not shift when
        // text appears.
        searchBarXIcon.scaleY = 0f

        //Listener for query text changes of the search view
        viewBinding.searchView.setOnQueryTextListener(SearchQueryListener(this))

        viewBinding.searchView.setOnQueryTextFocusChangeListener(SearchFocusChangeListener(this))

        // The callback is bound to the view lifecycle, so it is removed when the view is destroyed
        // and does not stack on recreation.
        val onBackPressedCallback = FragmentBackCallback(this, 4)
        requireActivity().apply {
            this.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner, onBackPressedCallback
            )
        }
        observe(
            viewModel.ringtoneSelectedEvents,
            FragmentCallbackAdapter(this, 4)
        )
        observe(
            viewModel.categorySelectedEvents,
            FragmentCallbackAdapter(this, 3)
        )
        observe(
            viewModel.searchEvents,
            FragmentCallbackAdapter(this, 5)
        )
        observe(
            viewModel.searchResults,
            FragmentCallbackAdapter(this, 2)
        )
        // The most popular categories, which the empty query state lists.
        observe(viewModel.loadingState) { categoriesAdapterMostPopular.submitList(it as List<Any>) }
        // Each new set of bought ids cancels handling of the previous set.
        observe(
            inAppHelper.AllBoughtInappIds,
            FragmentCallbackAdapter(this, 6)
        )
        viewModel.isUserPremium.observe(
            viewLifecycleOwner, BooleanObserver(this, 2)
        )
        observe(
            ownViewModel.events,
            FragmentCallbackAdapter(this, 3)
        )

        viewModel.startSearch()
        //Restore the last entered string
        val enteredQuery: String? = this.enteredQuery
        //Search is active when the search view has focus and no query is entered
        val isKeyboardShowing = viewBinding.searchView.hasFocus() && enteredQuery.isNullOrEmpty()
        //Apply the search state
        updateSearchState(enteredQuery, isKeyboardShowing)
        //reset keyboard flags if Keyboard is not visible (disable keyboard)
        viewLifecycleOwner.lifecycleScope.launch {
            // A false emission acts as a one-shot signal. The flag is set straight back to true
            // and the hint is restored, so only each new false triggers this. Collection stops
            // when the view is destroyed.
            ShimmerModel.isKeyboardHappenedFlow.collect { inDisabler: Boolean ->
                if (!inDisabler) {
                    enabledKeyboard()
                    viewBinding.searchView.setQueryHint(resources.getString(R.string.sherlock_holmes))
                }
            }
        }
    }

    //A function that checks the entered string and then sets the search
    fun updateSearchState(enteredQuery: String?, isKeyboardShowing: Boolean) {
        viewBinding.searchView.setQueryHint(resources.getString(R.string.sherlock_holmes))
        //If keyboard is showing, set empty state
        if (isKeyboardShowing) {
            // With the keyboard up and no query, results are replaced by the empty state. The hint
            // set above is then blanked at the end of this branch.
            viewModel.searchState.value = EmptyQueryState
            //Setup a search view
            SetupSearchMargin(enteredQuery, isKeyboardShowing)
            SetupSearchLoopIcon(enteredQuery, isKeyboardShowing)
            viewBinding.searchView.setQueryHint("")
        } else {
            //Setup a search loop icon
            SetupSearchLoopIcon(enteredQuery, isKeyboardShowing)
            //Setup a search view
            SetupSearchMargin(enteredQuery, isKeyboardShowing)
            //Start a searching
            viewModel.startUpdatingSearch(enteredQuery, requireContext())
            // The query is stored only here. While the keyboard is showing, the previous value is
            // kept for saving.
            this.enteredQuery = enteredQuery
            if (enteredQuery.isNullOrEmpty()) {
                viewBinding.searchView.clearFocus()
            }
        }
    }

    //function to enable keyboard mode
    private fun enabledKeyboard() = ShimmerModel.isKeyboardHappenedFlow.update { true }

    //A function to change the loop icon to an X and vice versa
    fun SetupSearchLoopIcon(enteredQuery: String?, isKeyboardShowing: Boolean) {
        // The magnifier shows only when idle: empty query and no keyboard. The X shows whenever
        // there is text, so both are hidden while typing has not started.
        searchBarLoopIcon.scaleY = if (enteredQuery.isNullOrEmpty() && !isKeyboardShowing) {
            1f
        } else {
            0f
        }
        searchBarXIcon.scaleY = if (enteredQuery.isNullOrEmpty()) {
            0f
        } else {
            1f
        }
    }

    //Margin, background and navigation state setup of the search view
    fun SetupSearchMargin(enteredQuery: String?, isKeyboardShowing: Boolean) {
        // When inactive, the view sits below the action bar with 16dp side margins. When active,
        // it sits flush at the top with no side margins.
        var top = actionBarSize
        var sideMargins = Utils.getPx(16)
        //Check whether an entered string exists or not
        val searchActive = !enteredQuery.isNullOrEmpty() || isKeyboardShowing
        isSearchActive = searchActive
        //Margins and NavigationState setting
        if (searchActive) {
            top = 0
            sideMargins = 0
        }
        NavigationStateManager.navigationState.value = if (searchActive) {
            NavigationState.BackButtonNoSettings
        } else {
            NavigationState.BackButton
        }
        //Setting a stroke
        val backgroundRes = if (searchActive) {
            R.drawable.background_search
        } else {
            R.drawable.background_search_native_view
        }
        //Set margin and stroke
        viewBinding.searchView.let { searchView ->
            //Margin
            (searchView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(
                    sideMargins, top, sideMargins, (searchView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                        ?: 0
                )
                // Reassigning layoutParams requests a new layout. Mutating the object alone would
                // not re-measure the view.
                searchView.layoutParams = this
            }
            //Stroke
            searchView.background = ContextCompat.getDrawable(requireContext(), backgroundRes)
        }
    }

    /** Animates the results list's size changes after a new result list is committed. */
    fun configureLayoutTransition() {
        val transition = LayoutTransition()
        transition.enableTransitionType(LayoutTransition.CHANGING)
        (viewBinding.root as ViewGroup).layoutTransition = transition
    }
}
