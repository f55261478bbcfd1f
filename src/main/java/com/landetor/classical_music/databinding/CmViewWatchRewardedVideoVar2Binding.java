/*
 * Typed binding for the cm_view_watch_rewarded_video_var_2 layout. It holds one button plus the
 * viewState, videoAvailable and viewModel variables, with getters here and setters left abstract.
 * The static inflate and bind overloads pass that layout id to ViewDataBinding.inflateInternal or
 * bind and cast the result. The subclass decides which views each variable updates.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.ui.viewmodel.DialogGoPremiumViewModel;
import com.landetor.classical_music.ui.viewstate.WatchVideoBtnViewState;

public abstract class CmViewWatchRewardedVideoVar2Binding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never replaced.
   */
  @NonNull
  public final Button watchRvButtonV2;

  /**
   * Protected storage written by the subclass setters and read back by the getters below.
   */
  protected WatchVideoBtnViewState mViewState;

  protected Boolean mVideoAvailable;

  protected DialogGoPremiumViewModel mViewModel;

  public CmViewWatchRewardedVideoVar2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button watchRvButtonV2) {
    // The local field count tells the base class how many observable slots to allocate.
    super(_bindingComponent, _root, _localFieldCount);
    this.watchRvButtonV2 = watchRvButtonV2;
  }

  public abstract void setViewState(@Nullable WatchVideoBtnViewState viewState);

  public abstract void setVideoAvailable(@Nullable Boolean videoAvailable);

  public abstract void setViewModel(@Nullable DialogGoPremiumViewModel viewModel);

  @Nullable
  public WatchVideoBtnViewState getViewState() {
    return mViewState;
  }

  @Nullable
  public Boolean getVideoAvailable() {
    return mVideoAvailable;
  }

  @Nullable
  public DialogGoPremiumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CmViewWatchRewardedVideoVar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmViewWatchRewardedVideoVar2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: nothing is attached, and the root's layout params from the file
    // are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmViewWatchRewardedVideoVar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmViewWatchRewardedVideoVar2Binding>inflateInternal(inflater, com.landetor.classical_music.R.layout.cm_view_watch_rewarded_video_var_2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CmViewWatchRewardedVideoVar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmViewWatchRewardedVideoVar2Binding>inflateInternal(inflater, com.landetor.classical_music.R.layout.cm_view_watch_rewarded_video_var_2, root, attachToRoot, component);
  }

  /**
   * Works only if the view is the root of this layout, or the cast fails.
   */
  public static CmViewWatchRewardedVideoVar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmViewWatchRewardedVideoVar2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (CmViewWatchRewardedVideoVar2Binding)bind(component, view, com.landetor.classical_music.R.layout.cm_view_watch_rewarded_video_var_2);
  }
}
