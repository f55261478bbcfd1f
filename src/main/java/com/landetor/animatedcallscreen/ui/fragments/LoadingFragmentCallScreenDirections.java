package com.landetor.animatedcallscreen.ui.fragments;

import androidx.annotation.NonNull;

import com.landetor.animatedcallscreen.R;

import app.navigation2.ActionArgs;
import navigation.FetchErrorListener;

/**
 * This action carries no arguments. Only its action ID is passed to FetchErrorListener.
 */
public class LoadingFragmentCallScreenDirections {
  private LoadingFragmentCallScreenDirections() {
  }

  @NonNull
  public static ActionArgs actionLoadingFragmentCallScreenToHomeFragmentCallScreen() {
    return new FetchErrorListener(R.id.action_loadingFragment_callScreen_to_home_fragment_callScreen);
  }
}
