/*
 * Gives the first-set permissions screen access to the search graph's global actions; every method
 * hands its call, unchanged, to SearchNavGraphCallscreenDirections and returns that result.
 */
package com.landetor.animatedcallscreen.ui.fragments;

import androidx.annotation.NonNull;

import com.landetor.animatedcallscreen.SearchNavGraphCallscreenDirections;
import com.landetor.core.ui.model.callscreen.CallScreenItem;

import androidx.navigation.NavDirections;

public class FirstSetPermissionsFragmentCallScreenDirections {
  private FirstSetPermissionsFragmentCallScreenDirections() {
  }

  /**
   * These three permission actions take no input; their action IDs are defined by the search
   * graph, not by this screen.
   */
  @NonNull
  public static NavDirections actionGlobalCallDetectionPermissionsSearch() {
    return SearchNavGraphCallscreenDirections.actionGlobalCallDetectionPermissionsSearch();
  }

  @NonNull
  public static NavDirections actionGlobalFirstSetPermissionsSearch() {
    return SearchNavGraphCallscreenDirections.actionGlobalFirstSetPermissionsSearch();
  }

  @NonNull
  public static NavDirections actionGlobalPermissionsFragmentSearch() {
    return SearchNavGraphCallscreenDirections.actionGlobalPermissionsFragmentSearch();
  }

  /**
   * The four values pass through without checks in the order search term, item, type, title, an
   * order that differs from the favorites action, which takes the item first.
   */
  @NonNull
  public static SearchNavGraphCallscreenDirections.ActionGlobalSearchPriviewsToSingle actionGlobalSearchPriviewsToSingle(
      @NonNull String lastSearchTerm, @NonNull CallScreenItem callScreen,
      int singleCallScreenType, @NonNull String title) {
    return SearchNavGraphCallscreenDirections.actionGlobalSearchPriviewsToSingle(lastSearchTerm, callScreen, singleCallScreenType, title);
  }
}
