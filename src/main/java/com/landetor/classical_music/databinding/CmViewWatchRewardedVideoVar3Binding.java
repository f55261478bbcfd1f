/*
 * Typed binding for the cm_view_watch_rewarded_video_var_3 layout. It holds a label TextView and a
 * button, the same three bindable variables with getters and abstract setters, and static
 * factories. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout id and casts the result. How the variables reach the two views is decided by the
 * subclass.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.ui.viewmodel.DialogGoPremiumViewModel;
import com.landetor.classical_music.ui.viewstate.WatchVideoBtnViewState;

public abstract class CmViewWatchRewardedVideoVar3Binding extends ViewDataBinding {
  /**
   * The label view, fixed at construction along with the button.
   */
  @NonNull
  public final TextView adLabel;

  @NonNull
  public final Button watchRvButtonV3;

  /**
   * Protected so that subclass setters can store the values that the getters return.
   */
  protected WatchVideoBtnViewState mViewState;

  protected Boolean mVideoAvailable;

  protected DialogGoPremiumViewModel mViewModel;

  public CmViewWatchRewardedVideoVar3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adLabel, Button watchRvButtonV3) {
    // The local field count sizes the base class's table of observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLabel = adLabel;
    this.watchRvButtonV3 = watchRvButtonV3;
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
  public static CmViewWatchRewardedVideoVar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmViewWatchRewardedVideoVar3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view, so nothing is attached and the root's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CmViewWatchRewardedVideoVar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmViewWatchRewardedVideoVar3Binding>inflateInternal(inflater, com.landetor.classical_music.R.layout.cm_view_watch_rewarded_video_var_3, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CmViewWatchRewardedVideoVar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmViewWatchRewardedVideoVar3Binding>inflateInternal(inflater, com.landetor.classical_music.R.layout.cm_view_watch_rewarded_video_var_3, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout for the cast to succeed.
   */
  public static CmViewWatchRewardedVideoVar3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmViewWatchRewardedVideoVar3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (CmViewWatchRewardedVideoVar3Binding)bind(component, view, com.landetor.classical_music.R.layout.cm_view_watch_rewarded_video_var_3);
  }
}
