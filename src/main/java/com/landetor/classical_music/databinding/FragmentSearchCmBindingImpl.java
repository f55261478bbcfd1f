/*
 * Binds the search screen. It watches the view model's searchResultsViewState LiveData and pushes
 * its current value to all four included result-state bindings. It hands the fragment to the
 * initial-state binding only and sets the title text. A bit mask, read and written under
 * synchronized(this), records what changed. Setters, LiveData notifications and invalidateAll
 * raise bits, and executeBindings copies and clears the mask, then updates only the parts whose
 * bits match. It always finishes by running each included binding's own pending bindings.
 */
package com.landetor.classical_music.databinding;

import com.landetor.classes.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchCmBindingImpl extends FragmentSearchCmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven slots of the bindings array. All four layouts are included under slot
        // 0, at slots 2 to 5, and each is inflated as its own child binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"search_results_initial_state_cm", "search_results_empty_query_state_cm", "search_results_found_results_state_cm", "search_results_no_results_state_cm"},
            new int[] {2, 3, 4, 5},
            new int[] {com.landetor.classical_music.R.layout.search_results_initial_state_cm, com.landetor.classical_music.R.layout.search_results_empty_query_state_cm, com.landetor.classical_music.R.layout.search_results_found_results_state_cm, com.landetor.classical_music.R.layout.search_results_no_results_state_cm});
        sViewsWithIds = new android.util.SparseIntArray();
        // The SearchView has no expression and is found by id into slot 6; slot 1 holds the title.
        sViewsWithIds.put(com.landetor.classical_music.R.id.search_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchCmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, title 1, the four includes 2 to 5, and the SearchView 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchCmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed-field slots, 0 to 4, which are the localFieldId values that onFieldChange
        // switches on. Slot 1 is the view state LiveData; the others are the included bindings.
        super(bindingComponent, root, 5
            , (com.landetor.classical_music.databinding.SearchResultsEmptyQueryStateCmBinding) bindings[3]
            , (com.landetor.classical_music.databinding.SearchResultsFoundResultsStateCmBinding) bindings[4]
            , (com.landetor.classical_music.databinding.SearchResultsInitialStateCmBinding) bindings[2]
            , (com.landetor.classical_music.databinding.SearchResultsNoResultsStateCmBinding) bindings[5]
            , (android.widget.SearchView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties each included binding to this one, so their bindings are run from this binding's
        // executeBindings.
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
                // Sets only 0x80, then invalidates every child. 0x80 falls inside the masks 0xc2,
                // 0xa0 and 0x80, so the next pass re-reads the view state, pushes the fragment and
                // resets the title.
                mDirtyFlags = 0x80L;
        }
        searchResultsInitial.invalidateAll();
        searchResultsEmptyQuery.invalidateAll();
        searchResultsFoundResults.invalidateAll();
        searchResultsNoResults.invalidateAll();
        requestRebind();
    }

    /**
     * Also true if any child still has pending bindings, even when this binding's own mask is
     * clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Id 1 sets the fragment and 8060936 the view model; other ids return false, and a value
        // of the wrong type throws at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((com.landetor.classical_music.ui.fragment.SearchFragmentCM) variable);
        }
        else if (8060936 == variableId) {
            setViewModel((com.landetor.classical_music.ui.viewmodel.SearchViewModelCM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.landetor.classical_music.ui.fragment.SearchFragmentCM Fragment) {
        // Bit 0x20 lies only in mask 0xa0, so the next pass just passes the fragment to the
        // initial-state binding.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.landetor.classical_music.ui.viewmodel.SearchViewModelCM ViewModel) {
        // Bit 0x40 lies in mask 0xc2, so the next pass re-reads searchResultsViewState from the
        // new model and moves the LiveData observer to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8060936);
        super.requestRebind();
    }

    /**
     * Children get the same owner, so their LiveData observers follow this screen's lifecycle, not
     * one of their own.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchResultsInitial.setLifecycleOwner(lifecycleOwner);
        searchResultsEmptyQuery.setLifecycleOwner(lifecycleOwner);
        searchResultsFoundResults.setLifecycleOwner(lifecycleOwner);
        searchResultsNoResults.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change in an observed slot to a handler that raises that slot's bit. Only the
     * LiveData bit (0x2) falls in a mask that executeBindings acts on. The child bits select no
     * parent work, since the children are run anyway at the end of each pass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultsFoundResults((com.landetor.classical_music.databinding.SearchResultsFoundResultsStateCmBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResultsViewState((androidx.lifecycle.MutableLiveData<com.landetor.common.ui.viewstate.SearchResultsViewState>) object, fieldId);
            case 2 :
                return onChangeSearchResultsNoResults((com.landetor.classical_music.databinding.SearchResultsNoResultsStateCmBinding) object, fieldId);
            case 3 :
                return onChangeSearchResultsEmptyQuery((com.landetor.classical_music.databinding.SearchResultsEmptyQueryStateCmBinding) object, fieldId);
            case 4 :
                return onChangeSearchResultsInitial((com.landetor.classical_music.databinding.SearchResultsInitialStateCmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResultsFoundResults(com.landetor.classical_music.databinding.SearchResultsFoundResultsStateCmBinding SearchResultsFoundResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new LiveData value arrives as fieldId 0 and raises 0x2, so the next pass reads getValue
     * again and pushes it to all four children.
     */
    private boolean onChangeViewModelSearchResultsViewState(androidx.lifecycle.MutableLiveData<com.landetor.common.ui.viewstate.SearchResultsViewState> ViewModelSearchResultsViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsNoResults(com.landetor.classical_music.databinding.SearchResultsNoResultsStateCmBinding SearchResultsNoResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsEmptyQuery(com.landetor.classical_music.databinding.SearchResultsEmptyQueryStateCmBinding SearchResultsEmptyQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultsInitial(com.landetor.classical_music.databinding.SearchResultsInitialStateCmBinding SearchResultsInitial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, after setViewModel the mask is 0x40. 0x40 & 0xc2 is nonzero, so the view state
     * is re-read and pushed. 0x40 & 0xa0 and 0x40 & 0x80 are both 0, so the fragment and title are
     * left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.landetor.common.ui.viewstate.SearchResultsViewState> viewModelSearchResultsViewState = null;
        com.landetor.classical_music.ui.fragment.SearchFragmentCM fragment = mFragment;
        com.landetor.classical_music.ui.viewmodel.SearchViewModelCM viewModel = mViewModel;
        com.landetor.common.ui.viewstate.SearchResultsViewState viewModelSearchResultsViewStateGetValue = null;

        if ((dirtyFlags & 0xc2L) != 0) {



                // A null view model leaves the LiveData null, so the children receive a null view
                // state.
                if (viewModel != null) {
                    // read viewModel.searchResultsViewState
                    viewModelSearchResultsViewState = viewModel.getSearchResultsViewState();
                }
                // Re-registers slot 1 on each matching pass. Passing null, or a different
                // LiveData, drops the observer on the previous one.
                updateLiveDataRegistration(1, viewModelSearchResultsViewState);


                if (viewModelSearchResultsViewState != null) {
                    // read viewModel.searchResultsViewState.getValue()
                    viewModelSearchResultsViewStateGetValue = viewModelSearchResultsViewState.getValue();
                }
        }
        // Same mask as the read above, so the children always get the value computed in this same
        // pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.searchResultsEmptyQuery.setViewState(viewModelSearchResultsViewStateGetValue);
            this.searchResultsFoundResults.setViewState(viewModelSearchResultsViewStateGetValue);
            this.searchResultsInitial.setViewState(viewModelSearchResultsViewStateGetValue);
            this.searchResultsNoResults.setViewState(viewModelSearchResultsViewStateGetValue);
        }
        // 0xa0 combines the fragment bit 0x20 and the full-invalidate bit 0x80; only the
        // initial-state child takes a fragment.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.searchResultsInitial.setFragment(fragment);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on full invalidation, since the title comes from a fixed string resource.
            this.titleSearch.setText(R.string.search_title);
        }
        // Children run on every pass whatever the parent's bits, so their pending changes are
        // applied in the same pass as the parent's.
        androidx.databinding.ViewDataBinding.executeBindingsOn(searchResultsInitial);
        androidx.databinding.ViewDataBinding.executeBindingsOn(searchResultsEmptyQuery);
        androidx.databinding.ViewDataBinding.executeBindingsOn(searchResultsFoundResults);
        androidx.databinding.ViewDataBinding.executeBindingsOn(searchResultsNoResults);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L):   searchResultsFoundResults
        flag 1 (0x2L):   viewModel.searchResultsViewState
        flag 2 (0x4L):   searchResultsNoResults
        flag 3 (0x8L):   searchResultsEmptyQuery
        flag 4 (0x10L):   searchResultsInitial
        flag 5 (0x20L):   fragment
        flag 6 (0x40L):   viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
