/*
 * Base binding for search_results_no_results_state_callscreen. It owns the image, title and
 * subtitle views and the single @Bindable viewState, while the Impl subclass supplies setViewState
 * and the rebinding. The static inflate and bind methods pass this layout id and the default
 * binding component to ViewDataBinding, which builds the concrete subclass.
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
 * Base type for the search_results_no_results_state_callscreen layout.
 */
public abstract class SearchResultsNoResultsStateCallscreenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView searchImg;

  @NonNull
  public final android.widget.TextView searchSubtitle;

  @NonNull
  public final android.widget.TextView searchTitle;

  /**
   * Written only through setViewState; getViewState returns null until a state has been set.
   */
  @Bindable
  protected com.landetor.common.ui.viewstate.SearchResultsViewState mViewState;

  /**
   * The subclass passes the views in already resolved. The field count tells the base how many
   * observable fields are tracked.
   */
  protected SearchResultsNoResultsStateCallscreenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView searchImg, android.widget.TextView searchSubtitle, android.widget.TextView searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchImg = searchImg;
    this.searchSubtitle = searchSubtitle;
    this.searchTitle = searchTitle;
  }

  public abstract void setViewState(@Nullable com.landetor.common.ui.viewstate.SearchResultsViewState viewState);

  @Nullable
  public com.landetor.common.ui.viewstate.SearchResultsViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static SearchResultsNoResultsStateCallscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SearchResultsNoResultsStateCallscreenBinding>inflateInternal(inflater, R.layout.search_results_no_results_state_callscreen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultsNoResultsStateCallscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the layout gets no parent layout params.
    return ViewDataBinding.<SearchResultsNoResultsStateCallscreenBinding>inflateInternal(inflater, R.layout.search_results_no_results_state_callscreen, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchResultsNoResultsStateCallscreenBinding bind(@NonNull View view) {
    // Passes this layout id so the base treats view as the root of this layout.
    return (SearchResultsNoResultsStateCallscreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_results_no_results_state_callscreen);
  }
}
