/*
 * Gives typed references to the shimmer container and a plain view in the
 * fragment_loading_call_screen layout, with no bound variables. Every inflate and bind overload
 * reaches ViewDataBinding with that layout id, using DataBindingUtil's default component when none
 * is passed.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentLoadingCallScreenBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View view;

  /**
   * The views arrive already located by the subclass and stay fixed for the life of the binding.
   */
  public FragmentLoadingCallScreenBinding(Object bindingComponent,
      View root, int localFieldCount, ShimmerFrameLayout shimmerLayout, View view) {
    super(bindingComponent, root, localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.view = view;
  }

  @NonNull
  public static FragmentLoadingCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root; the caller attaches binding.getRoot() where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingCallScreenBinding>inflateInternal(inflater, R.layout.fragment_loading_call_screen, null, false, component)
    ;
  }

  @NonNull
  public static FragmentLoadingCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root at once; false only borrows root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingCallScreenBinding>inflateInternal(inflater, R.layout.fragment_loading_call_screen, root, attachToRoot, component)
    ;
  }

  /**
   * Wraps a view already inflated from fragment_loading_call_screen. The cast means the view must
   * belong to that layout.
   */
  public static FragmentLoadingCallScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingCallScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoadingCallScreenBinding)bind(component, view, R.layout.fragment_loading_call_screen);
  }
}
