package com.landetor.common.ui.viewstate

/**
 * Which part of a search screen shows: the initial suggestions, the empty-query hint, the results
 * or the no-results message.
 */
sealed class SearchResultsViewState {
    /** Nothing searched yet (or the query was cleared): suggestions show. */
    object InitialState : SearchResultsViewState()

    /** The search field is open with an empty query. */
    object EmptyQueryState : SearchResultsViewState()

    /** The last query found something. */
    object FoundResultsState : SearchResultsViewState()

    /** The last query found nothing. */
    object NoResultsState : SearchResultsViewState()

    val isFoundResultsState: Boolean get() = this is FoundResultsState

    val isEmptyQueryState: Boolean get() = this is EmptyQueryState
}
