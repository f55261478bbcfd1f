/*
 * Supplies the argument-free navigation action from the loading screen to the home screen.
 */
package com.landetor.classical_music.ui.fragment;

import androidx.annotation.NonNull;

import com.landetor.classical_music.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class LoadingFragmentClassicalMusicDirections {
  private LoadingFragmentClassicalMusicDirections() {
  }

  @NonNull
  public static NavDirections actionLoadingFragmentClassicalMusicToHomeFragmentCM() {
    // ActionOnlyNavDirections carries only the action id and passes no arguments.
    return new ActionOnlyNavDirections(R.id.action_loadingFragmentClassicalMusic_to_homeFragmentCM);
  }
}
