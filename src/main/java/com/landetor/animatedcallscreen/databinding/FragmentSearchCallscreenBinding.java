/*
 * Declares typed references to the search screen's views: a search field, a title, and four nested
 * bindings, one per search-results state. It also declares two variables, the owning fragment and
 * its view model. The static factories inflate or bind the fragment_search_callscreen layout
 * through ViewDataBinding, which builds the concrete subclass from the views it found. The
 * subclass implements the abstract setters; they mark the variable dirty and pass state down to
 * the nested bindings.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen;
import com.landetor.animatedcallscreen.ui.viewmodels.SearchFragmentCallScreenViewModel;

public abstract class FragmentSearchCallscreenBinding extends ViewDataBinding {
  /**
   * Each state field is a separate child binding for an included layout; the subclass passes the
   * same view state to all four.
   */
  @NonNull
  public final SearchResultsEmptyQueryStateCallscreenBinding searchResultsEmptyQuery;

  @NonNull
  public final SearchResultsFoundResultsStateCallscreenBinding searchResultsFoundResults;

  @NonNull
  public final SearchResultsInitialStateCallscreenBinding searchResultsInitial;

  @NonNull
  public final SearchResultsNoResultsStateCallscreenBinding searchResultsNoResults;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView titleSearch;

  /**
   * Set through setFragment; the subclass forwards it only to the initial-state binding.
   */
  protected SearchFragmentCallScreen mFragment;

  /**
   * The subclass observes this view model's search-results LiveData and spreads its value to the
   * four state bindings.
   */
  protected SearchFragmentCallScreenViewModel mViewModel;

  /**
   * The subclass passes five for _localFieldCount: four child bindings and the view model's
   * LiveData.
   */
  public FragmentSearchCallscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchResultsEmptyQueryStateCallscreenBinding searchResultsEmptyQuery,
      SearchResultsFoundResultsStateCallscreenBinding searchResultsFoundResults,
      SearchResultsInitialStateCallscreenBinding searchResultsInitial,
      SearchResultsNoResultsStateCallscreenBinding searchResultsNoResults, SearchView searchView,
      TextView titleSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchResultsEmptyQuery = searchResultsEmptyQuery;
    this.searchResultsFoundResults = searchResultsFoundResults;
    this.searchResultsInitial = searchResultsInitial;
    this.searchResultsNoResults = searchResultsNoResults;
    this.searchView = searchView;
    this.titleSearch = titleSearch;
  }

  /**
   * The subclass stores the fragment, marks it dirty, and requests a rebind.
   */
  public abstract void setFragment(@Nullable SearchFragmentCallScreen Fragment);

  @Nullable
  public SearchFragmentCallScreen getFragment() {
    return mFragment;
  }

  /**
   * The subclass stores the view model, marks it dirty, and requests a rebind, so the next pass
   * observes its LiveData.
   */
  public abstract void setViewModel(@Nullable SearchFragmentCallScreenViewModel ViewModel);

  @Nullable
  public SearchFragmentCallScreenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes a null component to the overload below, which does the inflation.
   */
  @NonNull
  public static FragmentSearchCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.landetor.animatedcallscreen.R.layout.fragment_search_callscreen, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static FragmentSearchCallscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.landetor.animatedcallscreen.R.layout.fragment_search_callscreen, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_search_callscreen layout.
   */
  public static FragmentSearchCallscreenBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSearchCallscreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchCallscreenBinding)ViewDataBinding.bind(component, view, com.landetor.animatedcallscreen.R.layout.fragment_search_callscreen);
  }
}
