/*
 * Declares the views and variables shared by every binding of the
 * search_results_initial_state_callscreen layout and leaves the setters to the Impl subclass. The
 * static inflate and bind methods pass this layout id and the default binding component to the
 * ViewDataBinding base, which builds the concrete binding. The views are final fields fixed at
 * construction. The two @Bindable variables, viewState and fragment, are written only by the
 * subclass setters and read back through the getters.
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

import com.landetor.animatedcallscreen.R;

/**
 * Base type for the search_results_initial_state_callscreen layout: the title, the subtitle and the most popular categories list.
 */
public abstract class SearchResultsInitialStateCallscreenBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mpCategoriesRecyclerView;

  @NonNull
  public final android.widget.TextView searchSubtitle;

  @NonNull
  public final android.widget.TextView searchTitle;

  /**
   * Holds the last value given to setViewState. It is null until a state is set, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected com.landetor.common.ui.viewstate.SearchResultsViewState mViewState;

  /**
   * Holds the last value given to setFragment, and is null until then.
   */
  @Bindable
  protected com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen mFragment;

  /**
   * The subclass passes the three views in already located. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected SearchResultsInitialStateCallscreenBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView mpCategoriesRecyclerView, android.widget.TextView searchSubtitle, android.widget.TextView searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mpCategoriesRecyclerView = mpCategoriesRecyclerView;
    this.searchSubtitle = searchSubtitle;
    this.searchTitle = searchTitle;
  }

  public abstract void setViewState(@Nullable com.landetor.common.ui.viewstate.SearchResultsViewState viewState);

  @Nullable
  public com.landetor.common.ui.viewstate.SearchResultsViewState getViewState() {
    return mViewState;
  }

  public abstract void setFragment(@Nullable com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen fragment);

  @Nullable
  public com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen getFragment() {
    return mFragment;
  }

  @NonNull
  public static SearchResultsInitialStateCallscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SearchResultsInitialStateCallscreenBinding>inflateInternal(inflater, R.layout.search_results_initial_state_callscreen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultsInitialStateCallscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SearchResultsInitialStateCallscreenBinding>inflateInternal(inflater, R.layout.search_results_initial_state_callscreen, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout id so the base binds view as the root of this layout.
   */
  public static SearchResultsInitialStateCallscreenBinding bind(@NonNull View view) {
    return (SearchResultsInitialStateCallscreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_results_initial_state_callscreen);
  }
}
