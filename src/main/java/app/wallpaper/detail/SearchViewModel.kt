package app.wallpaper.detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.adapters.QuadWallpaperKey
import com.landetor.common.ui.livedata.SingleLiveData
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.core.database.wallpapers.entity.Wallpaper
import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData
import com.landetor.core.database.wallpapers.repository.WallpapersRepository
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils
import com.landetor.wallpapers.R
import com.landetor.wallpapers.ui.viewevent.CategoryListViewEvent
import com.landetor.wallpapers.ui.viewevent.WallpaperClicked
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent
import listeners.CategoryClickListener

/**
 * Wallpapers search: the results list (a label and the matching categories, then a label and the
 * matching wallpapers four to a row), the screen state, and the taps on results.
 */
class SearchViewModel : ViewModel(), CategoryClickListener, app.wallpaper.viewmodels.ImagePagerViewModel {
    lateinit var wallpapersRepository: WallpapersRepository
    lateinit var inAppHelper: InAppHelper
    lateinit var appContext: Context

    @get:JvmName("getIsUserPremiumLiveData")
    var isUserPremium: LiveData<Boolean> = MutableLiveData(false)

    override fun isUserPremium(): LiveData<Boolean> = isUserPremium

    /** The results list: label strings, categories and rows of four wallpapers. */
    val categoriesState = MutableLiveData<List<Any>>()

    /** A category of the results or of the most popular list was tapped. */
    val resultsState = SingleLiveData<CategoryListViewEvent>()

    /** A wallpaper of the results was tapped. */
    val navigationEvents = SingleLiveData<WallpaperListViewEvent>()

    val uiState = MutableLiveData<SearchResultsViewState>(SearchResultsViewState.InitialState)

    var query: String? = null

    suspend fun searchWallpapers(term: String, context: Context) {
        val categories = wallpapersRepository.searchCategoryNames(term, Utils.GetCurrentLocale(context))
        val wallpapers = wallpapersRepository.searchWallpapers(term)
        val results = ArrayList<Any>()
        if (categories.isNotEmpty()) {
            results.add(context.getString(R.string.categories))
            results.addAll(categories)
        }
        if (wallpapers.isNotEmpty()) {
            results.add(context.getString(R.string.wallpapers_feature_module_title))
            wallpapers.chunked(4).forEach { row ->
                results.add(QuadWallpaperKey().apply {
                    firstWallpaper = row.getOrNull(0)?.wallpaper
                    secondWallpaper = row.getOrNull(1)?.wallpaper
                    thirdWallpaper = row.getOrNull(2)?.wallpaper
                    fourthWallpaper = row.getOrNull(3)?.wallpaper
                })
            }
        }
        // A result of an older query is dropped when the query changed meanwhile.
        if (query != term) return
        categoriesState.postValue(results)
        uiState.postValue(if (results.isEmpty()) SearchResultsViewState.NoResultsState else SearchResultsViewState.FoundResultsState)
    }

    override fun onCategoryClicked(category: WallpaperFullCategoryData?) {
        if (category != null) resultsState.value = CategoryListViewEvent(category)
    }

    override fun onWallpaperSelected(wallpaper: Wallpaper) {
        navigationEvents.value = WallpaperClicked(wallpaper, query)
    }
}
