/*
 * Abstract binding for the initial search layout. It holds the browse-all and categories labels,
 * the categories RecyclerView, a SearchFragmentCM and the current view state. Two abstract setters
 * let a subclass store each variable and mark it dirty, and the getters return what was stored.
 * Every static inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the search_results_initial_state_cm layout. A null component is used
 * whenever the caller gives none.
 */
package com.landetor.classical_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.classical_music.ui.fragment.SearchFragmentCM;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

public abstract class SearchResultsInitialStateCmBinding extends ViewDataBinding {

    @NonNull
    public final TextView browseAllLabel;
    @NonNull
    public final TextView categoriesLabel;
    /**
     * Located by id, and no binding code here fills it.
     */
    @NonNull
    public final RecyclerView mpCategoriesRecyclerView;

    /**
     * Read only when browseAllLabel is clicked, not while rebinding. If it is null, the click does
     * nothing.
     */
    protected SearchFragmentCM mFragment;
    /**
     * The subclass tests this value's type to decide the root's visibility.
     */
    protected SearchResultsViewState mViewState;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged, and the subclass passes 0.
     */
    public SearchResultsInitialStateCmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView browseAllLabel
        , TextView categoriesLabel
        , RecyclerView mpCategoriesRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browseAllLabel = browseAllLabel;
        this.categoriesLabel = categoriesLabel;
        this.mpCategoriesRecyclerView = mpCategoriesRecyclerView;
    }
    /**
     * The subclass stores the fragment, sets bit 0x2 and requests a rebind.
     */
    public abstract void setFragment(@Nullable SearchFragmentCM fragment);

    @Nullable
    public SearchFragmentCM getFragment() {
        return mFragment;
    }

    /**
     * The subclass stores the state, sets bit 0x1 and requests a rebind.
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
    public static SearchResultsInitialStateCmBinding inflate(@NonNull LayoutInflater inflater) {
        Object mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    /**
     * attachToRoot decides whether the layout is added to root or only takes layout parameters
     * from it.
     */
    @NonNull
    public static SearchResultsInitialStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Object mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    @Deprecated
    public static SearchResultsInitialStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SearchResultsInitialStateCmBinding) ViewDataBinding.inflateInternal(inflater, com.landetor.classical_music.R.layout.search_results_initial_state_cm, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static SearchResultsInitialStateCmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SearchResultsInitialStateCmBinding) ViewDataBinding.inflateInternal(inflater, com.landetor.classical_music.R.layout.search_results_initial_state_cm, null, false, component);
    }


    /**
     * Wraps a view already inflated from this layout, delegating with a null component.
     */
    public static SearchResultsInitialStateCmBinding bind(@NonNull View view) {
        Object mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }


    @Deprecated
    public static SearchResultsInitialStateCmBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchResultsInitialStateCmBinding) ViewDataBinding.bind(component, view, com.landetor.classical_music.R.layout.search_results_initial_state_cm);
    }

    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
