/*
 * Abstract binding for the found-results search layout. It exposes the results RecyclerView and
 * the bindable view state, and leaves to its subclass how the state is applied. The static inflate
 * and bind methods create a binding from this layout resource or attach one to an existing view,
 * using DataBindingUtil's default component unless one is given.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.animatedcallscreen.R;
import com.landetor.common.ui.viewstate.SearchResultsViewState;

public abstract class SearchResultsFoundResultsStateCallscreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  /**
   * Set through the subclass's setViewState and read back by getViewState; it is null until a
   * state is set.
   */
  @Bindable
  protected SearchResultsViewState mViewState;

  /**
   * The RecyclerView comes from the subclass's bindings array and is fixed for the life of the
   * binding.
   */
  protected SearchResultsFoundResultsStateCallscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView searchResultsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultsRecyclerView = searchResultsRecyclerView;
  }

  public abstract void setViewState(@Nullable SearchResultsViewState viewState);

  @Nullable
  public SearchResultsViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static SearchResultsFoundResultsStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsFoundResultsStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root is returned detached and no parent layout
    // parameters apply.
    return ViewDataBinding.<SearchResultsFoundResultsStateCallscreenBinding>inflateInternal(inflater, R.layout.search_results_found_results_state_callscreen, null, false, component);
  }

  @NonNull
  public static SearchResultsFoundResultsStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultsFoundResultsStateCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultsFoundResultsStateCallscreenBinding>inflateInternal(inflater, R.layout.search_results_found_results_state_callscreen, parent, attachToParent, component);
  }

  public static SearchResultsFoundResultsStateCallscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultsFoundResultsStateCallscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchResultsFoundResultsStateCallscreenBinding)bind(component, view, R.layout.search_results_found_results_state_callscreen);
  }
}
