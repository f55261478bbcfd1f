package com.landetor.animatedcallscreen.ui.fragments;

import androidx.annotation.NonNull;

import app.navigation2.ActionArgs;

import com.landetor.animatedcallscreen.SearchNavGraphCallscreenDirections;
import com.landetor.core.ui.model.callscreen.CallScreenItem;

/**
 * Only global actions are offered from the single-item screen. Each delegates to the graph-level
 * directions, so ids and argument keys match those built there.
 */
public class SingleFragmentCallScreenDirections {
    private SingleFragmentCallScreenDirections() {
    }

    @NonNull
    public static ActionArgs actionGlobalPermissionsFragmentSearch() {
        return SearchNavGraphCallscreenDirections.actionGlobalPermissionsFragmentSearch();
    }

    @NonNull
    public static ActionArgs actionGlobalFirstSetPermissionsSearch() {
        return SearchNavGraphCallscreenDirections.actionGlobalFirstSetPermissionsSearch();
    }

    @NonNull
    public static ActionArgs actionGlobalCallDetectionPermissionsSearch() {
        return SearchNavGraphCallscreenDirections.actionGlobalCallDetectionPermissionsSearch();
    }

    @NonNull
    public static SearchNavGraphCallscreenDirections.ActionGlobalSearchPriviewsToSingle actionGlobalSearchPriviewsToSingle(
            @NonNull String category, @NonNull CallScreenItem callScreen, int singleCallScreenType,
            @NonNull String lastSearchTerm) {
        return SearchNavGraphCallscreenDirections.actionGlobalSearchPriviewsToSingle(category,
                callScreen, singleCallScreenType, lastSearchTerm);
    }
}
