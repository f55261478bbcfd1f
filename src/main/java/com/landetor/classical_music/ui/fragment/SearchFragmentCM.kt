/*
 * Runs a search screen where each change to the SearchView text goes through updateSearchState to
 * the view model, and the results come back as LiveData that fills two lists: the search results
 * and the top three popular categories. updateSearchState sets the bar's layout, icons, background
 * and navigation state, and stores the text in lastEnteredString. Together with searchForceToTop,
 * that stored text decides what the focus listener, the ClearSearch event and the back button do.
 * Song taps send play commands to the music service, and category taps navigate. adsManager must
 * be assigned by onInitDependencyInjection before onInitDataBinding builds the category adapter.
 */
package com.landetor.classical_music.ui.fragment

import com.landetor.classes.di.DynamicModuleDependencies
import logging.AnalyticsLogger
import com.landetor.common.ui.extensions.observe
import com.landetor.common.ui.extensions.observeEvent
import com.landetor.common.ui.base.BaseFragment
import com.landetor.common.ui.communication.viewevents.SearchNavEvent
import com.landetor.common.ui.communication.viewmodels.InterFragmentCommunicationModel
import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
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
import com.landetor.classical_music.R
import com.landetor.classical_music.databinding.FragmentSearchCmBinding
import com.landetor.classical_music.interfaces.ClassicalMusicInterfaces
import com.landetor.classical_music.ui.adapter.CategoryListAdapter
import com.landetor.classical_music.ui.adapter.SearchListAdapter
import com.landetor.classical_music.ui.events.CategoryListViewEvent
import com.landetor.classical_music.ui.events.SongListViewEvent
import com.landetor.classical_music.ui.viewmodel.SearchViewModelCM
import com.landetor.core.ads.AdsManager
import com.landetor.core.database.classicalmusic.repository.ClassicalMusicRepository
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.PlayerViewEvent
import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem
import com.landetor.core.utils.Utils
import dagger.hilt.EntryPoints

class SearchFragmentCM : BaseFragment<FragmentSearchCmBinding, SearchViewModelCM>(R.layout.fragment_search_cm){

    /** Properties section **/
    private val binding get() = viewBinding
    /**
     * These lateinit services are filled from the Hilt entry point in onInitDependencyInjection,
     * and reading any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adsManager: AdsManager

    lateinit var classicalMusicRepository: ClassicalMusicRepository

    lateinit var inAppHelper: InAppHelper

    lateinit var musicServiceConnection: MusicServiceConnection

    lateinit var utils: Utils

    private val communicationModel: InterFragmentCommunicationModel by activityViewModels()

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var linearLayoutManagerMPCategories: LinearLayoutManager

    /**
     * Kept in step with the view model's isUserPremium by the observer in onViewCreated.
     */
    var isPremium = false

    /**
     * Bundle key used to save lastEnteredString in onSaveInstanceState and read it back in
     * onViewCreated.
     */
    val lastEnteredStringBundleKey = "lastEnteredStringBundleKey"

    var headerBackgroundColor = ""

    /**
     * Holds the last text that went through the non-forced branch of updateSearchState, and stays
     * null until the first such call.
     */
    var lastEnteredString : String? = null
    /**
     * Set by SetupSearchMargin: true when the query is non-empty or an empty state was forced,
     * meaning the bar is pinned to the top with no margins; BackClickHandler branches on it.
     */
    var searchForceToTop = false

    /** Lateinit properties section **/
    lateinit var searchListAdapter: SearchListAdapter
    lateinit var categoriesAdapterMostPopular: CategoryListAdapter

    lateinit var searchBarLoopIcon: ImageView
    lateinit var searchBarXIcon: ImageView
    /**
     * Pixel height of the theme's actionBarSize, used as the bar's top margin when it is not
     * pinned; it stays 0 if the attribute does not resolve.
     */
    var actionBarHeight = 0


    /** Lifecycle methods ... **/
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(lastEnteredStringBundleKey, lastEnteredString)
        super.onSaveInstanceState(outState)
    }

    /** Initialization section ... **/
    override fun onInitDataBinding() {
        binding.fragment = this

        // This view model is scoped to the fragment, and it gets the application context before
        // the binding and the adapters see it.
        val searchViewModel: SearchViewModelCM by viewModels()

        searchViewModel.initDependencies(requireContext().applicationContext)

        viewModel = searchViewModel

        binding.viewModel = viewModel

        /** Setup recycler view for Search ... **/
        linearLayoutManager = LinearLayoutManager(context)

        searchListAdapter =
            SearchListAdapter(
                requireContext().applicationContext,
                viewModel as SearchViewModelCM,
            )

        binding.searchResultsFoundResults.searchResultsRecyclerView.adapter = searchListAdapter
        binding.searchResultsFoundResults.searchResultsRecyclerView.layoutManager = linearLayoutManager

        // Change animations are turned off so the wide notifyItemRangeChanged in songDataChanged
        // redraws rows without a crossfade; the cast fails if the animator is null or of another
        // type.
        val searchItemAnimator =
            binding.searchResultsFoundResults.searchResultsRecyclerView.itemAnimator
        (searchItemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Registers the scroll listener that hides the keyboard when the user drags the results
        // list.
        setRecyclerViewItemTouchListener()

        /** Setup recycler view for most popular categories ...  **/
        categoriesAdapterMostPopular = CategoryListAdapter(requireContext().applicationContext,
            viewModel as ClassicalMusicInterfaces.CategoryListItem, adsManager)

        // The category adapter built above uses adsManager and the view model cast to the
        // category-item interface; that cast fails if SearchViewModelCM does not implement it.
        linearLayoutManagerMPCategories = LinearLayoutManager(context)

        binding.searchResultsInitial.mpCategoriesRecyclerView.adapter = categoriesAdapterMostPopular
        binding.searchResultsInitial.mpCategoriesRecyclerView.layoutManager = linearLayoutManagerMPCategories

        val categoriesItemAnimator = binding.searchResultsInitial.mpCategoriesRecyclerView.itemAnimator
        (categoriesItemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun onInitDependencyInjection() {
        // Dependencies come from the application's Hilt component through
        // DynamicModuleDependencies, not through field injection.
        val entryPoint = EntryPoints.get(requireActivity().application, DynamicModuleDependencies::class.java)
        adsManager = entryPoint.adsManager()
        classicalMusicRepository = entryPoint.classicalMusicRepository()
        inAppHelper = entryPoint.inAppHelper()
        musicServiceConnection = entryPoint.musicServiceConnection()
        utils = entryPoint.utils()
    }

    /** Basic screen setup ... **/

    override fun onStart() {
        super.onStart()
        // Ads are set up again on every start, so they follow each return to this screen.
        adsManager.addFixBottomAd()
        adsManager.loadBannerAd()
        adsManager.loadScreenChangeInterstitialIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        // Dropping focus on pause stops the keyboard, and the focus-driven pinned state, from
        // staying up while the screen is in the background.
        binding.searchView.clearFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the text saved by onSaveInstanceState; the final updateSearchState call at the
        // end of this method then applies it.
        savedInstanceState?.let {
            lastEnteredString = it.getString(lastEnteredStringBundleKey, null)
        }

        val tv = TypedValue()
        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // Converts the complex dimension to pixels for the current density; for example, a
            // 56dp bar at density 3 gives 168.
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }

        /** Log analytics for a new screen ... **/
        AnalyticsLogger.logScreen("search_test")

        // Keeps the field expanded instead of collapsed to an icon, and starts it without focus so
        // the keyboard does not open.
        binding.searchView.setIconifiedByDefault(false)
        binding.searchView.clearFocus()

        // Looks up the framework ids of the SearchView's own magnifier and close button; the close
        // button is hidden through scaleY, which keeps its layout space.
        searchBarLoopIcon = binding.searchView.findViewById(resources.getIdentifier("search_mag_icon", "id", "android"))
        searchBarXIcon = binding.searchView.findViewById(resources.getIdentifier("search_close_btn", "id", "android"))
        searchBarXIcon.scaleY = 0f


        // Both submit and each keystroke go to updateSearchState, and returning true marks the
        // event as handled.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
                override fun onQueryTextSubmit(query: String): Boolean {
                    // user pressed on 'search', but we are handling this 'search' on QueryTextChange
                    updateSearchState(query)
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    updateSearchState(newText)
                    return true
                }
            }
        )


        // Gaining focus with no stored text forces the empty pinned state, for example tapping an
        // empty bar; any other focus change reapplies the stored text normally.
        binding.searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            updateSearchState(lastEnteredString, hasFocus && (lastEnteredString.isNullOrEmpty()))
        }


        /** Set backPress dispatcher to handle navigation back clicks **/
        handleOnBackPressed()

        // listen to search result updates
        observe((viewModel as SearchViewModelCM).searchedItemsList, ::onSearchListUpdate)
        // Each view-model stream is sent to its handler below.
        observe((viewModel as SearchViewModelCM).categoryEvent, ::onCategoryEventTriggered)
        observe((viewModel as SearchViewModelCM).songEvent, ::onSongViewEventTriggered)
        observe((viewModel as SearchViewModelCM).mpCategoriesList, ::OnMostPopularCatsUpdate)

        // The current song is observed as an event; songDataChanged refreshes the row
        // highlighting.
        observeEvent((viewModel as SearchViewModelCM).currentPlayingSong, ::songDataChanged)

        // listen to user premium changes
        (viewModel as SearchViewModelCM).isUserPremium.observe(viewLifecycleOwner) { isUserPremium: Boolean ->
            isPremium = isUserPremium
        }

        /** Navigation section ....... **/
        observe(communicationModel.navigationEventData)
        {
            // With text or focus present, emptying the query runs onQueryTextChange(""), which
            // resets the layout, and then focus is cleared. Otherwise the view is collapsed and
            // expanded again, and in the framework SearchView that expansion requests focus on the
            // field.
            if(it == SearchNavEvent.ClearSearch)
            {
                if (!lastEnteredString.isNullOrEmpty() || binding.searchView.hasFocus())
                {
                    binding.searchView.setQuery("", false);
                    binding.searchView.clearFocus();
                }
                else
                {
                    binding.searchView.setIconified(true)
                    binding.searchView.setIconified(false)
                }
            }
        }

        // populate most popular categories
        ((viewModel as SearchViewModelCM).UpdateMostPopularCategories())

        // Applies the restored or initial state once the listeners are in place; the forced branch
        // runs only if the bar already has focus and the text is empty.
        updateSearchState(lastEnteredString, binding.searchView.hasFocus() && lastEnteredString.isNullOrEmpty())
    }

    /** Communication with viewModel section **/
    internal fun onSearchListUpdate(searchedItemsList: List<Any>) {
        val itemsCount = searchedItemsList.size

        with(AnalyticsLogger){
            log("searchUpdate")
        }

        // The callback runs after the diff is committed, so the list jumps to the first result of
        // each new search.
        searchListAdapter.submitList(searchedItemsList){
            binding.searchResultsFoundResults.searchResultsRecyclerView.scrollToPosition(0)
        }
    }

    internal fun OnMostPopularCatsUpdate(categoryFullDataList : List<CategoryCMItem>)
    {
        // Shows at most three categories, in CategoryCMItem's natural order. Lists shorter than
        // three go in whole, because subList(0,3) would throw on them: 5 items give the first
        // three after sorting, and 2 items give both.
        if(categoryFullDataList.size < 3)
        {
            categoriesAdapterMostPopular.submitList(categoryFullDataList.sorted())
        }
        else
        {
            categoriesAdapterMostPopular.submitList(categoryFullDataList.sorted().subList(0,3))
        }
    }

    internal fun onCategoryEventTriggered(viewEvent: CategoryListViewEvent) {
        // Only OpenCategory is acted on here.
        when (viewEvent) {
            is CategoryListViewEvent.OpenCategory -> {
                openCategory(viewEvent.category)
            }
        }
    }

    internal fun onSongViewEventTriggered(viewEvent: SongListViewEvent){
        // Hides the keyboard and asks for the full-screen player. It then sends the play command
        // with the song's category and id, and only after that starts the still-listening timer;
        // other events are ignored.
        when (viewEvent) {
            is SongListViewEvent.OpenSingleSong -> {
                // Hide keyboard
                HideKeyboard()

                // open player full screen
                utils.playerViewEvent.postValue(PlayerViewEvent.AutoOpenFullScreenPlayer)


                // select songs to play ...
                val extras = Bundle().apply {
                    // The music service must read these exact key strings to find the category
                    // list and the song to play.
                    putString("PLAY_NEW_CAT_LIST_BUNDLE_KEY", viewEvent.songItem.categoryID)
                    putString("PLAY_NEW_SONG_BUNDLE_KEY", viewEvent.songItem.id)
                }

                musicServiceConnection.sendCommand("PLAY_NEW_SONG_COMMAND", extras)

                // start "Are you still listening" timer here ...
                musicServiceConnection.sendCommand("START_STILL_LISTENING_TIMER", null)
            }
            else -> {}
        }
    }

    /**
     * Stores the playing media id in the view model so the adapter can mark that row. Null
     * metadata or a null mediaId leaves the previous id in place. Positions 0 through 999 are then
     * rebound, so every row in that range re-reads the id.
     */
    internal fun songDataChanged(mediaMetadataCompat: MediaMetadataCompat?)
    {
        mediaMetadataCompat?.let {
            if (it.description.mediaId != null) {
                (viewModel as SearchViewModelCM).currentSongid = it.description.mediaId!!
            }
        }

        searchListAdapter.notifyItemRangeChanged(0, 1000)

    }

    private fun openCategory(category: CategoryCMItem) {
        // Navigation-generated directions carry the chosen category as an argument to the songs
        // screen.
        val action = SearchFragmentCMDirections.actionSearchFragmentCMToSongsFragmentSearch(category)
        findNavController().navigate(action)
    }

    /** Interactions section **/
    private fun setRecyclerViewItemTouchListener() {
        // A state of 1 is RecyclerView.SCROLL_STATE_DRAGGING, so only a user's drag hides the
        // keyboard; the scrollToPosition after a list update does not.
        binding.searchResultsFoundResults.searchResultsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Close keyboard
                if (newState == 1) {
                    HideKeyboard()
                }
            }
        })
    }

    fun HideKeyboard()
    {
        // With no focused view there is no window token to pass, so nothing happens.
        val view = requireActivity().currentFocus
        view?.let { v ->
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    private fun setupSearchBackground(backgroundDrawableID : Int)
    {
        // The drawable is resolved against the fragment context so it picks up the current theme.
        binding.searchView.setBackground(ContextCompat.getDrawable(requireContext(), backgroundDrawableID))
    }

    /**
     * Normal state: top margin actionBarHeight, side margins 16dp in pixels, square background,
     * BackButton. Pinned state, with any text or a forced call: all three margins 0, rounded
     * background, BackButtonNoSettings. The bottom margin is kept as it was.
     */
    fun SetupSearchMargin(newQueryText : String?, forceMarginToZero: Boolean = false)
    {
        var topMargin = actionBarHeight
        var sideMargin = with(Utils) { 16.px }


        searchForceToTop = newQueryText.isNullOrEmpty() == false || forceMarginToZero
        if(searchForceToTop == true)
        {
            topMargin = 0
            sideMargin = 0
        }

        setupNavigationState(
            if (searchForceToTop) {
                NavigationState.BackButtonNoSettings
            } else {
                NavigationState.BackButton
            }
        )

        setupSearchBackground(if(searchForceToTop) R.drawable.bckgrd_recatngle_search_v2_rounded else R.drawable.bckgrd_recatngle_search_v2)

        val params = (binding.searchView.layoutParams as ViewGroup.MarginLayoutParams)
        // Fails if the bar's parent does not give MarginLayoutParams; assigning the params back
        // makes the view apply the new margins.
        params.setMargins(sideMargin, topMargin, sideMargin, (binding.searchView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

        binding.searchView.layoutParams = params
    }

    fun SetupSearchLoopIcon(newQueryText : String?, forceSearchIconHide: Boolean = false)
    {
        // The magnifier shows only for empty, unforced text, and the close button only when there
        // is text; a forced empty call hides both.
        searchBarLoopIcon.scaleY = if(newQueryText.isNullOrEmpty() == false || forceSearchIconHide) 0f else 1f
        searchBarXIcon.scaleY = if(newQueryText.isNullOrEmpty() == false) 1f else 0f
    }

    /**
     * Forced branch: the view model shows its empty state, the bar is pinned and the hint is
     * blanked. In that branch neither lastEnteredString nor the view-model query changes.
     */
    fun updateSearchState(newQueryText : String?, forceStateToEmptyQuery: Boolean = false)
    {
        // The hint is reset on every call because the forced branch blanks it.
        binding.searchView.setQueryHint(resources.getString(R.string.search_view_hint))

        // if we need to force search view to empty state
        if(forceStateToEmptyQuery)
        {
            (viewModel as SearchViewModelCM).ForceUpdateViewStateToEmpty()

            SetupSearchMargin(newQueryText, forceMarginToZero = true)
            SetupSearchLoopIcon(newQueryText, forceSearchIconHide = true)
            binding.searchView.setQueryHint("")

            // let's return and leave this function, as navigation through searched item list is not needed here
            return
        }

        SetupSearchLoopIcon(newQueryText)

        SetupSearchMargin(newQueryText)

        (viewModel as SearchViewModelCM).UpdateWithUserQueryText(newQueryText, requireContext())

        lastEnteredString = newQueryText

        // empty text
        if(newQueryText.isNullOrEmpty())
        {
            // Clearing focus fires the focus listener again with the same empty text and no force;
            // the view then has no focus, so the second clearFocus does not fire it again.
            binding.searchView.clearFocus()
        }
    }


    fun GoToCategoryTab()
    {
        // Focus is dropped first so the keyboard does not carry over to the category tab.
        binding.searchView.clearFocus()
        // Posted to the activity-scoped model so the host reacts to the tab change.
        communicationModel.navigationEvent.postValue(SearchNavEvent.GoToCategoryTab)
    }

    private fun setupNavigationState(newState : NavigationState)
    {
        // postValue delivers the new state on the main thread later, so it takes effect after the
        // current call returns.
        NavigationStateManager.navigationState.postValue(newState)
    }

    private fun handleOnBackPressed() {
        val callback = object : OnBackPressedCallback(true)  {
            override fun handleOnBackPressed() {
                BackClickHandler()
            }
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so it
        // stops catching back presses after the view is gone.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * If the bar is not pinned, back leaves the screen through a Back event. If it is pinned with
     * text, only the query is emptied, and onQueryTextChange("") then clears focus and restores
     * the layout. If it is pinned with no text, as in the focus-forced state, focus is cleared
     * first, so the listener restores the normal layout.
     */
    private fun BackClickHandler() {
        // close keyboard
        if(searchForceToTop == false)
        {
            binding.searchView.clearFocus()
            communicationModel.navigationEvent.postValue(SearchNavEvent.Back)
        }
        else
        {
            if (lastEnteredString.isNullOrEmpty()) {
                binding.searchView.clearFocus()
                binding.searchView.setQuery("", false);
            } else {
                binding.searchView.setQuery("", false);
            }
        }
    }
}
