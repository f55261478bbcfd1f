/*
 * Posts the repository's categories for the current locale to loadingState.
 */
package app.ringtones.search

import com.landetor.core.utils.Utils

suspend fun SearchViewModel.loadCategories() {
    loadingState.postValue(ringtonesRepository.getMPCategories(Utils.GetCurrentLocale(context)))
}
