/*
 * Drives the search screen. It reads the current SearchResultsViewState from the view model's
 * searchState LiveData and hands that same state to all four included state bindings, gives the
 * fragment to the found-results binding, and sets the hint text. Setters and LiveData changes
 * record dirty bits and request a rebind; executeBindings consumes the bits and then runs each
 * included binding, so the whole screen updates in one pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also fan out to the four included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.R;
import app.ringtones.search.SearchViewModel;
import com.landetor.common.ui.viewstate.SearchResultsViewState;
import com.landetor.ringtones.ui.fragments.SearchFragment;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers the four state layouts as includes of the root at binding slots 2 to 5;
        // sViewsWithIds puts the search view at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"search_results_initial_state", "search_results_empty_query_state", "search_results_found_results_state", "search_results_no_results_state"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.search_results_initial_state, R.layout.search_results_empty_query_state, R.layout.search_results_found_results_state, R.layout.search_results_no_results_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.landetor.ringtones.R.id.search_view, 6);
    }
    /* flag mapping
        flag 0 (0x1L): resultsList
        flag 1 (0x2L): viewState.searchState
        flag 2 (0x4L): noResultsState
        flag 3 (0x8L): initialState
        flag 4 (0x10L): foundResultsState
        flag 5 (0x20L): fragment
        flag 6 (0x40L): viewState
        flag 7 (0x80L): null
    flag mapping end*/
    public long mDirtyFlags;

    public SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, SearchInitialStateBinding initialState,
            SearchResultsListBinding resultsList, SearchBinding foundResultsState, ItemBinding noResultsState,
            SearchView searchView, TextView messageView) {
        // This constructor does not call invalidateAll, so mDirtyFlags starts at 0 and nothing
        // binds until invalidateAll or a setter runs.
        super(bindingComponent, root, initialState, resultsList, foundResultsState, noResultsState, searchView, messageView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 falls in the masks 0xc2, 0xa0 and 0x80, so a full rebind sets the
                // state, the fragment and the hint.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so their own fixed texts and visibility are
        // rebound in the same pass.
        foundResultsState.invalidateAll();
        initialState.invalidateAll();
        resultsList.invalidateAll();
        noResultsState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for the screen.
        if (foundResultsState.hasPendingBindings()) {
            return true;
        }
        if (initialState.hasPendingBindings()) {
            return true;
        }
        if (resultsList.hasPendingBindings()) {
            return true;
        }
        if (noResultsState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives each included binding the same owner, so any LiveData they bind follows the
        // screen's lifecycle.
        foundResultsState.setLifecycleOwner(lifecycleOwner);
        initialState.setLifecycleOwner(lifecycleOwner);
        resultsList.setLifecycleOwner(lifecycleOwner);
        noResultsState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((SearchFragment) variable);
        }
        else if (8257545 == variableId) {
            setViewState((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(SearchFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // The fragment's variable id is 1; the change reaches only foundResultsState, through mask
        // 0xa0.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewState(SearchViewModel ViewState) {
        this.viewState = ViewState;
        synchronized(this) {
            // Bit 0x40 makes executeBindings re-read searchState from the new view model and
            // re-register its LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8257545);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 map to flag bits 0x1 to 0x10 as the flag mapping lists; id 1 is the
        // searchState LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeResultsList((SearchResultsListBinding) object, fieldId);
            case 1 :
                return onChangeViewState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeNoResultsState((ItemBinding) object, fieldId);
            case 3 :
                return onChangeInitialState((SearchInitialStateBinding) object, fieldId);
            case 4 :
                return onChangeFoundResultsState((SearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultsList(SearchResultsListBinding ResultsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewState(androidx.lifecycle.MutableLiveData ViewState, int fieldId) {
        // Only field id 0 sets the flag; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoResultsState(ItemBinding NoResultsState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInitialState(SearchInitialStateBinding InitialState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFoundResultsState(SearchBinding FoundResultsState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchFragment fragment = this.fragment;
        SearchViewModel viewState = this.viewState;
        androidx.lifecycle.LiveData searchStateLiveData = null;
        SearchResultsViewState searchStateValue = null;
        // Mask 0xc2 means a LiveData value change (0x2), a new view model (0x40) or a full rebind
        // (0x80). For example, setViewState alone gives 0x40, which passes this mask but not 0xa0,
        // so the fragment is not pushed again.
        if ((dirtyFlags & 0xc2L) != 0) {
                if (viewState != null) {
                    // read viewState.searchState
                    searchStateLiveData = viewState.getSearchState();
                }
            // Runs even when the LiveData is null, so replacing the view model with null drops the
            // old observation at local id 1.
            updateLiveDataRegistration(1, searchStateLiveData);
            if (searchStateLiveData != null) {
                // read the current value of viewState.searchState
                searchStateValue = (SearchResultsViewState) searchStateLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // All four bindings get the same value, which is null while there is no view model or
            // no LiveData value yet.
            this.initialState.setViewState(searchStateValue);
            this.resultsList.setViewState(searchStateValue);
            this.foundResultsState.setViewState(searchStateValue);
            this.noResultsState.setViewState(searchStateValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.foundResultsState.setFragment(fragment);
        }
        // The hint is a fixed resource, so it is set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.messageView.setText(R.string.search_ringtone_query_hint);
        }
        // Runs each included binding now, after its inputs were set above, so it reflects this
        // pass rather than a later frame.
        executeBindingsOn(foundResultsState);
        executeBindingsOn(initialState);
        executeBindingsOn(resultsList);
        executeBindingsOn(noResultsState);
    }
    /** Public for the module's data binding mapper, which sets the root tag once the binding is built. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /** Public for the module's data binding mapper, which registers the included bindings. */
    @Override
    public void setContainedBinding(ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }
}
