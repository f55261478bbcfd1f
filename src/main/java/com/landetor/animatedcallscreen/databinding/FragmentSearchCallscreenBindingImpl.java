/*
 * Feeds the view model's search-results state into four included state layouts and keeps them in
 * step with this binding. Changes arrive three ways: through the two setters, through the LiveData
 * observer on local field 1, and through change notices from the child bindings. Each sets its own
 * bit in mDirtyFlags. executeBindings reads and clears the bits and re-reads the LiveData when the
 * view model or its value changed. It then pushes that value to all four children, passes the
 * fragment to the initial-state child, and runs each child's pending bindings. A lifecycle owner
 * must be set for the LiveData to be observed.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.classes.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen;
import com.landetor.animatedcallscreen.ui.viewmodels.SearchFragmentCallScreenViewModel;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

public class FragmentSearchCallscreenBindingImpl extends FragmentSearchCallscreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in total. The four include layouts sit inside view 0 and land in
        // slots 2 to 5, in the same order as the layout names.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"search_results_initial_state_callscreen", "search_results_empty_query_state_callscreen", "search_results_found_results_state_callscreen", "search_results_no_results_state_callscreen"}
            , new int[] {2, 3, 4, 5}
            , new int[] {com.landetor.animatedcallscreen.R.layout.search_results_initial_state_callscreen, com.landetor.animatedcallscreen.R.layout.search_results_empty_query_state_callscreen, com.landetor.animatedcallscreen.R.layout.search_results_found_results_state_callscreen, com.landetor.animatedcallscreen.R.layout.search_results_no_results_state_callscreen});
        sViewsWithIds = new SparseIntArray();
        // The search field is the only view located by id, in slot 6; slot 1, the title, is found
        // without an id.
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.search_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits 0x1, 0x4, 0x8 and 0x10 are child-binding changes, 0x2 is the LiveData value, 0x20 the
     * fragment, 0x40 the view model, and 0x80 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchCallscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 matches the slot count declared in sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchCallscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4, which onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (com.landetor.animatedcallscreen.databinding.SearchResultsEmptyQueryStateCallscreenBinding) bindings[3]
            , (com.landetor.animatedcallscreen.databinding.SearchResultsFoundResultsStateCallscreenBinding) bindings[4]
            , (com.landetor.animatedcallscreen.databinding.SearchResultsInitialStateCallscreenBinding) bindings[2]
            , (com.landetor.animatedcallscreen.databinding.SearchResultsNoResultsStateCallscreenBinding) bindings[5]
            , (android.widget.SearchView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The root ConstraintLayout has no public field, so it is kept here so its tag can be
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each child as contained in this binding, so a rebind the child requests is run
        // from this binding's pass.
        setContainedBinding(this.searchResultsEmptyQuery);
        setContainedBinding(this.searchResultsFoundResults);
        setContainedBinding(this.searchResultsInitial);
        setContainedBinding(this.searchResultsNoResults);
        this.titleSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so the first pass rebinds everything they show, not
        // only what this binding passes in.
        searchResultsInitial.invalidateAll();
        searchResultsEmptyQuery.invalidateAll();
        searchResultsFoundResults.invalidateAll();
        searchResultsNoResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each child; any child with pending work
            // keeps this binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchResultsInitial.hasPendingBindings()) {
            return true;
        }
        if (searchResultsEmptyQuery.hasPendingBindings()) {
            return true;
        }
        if (searchResultsFoundResults.hasPendingBindings()) {
            return true;
        }
        if (searchResultsNoResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the fragment and 8126478 the view model; any other id returns false.
        if (1 == variableId) {
            setFragment((SearchFragmentCallScreen) variable);
        }
        else if (8126478 == variableId) {
            setViewModel((SearchFragmentCallScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SearchFragmentCallScreen Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks only the fragment bit. With flags 0x20 the next pass re-sends the fragment but
            // skips the state block, since 0x20 & 0xc2 is 0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchFragmentCallScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 makes the next pass fetch the new view model's LiveData and move the observer
            // onto it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8126478);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is registered by updateLiveDataRegistration in executeBindings; slots 0, 2, 3 and
        // 4 are the child bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultsFoundResults((com.landetor.animatedcallscreen.databinding.SearchResultsFoundResultsStateCallscreenBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResultsViewState((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSearchResultsNoResults((com.landetor.animatedcallscreen.databinding.SearchResultsNoResultsStateCallscreenBinding) object, fieldId);
            case 3 :
                return onChangeSearchResultsEmptyQuery((com.landetor.animatedcallscreen.databinding.SearchResultsEmptyQueryStateCallscreenBinding) object, fieldId);
            case 4 :
                return onChangeSearchResultsInitial((com.landetor.animatedcallscreen.databinding.SearchResultsInitialStateCallscreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResultsFoundResults(com.landetor.animatedcallscreen.databinding.SearchResultsFoundResultsStateCallscreenBinding SearchResultsFoundResults, int fieldId) {
        // Only fieldId 0 is acted on; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResultsViewState(MutableLiveData ViewModelSearchResultsViewState, int fieldId) {
        // Runs when the observed LiveData emits; bit 0x2 makes the next pass read its new value,
        // and returning true tells the base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsNoResults(com.landetor.animatedcallscreen.databinding.SearchResultsNoResultsStateCallscreenBinding SearchResultsNoResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsEmptyQuery(com.landetor.animatedcallscreen.databinding.SearchResultsEmptyQueryStateCallscreenBinding SearchResultsEmptyQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsInitial(com.landetor.animatedcallscreen.databinding.SearchResultsInitialStateCallscreenBinding SearchResultsInitial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so LiveData used inside them is observed on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        searchResultsInitial.setLifecycleOwner(lifecycleOwner);
        searchResultsEmptyQuery.setLifecycleOwner(lifecycleOwner);
        searchResultsFoundResults.setLifecycleOwner(lifecycleOwner);
        searchResultsNoResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a change raised while binding sets a bit for the next pass
        // and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchFragmentCallScreen fragment = mFragment;
        SearchFragmentCallScreenViewModel viewModel = mViewModel;
        SearchResultsViewState viewModelSearchResultsViewStateGetValue = null;

        // view model or its search results state changed
        if ((dirtyFlags & 0xc2L) != 0) {
                // Stays null when there is no view model; passing null to
                // updateLiveDataRegistration drops any earlier observer.
                LiveData viewModelSearchResultsViewState = null;
                if (viewModel != null) {
                    viewModelSearchResultsViewState = viewModel.getSearchResultsViewState();
                }
                // Registering under slot 1 routes this LiveData's emissions to
                // onChangeViewModelSearchResultsViewState.
                updateLiveDataRegistration(1, viewModelSearchResultsViewState);

                if (viewModelSearchResultsViewState != null) {
                    // getValue can be null before the first emission, and that null then reaches
                    // all four children.
                    viewModelSearchResultsViewStateGetValue = (SearchResultsViewState) viewModelSearchResultsViewState.getValue();
                }
        }
        // 0xc2 combines full rebind 0x80, view model 0x40 and LiveData 0x02. For example, flags
        // 0x2 after an emission give 0x2 & 0xc2 = 0x2, so the new state is pushed to every child.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.searchResultsEmptyQuery.setViewState(viewModelSearchResultsViewStateGetValue);
            this.searchResultsFoundResults.setViewState(viewModelSearchResultsViewStateGetValue);
            this.searchResultsInitial.setViewState(viewModelSearchResultsViewStateGetValue);
            this.searchResultsNoResults.setViewState(viewModelSearchResultsViewStateGetValue);
        }
        // 0xa0 combines full rebind 0x80 and fragment 0x20; only the initial-state child takes the
        // fragment.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.searchResultsInitial.setFragment(fragment);
        }
        // The title has no variable input, so it is set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.titleSearch.setText(R.string.search_title);
        }
        // Runs whatever the flags are, so pending work in each child, including changes the child
        // raised itself, is applied in this same pass.
        executeBindingsOn(searchResultsInitial);
        executeBindingsOn(searchResultsEmptyQuery);
        executeBindingsOn(searchResultsFoundResults);
        executeBindingsOn(searchResultsNoResults);
    }
}
