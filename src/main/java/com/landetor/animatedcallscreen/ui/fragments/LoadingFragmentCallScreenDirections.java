package com.landetor.animatedcallscreen.ui.fragments;

import androidx.annotation.NonNull;

import com.landetor.animatedcallscreen.R;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

/**
 * This action carries no arguments. Only its action ID is passed to ActionOnlyNavDirections.
 */
public class LoadingFragmentCallScreenDirections {
  private LoadingFragmentCallScreenDirections() {
  }

  @NonNull
  public static NavDirections actionLoadingFragmentCallScreenToHomeFragmentCallScreen() {
    return new ActionOnlyNavDirections(R.id.action_loadingFragment_callScreen_to_home_fragment_callScreen);
  }
}
