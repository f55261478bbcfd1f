package app.ringtones.search

import com.landetor.core.database.ringtones.relations.RingtoneFullData
import com.landetor.common.ui.viewstate.SearchResultsViewState.NoResultsState as PendingState
import com.landetor.common.ui.viewstate.SearchResultsViewState.FoundResultsState as PlayingState

suspend fun SearchViewModel.SearchRingtones(search: String) {
    val mindList = ringtonesRepository.SearchRingtones(
        "${search}"
    )

    // Numbering starts at 1: the item at index 0 gets listNumberIndicator 1, index 4 gets 5.
    mindList.forEachIndexed { index, ringtone ->
        mindList[index].ringtone.listNumberIndicator = index + 1
    }
    val ringtones = mindList as List<RingtoneFullData>
    val newlist = mutableListOf<RingtoneFullData>()
    newlist.addAll(ringtones)
    // A new list holding the same items is posted.
    searchResults.postValue(newlist)

    // No results move the state to PendingState; one or more move it to PlayingState.
    if(newlist.isEmpty())
        searchState.postValue(PendingState)
    else
        searchState.postValue(PlayingState)
}
