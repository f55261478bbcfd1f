/*
 * Declares the binding for cs_view_watch_rewarded_video_var_3: the watch button plus three
 * bindable variables whose setters the implementing class supplies. Each inflate and bind overload
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component, and that twin calls into ViewDataBinding.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.R;
import com.landetor.animatedcallscreen.ui.viewmodels.DialogGoPremiumViewModel;
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState;

/**
 * Suppresses every compiler and lint warning for the class.
 */
@SuppressWarnings("ALL")
public abstract class CsViewWatchRewardedVideoVar3Binding extends ViewDataBinding {
  @NonNull
  public final Button watchRvButtonV3;

  /**
   * A boxed Boolean, so a variable that was never set reads back as null from the getter.
   */
  @Bindable
  protected Boolean mVideoAvailable;

  @Bindable
  protected DialogGoPremiumViewModel mViewModel;

  @Bindable
  protected WatchVideoBtnViewState mViewState;

  /**
   * Protected, so only subclasses construct it, passing the button they found in the inflated
   * layout.
   */
  protected CsViewWatchRewardedVideoVar3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button watchRvButtonV3) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once; the field is final, so the button never changes for this binding.
    this.watchRvButtonV3 = watchRvButtonV3;
  }

  /**
   * The setters are abstract; the getters read the protected fields that the implementing class
   * writes.
   */
  public abstract void setVideoAvailable(@Nullable Boolean videoAvailable);

  @Nullable
  public Boolean getVideoAvailable() {
    return mVideoAvailable;
  }

  public abstract void setViewModel(@Nullable DialogGoPremiumViewModel viewModel);

  @Nullable
  public DialogGoPremiumViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewState(@Nullable WatchVideoBtnViewState viewState);

  @Nullable
  public WatchVideoBtnViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static CsViewWatchRewardedVideoVar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. The deprecated overload takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CsViewWatchRewardedVideoVar3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument fixes the generic return type to this binding class.
    return ViewDataBinding.<CsViewWatchRewardedVideoVar3Binding>inflateInternal(inflater, R.layout.cs_view_watch_rewarded_video_var_3, root, attachToRoot, component);
  }

  @NonNull
  public static CsViewWatchRewardedVideoVar3Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CsViewWatchRewardedVideoVar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no parent layout params.
    return ViewDataBinding.<CsViewWatchRewardedVideoVar3Binding>inflateInternal(inflater, R.layout.cs_view_watch_rewarded_video_var_3, null, false, component);
  }

  public static CsViewWatchRewardedVideoVar3Binding bind(@NonNull View view) {
    // Forwards the same way as inflate, handing the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CsViewWatchRewardedVideoVar3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of cs_view_watch_rewarded_video_var_3, or the lookup cannot return
    // this binding type.
    return (CsViewWatchRewardedVideoVar3Binding)bind(component, view, R.layout.cs_view_watch_rewarded_video_var_3);
  }
}
