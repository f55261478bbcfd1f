package com.landetor.common.ui.viewstate

/**
 * Whether a favorites screen shows its list or the "no favorites yet" layout.
 */
sealed class FavoritesViewState {
    /** No favorites: the empty layout shows. */
    object EmptyListState : FavoritesViewState()

    /** At least one favorite: the list shows. */
    object ListState : FavoritesViewState()
}
