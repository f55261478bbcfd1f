/*
 * Abstract binding for the empty-query search layout. It holds the title, subtitle and image views
 * and the bindable view state; the concrete subclass decides how the state drives the views. The
 * static inflate and bind methods create a binding from this layout resource or attach one to an
 * existing view, using DataBindingUtil's default component unless a component is passed.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.R;
import com.landetor.common.ui.viewstate.SearchResultsViewState;

public abstract class SearchResultsEmptyQueryStateCallscreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchSubtitle;

  @NonNull
  public final TextView searchTitle;

  /**
   * Set by the subclass's setViewState and returned by getViewState; it is null until a state is
   * set.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * arguments come from the subclass's bindings array.
   */
  protected SearchResultsEmptyQueryStateCallscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView searchImg, TextView searchSubtitle, TextView searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchImg = searchImg;
    this.searchSubtitle = searchSubtitle;
    this.searchTitle = searchTitle;
  }

  public abstract void setViewState(@Nullable SearchResultsViewState viewState);

  @Nullable
  public SearchResultsViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static SearchResultsEmptyQueryStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsEmptyQueryStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Each inflate overload ends here or in the parent variant, both using this layout resource.
    return ViewDataBinding.<SearchResultsEmptyQueryStateCallscreenBinding>inflateInternal(inflater, R.layout.search_results_empty_query_state_callscreen, null, false, component);
  }

  @NonNull
  public static SearchResultsEmptyQueryStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsEmptyQueryStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultsEmptyQueryStateCallscreenBinding>inflateInternal(inflater, R.layout.search_results_empty_query_state_callscreen, parent, attachToParent, component);
  }

  public static SearchResultsEmptyQueryStateCallscreenBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated instead of inflating a new one, and
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsEmptyQueryStateCallscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchResultsEmptyQueryStateCallscreenBinding)bind(component, view, R.layout.search_results_empty_query_state_callscreen);
  }
}
