package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.ui.viewmodel.LoadingViewModelCM;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for the loading layout. It exposes shimmerLayout and view and holds a LoadingViewModelCM
 * variable.
 */
public abstract class FragmentLoadingCmBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View view;

  @Bindable
  protected LoadingViewModelCM mViewModel;

  public FragmentLoadingCmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.view = view;
  }

  @Nullable
  public LoadingViewModelCM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   */
  @NonNull
  public static FragmentLoadingCmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null binding component means the default component, if any, is used.
    return inflate(inflater, null);
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   */
  @Deprecated
  @NonNull
  public static FragmentLoadingCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attach: the root is inflated detached, and layout params from a parent are
    // not applied.
    return ViewDataBinding.<FragmentLoadingCmBinding>inflateInternal(inflater, com.landetor.classical_music.R.layout.fragment_loading_cm, null, false, _bindingComponent);
  }

  /**
   * Inflates the view hierarchy represented by this binding class, optionally attaching it to
   * `viewGroup`.
   */
  @NonNull
  public static FragmentLoadingCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, null);
  }

  /**
   * Inflates the view hierarchy represented by this binding class, optionally attaching it to
   * `viewGroup`.
   */
  @Deprecated
  @NonNull
  public static FragmentLoadingCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object _bindingComponent) {
    // All inflate and bind paths use the same layout id, so they yield the same binding type.
    return ViewDataBinding.<FragmentLoadingCmBinding>inflateInternal(inflater, com.landetor.classical_music.R.layout.fragment_loading_cm, viewGroup, attachToParent, _bindingComponent);
  }

  /**
   * Returns a new binding instance for `view`.
   */
  public static FragmentLoadingCmBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Returns a new binding instance for `view`.
   */
  @Deprecated
  public static FragmentLoadingCmBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on the view having been inflated from this binding's layout.
    return (FragmentLoadingCmBinding)bind(_bindingComponent, view, com.landetor.classical_music.R.layout.fragment_loading_cm);
  }

  /**
   * The implementation decides whether setting the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable LoadingViewModelCM viewModel);
}
