package com.landetor.common.ui.viewstate

/**
 * Whether a module home shows its bottom navigation bar.
 */
sealed class BottomNavigationState {
    /** The current screen has the bottom navigation. */
    object LoadedState : BottomNavigationState()

    /** The current screen hides the bottom navigation. */
    object NoBottomNavState : BottomNavigationState()
}
