/*
 * Backs a search screen. initialize supplies the repository, billing helper and context.
 * startSearch fills loadingState with categories, and startUpdatingSearch runs the latest query,
 * which fills searchResults and moves searchState. List and category callbacks only turn
 * selections into posted events, and the playback queries always answer false.
 */
package app.ringtones.search

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.landetor.core.database.ringtones.entity.Ringtone
import com.landetor.core.database.ringtones.relations.CategoryFullData
import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.core.database.ringtones.repository.RingtonesRepository
import com.landetor.core.inapp.billing.InAppHelper
import events.RingtoneSelected
import events.SearchCategorySelected
import listeners.CategoryClickHandler
import listeners.RingtoneItemListener
import com.landetor.common.ui.livedata.SingleLiveData
import com.landetor.common.ui.viewstate.SearchResultsViewState.EmptyQueryState
import java.util.Objects

class SearchViewModel : ViewModel(), RingtoneItemListener, CategoryClickHandler {
    lateinit var ringtonesRepository: RingtonesRepository
    lateinit var inAppHelper: InAppHelper
    lateinit var context: Context

    /**
     * Set from inAppHelper in initialize, so reading it before then throws.
     */
    override lateinit var isUserPremium: LiveData<Boolean>


    // state -------------------------------------
    val searchState = MutableLiveData<Any>()
    /**
     * Holds the mixed list of section labels, categories and ringtones posted by SearchRingtones.
     */
    val searchResults = MutableLiveData<Any>()
    /**
     * Receives the categories posted by loadCategories.
     */
    val loadingState = MutableLiveData<Any>()

    // run once at start
    init {
        logging.AnalyticsLogger.tag("search_test")
        // The state starts as EmptyQueryState. searchState is declared above this block, but
        // properties declared below are not yet initialized here.
        searchState.postValue(EmptyQueryState)
    }

    // Live data to update UI
    val categorySelectedEvents = SingleLiveData<Any>()
    val ringtoneSelectedEvents = SingleLiveData<Any>()

    // Call back actions
    val searchTag = ""
    override fun getTag(): String {
        return searchTag
    }

    override fun isPremiumRingtone(ringtone: RingtoneFullData): Boolean {
        return ringtone.ringtone.inapp_id != null
    }

    override fun isPurchased(ringtone: RingtoneFullData): Boolean {
        return inAppHelper.isInAppBought(ringtone.ringtone.inapp_id)
    }

    override fun isSoundPlaying(): Boolean {
        return false
    }

    override fun isSoundLoading(): Boolean {
        return false
    }

    val searchEvents = SingleLiveData<String?>()
    override fun postMessage(message: String?) {
        searchEvents.postValue(message)
    }

    override fun getPrice(ringtone: RingtoneFullData): String {
        return inAppHelper.getInAppPrice(ringtone.ringtone.inapp_id)
    }

    /**
     * No ringtone is tracked here, so the id is always empty.
     */
    override val currentSongId: String
        get() = ""

    override fun onRingtoneClicked(ringtone: Ringtone, position: Int) {
    }

    override fun onRingtoneSelected(ringtone: RingtoneFullData) {
        ringtoneSelectedEvents.postValue(RingtoneSelected(ringtone))
    }

    override fun toggleFavorite(ringtone: RingtoneFullData) {
    }

    override fun onCategoryClicked(category: CategoryFullData) {
        Objects.toString(category)
        logging.AnalyticsLogger.debug()
        // The category is wrapped in SearchCategorySelected and posted for the screen.
        categorySelectedEvents.postValue(SearchCategorySelected(category))
    }

    // What SearchFragment drives -----------------------------------------------------------

    fun initialize(ringtonesRepository: RingtonesRepository, inAppHelper: InAppHelper, context: Context) {
        this.ringtonesRepository = ringtonesRepository
        this.inAppHelper = inAppHelper
        this.context = context
        // isUserPremium is taken from the helper here. initialize must therefore run before
        // anything reads it or calls a billing or repository method.
        isUserPremium = inAppHelper.isUserPremium
    }

    /** Loads the most popular categories shown before a query (into loadingState). */
    fun startSearch() {
        // The coroutine lives in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { loadCategories() }
    }

    private var searchJob: Job? = null

    /** Searches the ringtones for the query; an empty query goes back to the empty state. */
    fun startUpdatingSearch(query: String?, context: Context) {
        // Cancelling first asks a slower earlier query to stop before a new one starts, so its
        // results are less likely to overwrite newer ones. Cancellation only takes effect at that
        // query's suspension points.
        searchJob?.cancel()
        // A null or empty query resets the state to EmptyQueryState without starting a job, and
        // searchResults keeps its last list.
        if (query.isNullOrEmpty()) {
            searchState.postValue(EmptyQueryState)
            return
        }
        searchJob = viewModelScope.launch { SearchRingtones(query) }
    }
}
