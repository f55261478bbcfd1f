/*
 * Abstract binding type for the player layout. It declares no view fields and no variables. Its
 * static bind and inflate overloads resolve the layout id and DataBindingUtil's default component,
 * then cast the resulting binding to this type.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
  public FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses DataBindingUtil's default component, passing through to the deprecated overload below.
   */
  public static FragmentPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view against the player layout id. The cast fails if the binding
   * made for that view is of another type.
   */
  @Deprecated
  public static FragmentPlayerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentPlayerBinding)bind(bindingComponent, view, com.landetor.classical_music.R.layout.fragment_player);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned unattached.
    return (FragmentPlayerBinding)inflateInternal(inflater, com.landetor.classical_music.R.layout.fragment_player, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return (FragmentPlayerBinding)inflateInternal(inflater, com.landetor.classical_music.R.layout.fragment_player, root, attachToRoot, bindingComponent);
  }
}
