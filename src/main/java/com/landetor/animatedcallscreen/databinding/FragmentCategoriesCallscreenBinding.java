/*
 * Declares the typed binding for the fragment_categories_callscreen layout, holding a promo
 * notification view, a nested list binding and a plain view. It also offers static inflate and
 * bind helpers, which all end in ViewDataBinding's inflateInternal or bind with that one layout
 * resource.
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
import com.landetor.classes.ui.customview.PromoNotificationView;

/**
 * Has no variables or setters, so callers work only through the three public view fields.
 */
public abstract class FragmentCategoriesCallscreenBinding extends ViewDataBinding {
  @NonNull
  public final PromoNotificationView includeInappnotif;

  /**
   * A child binding built by the subclass from the view in its slot 1, not a raw view.
   */
  @NonNull
  public final ViewCategoriesListCallscreenBinding includeList;

  @NonNull
  public final View view;

  /**
   * Fields are set once here, and the local field count is passed to ViewDataBinding unchanged.
   */
  public FragmentCategoriesCallscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PromoNotificationView includeInappnotif,
      ViewCategoriesListCallscreenBinding includeList, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeInappnotif = includeInappnotif;
    this.includeList = includeList;
    this.view = view;
  }

  @NonNull
  public static FragmentCategoriesCallscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoriesCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<FragmentCategoriesCallscreenBinding>inflateInternal(inflater, R.layout.fragment_categories_callscreen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoriesCallscreenBinding>inflateInternal(inflater, R.layout.fragment_categories_callscreen, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. A view from another layout does not yield this
   * type.
   */
  public static FragmentCategoriesCallscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesCallscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast is needed because the base bind method returns a general ViewDataBinding.
    return (FragmentCategoriesCallscreenBinding)bind(component, view, R.layout.fragment_categories_callscreen);
  }
}
