/*
 * Abstract binding for the found-results search layout. It exposes that layout's RecyclerView and
 * the current view state, and leaves setViewState to a subclass. Every static inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * search_results_found_results_state_cm layout. A null component is used whenever the caller gives
 * none.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

public abstract class SearchResultsFoundResultsStateCmBinding extends ViewDataBinding {

    /**
     * Located by id rather than by a bound expression. Nothing in these bindings sets its adapter
     * or items.
     */
    @NonNull
    public final RecyclerView searchResultsRecyclerView;

    /**
     * Holds the last state given to setViewState. getViewState returns it, and the subclass tests
     * its type to show or hide the root.
     */
    protected SearchResultsViewState mViewState;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged, and the subclass passes 0.
     */
    public SearchResultsFoundResultsStateCmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView searchResultsRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchResultsRecyclerView = searchResultsRecyclerView;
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
     * Inflates detached with no parent, through the two-argument overload and a null component.
     */
    @NonNull
    public static SearchResultsFoundResultsStateCmBinding inflate(@NonNull LayoutInflater inflater) {
        Object mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    /**
     * attachToRoot decides whether the inflated layout is added to root or only takes layout
     * parameters from it.
     */
    @NonNull
    public static SearchResultsFoundResultsStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Object mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    @Deprecated
    public static SearchResultsFoundResultsStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SearchResultsFoundResultsStateCmBinding) ViewDataBinding.inflateInternal(inflater, com.landetor.classical_music.R.layout.search_results_found_results_state_cm, root, attachToRoot, component);
    }


    /**
     * Always inflates with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static SearchResultsFoundResultsStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SearchResultsFoundResultsStateCmBinding) ViewDataBinding.inflateInternal(inflater, com.landetor.classical_music.R.layout.search_results_found_results_state_cm, null, false, component);
    }


    /**
     * Wraps a view already inflated from this layout, delegating with a null component.
     */
    public static SearchResultsFoundResultsStateCmBinding bind(@NonNull View view) {
        Object mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }


    @Deprecated
    public static SearchResultsFoundResultsStateCmBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchResultsFoundResultsStateCmBinding) ViewDataBinding.bind(component, view, com.landetor.classical_music.R.layout.search_results_found_results_state_cm);
    }

    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
