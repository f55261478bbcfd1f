/*
 * Abstract binding for the empty-query search layout. It holds that layout's image, subtitle and
 * title views plus the current view state, and leaves setViewState to a subclass. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the search_results_empty_query_state_cm layout. A null component is passed whenever the caller
 * supplies none.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

public abstract class SearchResultsEmptyQueryStateCmBinding extends ViewDataBinding {

    @NonNull
    public final ImageView searchImg;
    @NonNull
    public final TextView searchSubtitle;
    @NonNull
    public final TextView searchTitle;

    /**
     * Holds the last state given to setViewState. getViewState returns it, and the subclass reads
     * it when rebinding to decide the root's visibility.
     */
    protected SearchResultsViewState mViewState;

    /**
     * The views arrive already resolved from the inflated layout. _localFieldCount is handed to
     * ViewDataBinding unchanged, and the subclass passes 0.
     */
    public SearchResultsEmptyQueryStateCmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView searchImg
        , TextView searchSubtitle
        , TextView searchTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchImg = searchImg;
        this.searchSubtitle = searchSubtitle;
        this.searchTitle = searchTitle;
    }
    /**
     * The subclass stores the state, ORs bit 0x1 into its dirty flags and requests a rebind.
     */
    public abstract void setViewState(@Nullable SearchResultsViewState viewState);

    @Nullable
    public SearchResultsViewState getViewState() {
        return mViewState;
    }

    /**
     * Inflates with no parent and without attaching, by delegating to the two-argument overload
     * with a null component.
     */
    @NonNull
    public static SearchResultsEmptyQueryStateCmBinding inflate(@NonNull LayoutInflater inflater) {
        Object mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    /**
     * With attachToRoot true, the inflated layout is added to root. Otherwise root, if given, only
     * supplies layout parameters.
     */
    @NonNull
    public static SearchResultsEmptyQueryStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Object mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    @Deprecated
    public static SearchResultsEmptyQueryStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SearchResultsEmptyQueryStateCmBinding) ViewDataBinding.inflateInternal(inflater, com.landetor.classical_music.R.layout.search_results_empty_query_state_cm, root, attachToRoot, component);
    }


    /**
     * Always inflates detached, with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static SearchResultsEmptyQueryStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SearchResultsEmptyQueryStateCmBinding) ViewDataBinding.inflateInternal(inflater, com.landetor.classical_music.R.layout.search_results_empty_query_state_cm, null, false, component);
    }


    /**
     * Wraps a view that was already inflated from this layout, delegating with a null component.
     */
    public static SearchResultsEmptyQueryStateCmBinding bind(@NonNull View view) {
        Object mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }


    @Deprecated
    public static SearchResultsEmptyQueryStateCmBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchResultsEmptyQueryStateCmBinding) ViewDataBinding.bind(component, view, com.landetor.classical_music.R.layout.search_results_empty_query_state_cm);
    }

    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
