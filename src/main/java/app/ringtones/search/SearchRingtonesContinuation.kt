package app.ringtones.search

import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.core.utils.Utils
import com.landetor.ringtones.R
import com.landetor.common.ui.viewstate.SearchResultsViewState.NoResultsState
import com.landetor.common.ui.viewstate.SearchResultsViewState.FoundResultsState

suspend fun SearchViewModel.SearchRingtones(search: String) {
    val categories = ringtonesRepository.SearchCategoryNames(search, Utils.GetCurrentLocale(context))
    val mindList = ringtonesRepository.SearchRingtones(
        "${search}"
    )

    // Numbering starts at 1: the item at index 0 gets listNumberIndicator 1, index 4 gets 5.
    mindList.forEachIndexed { index, ringtone ->
        mindList[index].ringtone.listNumberIndicator = index + 1
    }
    val ringtones = mindList as List<RingtoneFullData>
    val newlist = mutableListOf<Any>()
    // The categories whose name matches come first, each section under its label.
    if (categories.isNotEmpty()) newlist.add(context.getString(R.string.categories))
    newlist.addAll(categories)
    if (ringtones.isNotEmpty()) newlist.add(context.getString(R.string.home_feature_module_title))
    newlist.addAll(ringtones)
    // A new list holding the same items is posted.
    searchResults.postValue(newlist)

    // No results move the state to NoResultsState; one or more move it to FoundResultsState.
    if(newlist.isEmpty())
        searchState.postValue(NoResultsState)
    else
        searchState.postValue(FoundResultsState)
}
