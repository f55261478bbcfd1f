/*
 * Abstract binding type for the search screen layout. It exposes the four included result-state
 * bindings, the SearchView and the title text view as final fields, set once by the constructor.
 * It keeps the fragment and view model in protected fields, which the subclass's abstract setters
 * fill and the getters return. Static bind and inflate overloads resolve the fragment_search_cm
 * layout id and DataBindingUtil's default component, then cast the result to this type.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.ui.fragment.SearchFragmentCM;
import com.landetor.classical_music.ui.viewmodel.SearchViewModelCM;

public abstract class FragmentSearchCmBinding extends ViewDataBinding {
  @NonNull
  public final SearchResultsEmptyQueryStateCmBinding searchResultsEmptyQuery;

  @NonNull
  public final SearchResultsFoundResultsStateCmBinding searchResultsFoundResults;

  @NonNull
  public final SearchResultsInitialStateCmBinding searchResultsInitial;

  @NonNull
  public final SearchResultsNoResultsStateCmBinding searchResultsNoResults;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView titleSearch;

  /**
   * Written by the subclass's setFragment and returned by getFragment; null until a fragment is
   * set.
   */
  protected SearchFragmentCM mFragment;

  /**
   * Written by the subclass's setViewModel and read by its executeBindings to reach the view state
   * LiveData.
   */
  protected SearchViewModelCM mViewModel;

  /**
   * _localFieldCount tells the base class how many observed-field slots to reserve. The remaining
   * arguments are stored unchanged in the public final fields.
   */
  public FragmentSearchCmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchResultsEmptyQueryStateCmBinding searchResultsEmptyQuery,
      SearchResultsFoundResultsStateCmBinding searchResultsFoundResults,
      SearchResultsInitialStateCmBinding searchResultsInitial,
      SearchResultsNoResultsStateCmBinding searchResultsNoResults, SearchView searchView,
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
   * Uses DataBindingUtil's default component through the deprecated overload.
   */
  public static FragmentSearchCmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload, with the default component.
   */
  @NonNull
  public static FragmentSearchCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SearchFragmentCM getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable SearchFragmentCM fragment);

  @Nullable
  public SearchViewModelCM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SearchViewModelCM viewModel);

  /**
   * Binds an existing view against the search layout id; the cast fails if the binding made for
   * that view is of another type.
   */
  @Deprecated
  public static FragmentSearchCmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentSearchCmBinding)bind(bindingComponent, view, com.landetor.classical_music.R.layout.fragment_search_cm);
  }

  @NonNull
  public static FragmentSearchCmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, returning the detached root's binding.
    return (FragmentSearchCmBinding)inflateInternal(inflater, com.landetor.classical_music.R.layout.fragment_search_cm, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the new view is added to root; otherwise root
    // only supplies layout parameters.
    return (FragmentSearchCmBinding)inflateInternal(inflater, com.landetor.classical_music.R.layout.fragment_search_cm, root, attachToRoot, bindingComponent);
  }
}
