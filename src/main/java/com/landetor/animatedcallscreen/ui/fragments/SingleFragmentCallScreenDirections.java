/*
 * Gives the single-item screen the same graph-level actions the search screen has. Each static
 * method forwards to SearchNavGraphCallscreenDirections with its arguments unchanged and returns
 * that result. The private constructor leaves the static methods as the only entry points.
 */
package com.landetor.animatedcallscreen.ui.fragments;

import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;

import com.landetor.animatedcallscreen.SearchNavGraphCallscreenDirections;
import com.landetor.core.ui.model.callscreen.CallScreenItem;

public class SingleFragmentCallScreenDirections {
    private SingleFragmentCallScreenDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalPermissionsFragmentSearch() {
        return SearchNavGraphCallscreenDirections.actionGlobalPermissionsFragmentSearch();
    }

    @NonNull
    public static NavDirections actionGlobalFirstSetPermissionsSearch() {
        return SearchNavGraphCallscreenDirections.actionGlobalFirstSetPermissionsSearch();
    }

    @NonNull
    public static NavDirections actionGlobalCallDetectionPermissionsSearch() {
        return SearchNavGraphCallscreenDirections.actionGlobalCallDetectionPermissionsSearch();
    }

    /**
     * The category and search term are marked non-null, but this class does no checking itself and
     * leaves that to the delegate.
     */
    @NonNull
    public static SearchNavGraphCallscreenDirections.ActionGlobalSearchPriviewsToSingle actionGlobalSearchPriviewsToSingle(
            @NonNull String category, @NonNull CallScreenItem callScreen, int singleCallScreenType,
            @NonNull String lastSearchTerm) {
        return SearchNavGraphCallscreenDirections.actionGlobalSearchPriviewsToSingle(category,
                callScreen, singleCallScreenType, lastSearchTerm);
    }
}
