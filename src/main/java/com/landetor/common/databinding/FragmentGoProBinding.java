/*
 * Declares the data-binding class for the go-pro fragment layout. It exposes bindings for two
 * included layouts, version one and version two, and one bindable GoProInterface variable. Every
 * inflate and bind overload leads into ViewDataBinding with R.layout.fragment_go_pro, using
 * DataBindingUtil's default component when none is given. A concrete subclass supplies
 * setFragment.
 */
package com.landetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.R;
import com.landetor.common.ui.interfaces.CommonInterfaces;

public abstract class FragmentGoProBinding extends ViewDataBinding {
  @NonNull
  public final ViewGoProV1Binding includeVersionOne;

  @NonNull
  public final ViewGoProV2Binding includeVersionTwo;

  /**
   * Read by getFragment; storing a value here is left to the subclass's setFragment.
   */
  @Bindable
  protected CommonInterfaces.GoProInterface mFragment;

  /**
   * Both include bindings are fixed at construction and marked non-null, so callers can reach the
   * nested views without null checks.
   */
  protected FragmentGoProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGoProV1Binding includeVersionOne, ViewGoProV2Binding includeVersionTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeVersionOne = includeVersionOne;
    this.includeVersionTwo = includeVersionTwo;
  }

  public abstract void setFragment(@Nullable CommonInterfaces.GoProInterface fragment);

  @Nullable
  public CommonInterfaces.GoProInterface getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGoProBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no root and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoProBinding>inflateInternal(inflater, R.layout.fragment_go_pro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGoProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoProBinding>inflateInternal(inflater, R.layout.fragment_go_pro, null, false, component);
  }

  @NonNull
  public static FragmentGoProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoProBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a ViewDataBinding, and this cast narrows it to this type for the
    // fragment_go_pro layout.
    return (FragmentGoProBinding)bind(component, view, R.layout.fragment_go_pro);
  }
}
