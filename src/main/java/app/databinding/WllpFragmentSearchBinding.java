/*
 * Connects the search screen to a SearchViewModel. executeBindings observes the view model's
 * uiState LiveData, reads the current SearchResultsViewState and passes it to all four included
 * state bindings, which then run their own bindings at once. setViewModel and onFieldChange record
 * what changed as dirty bits and ask for a rebind. The fields keep direct handles to the search
 * field, a text view, and the two result lists reached through the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.detail.SearchViewModel;
import com.landetor.common.ui.viewstate.SearchResultsViewState;
import com.landetor.wallpapers.ui.fragments.WllpSearchFragment;

/**
 * Binding of wllp_fragment_search (the code also names it WllpSearchFragmentBinding): the search
 * field and the four included result states (initial with the most popular categories, empty
 * query, found results, no results); each state shows for its SearchResultsViewState.
 */
public class WllpFragmentSearchBinding extends ViewDataBinding {
    /**
     * The binding has seven view slots. Slot 0 is the root that holds the includes, slots 2 to 5
     * are the included layouts, and slot 6 is the search view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The i-th entry of the names, slots and layout ids arrays all describe the same include,
        // so the three arrays must stay in the same order.
        sIncludes.setIncludes(0,
            new String[] {"wllp_search_results_initial_state", "wllp_search_results_empty_query_state",
                "wllp_search_results_found_results_state", "wllp_search_results_no_results_state"},
            new int[] {2, 3, 4, 5},
            new int[] {com.landetor.wallpapers.R.layout.wllp_search_results_initial_state,
                com.landetor.wallpapers.R.layout.wllp_search_results_empty_query_state,
                com.landetor.wallpapers.R.layout.wllp_search_results_found_results_state,
                com.landetor.wallpapers.R.layout.wllp_search_results_no_results_state});
        sViewsWithIds.put(com.landetor.wallpapers.R.id.search_view, 6);
    }

    /** The found-results list. */
    public static final class ResultsLayout {
        public final RecyclerView searchResultsList;
        /**
         * Both fields hold the same RecyclerView, so either name reaches the found-results list.
         */
        public final RecyclerView recyclerView;

        ResultsLayout(RecyclerView list) {
            this.searchResultsList = list;
            this.recyclerView = list;
        }
    }

    /** The most popular categories of the initial state. */
    public static final class MostPopularLayout {
        public final RecyclerView mostPopularList;

        MostPopularLayout(RecyclerView list) {
            this.mostPopularList = list;
        }
    }

    public final WllpSearchResultsEmptyQueryStateBinding emptyQueryState;
    public final SearchFoundResultsStateBinding foundResultsState;
    public final SearchFragmentBinding initialState;
    public final TextPairBinding noResultsState;
    public final SearchView searchView;
    public final TextView textView;
    public final ResultsLayout searchResultsLayout;
    /**
     * searchResults is the same ResultsLayout object as searchResultsLayout. The lists are read
     * from the included bindings in this constructor, so those bindings must already exist here.
     */
    public final ResultsLayout searchResults;
    public final MostPopularLayout mostPopularLayout;
    /**
     * Bit 0x1 means uiState changed, 0x2 means a view model was set, and 0x4 means everything is
     * invalid. Any nonzero value means a rebind is due.
     */
    public long mDirtyFlags;
    public WllpSearchFragment mFragment;
    public SearchViewModel mViewModel;

    public WllpFragmentSearchBinding(DataBindingComponent bindingComponent, View root,
                                     WllpSearchResultsEmptyQueryStateBinding emptyQueryState,
                                     SearchFoundResultsStateBinding foundResultsState, SearchFragmentBinding initialState,
                                     TextPairBinding noResultsState, SearchView searchView, TextView textView) {
        // The 1 is the count of observable local fields. The only one, id 0, is the view model's
        // uiState.
        super(bindingComponent, root, 1);
        this.emptyQueryState = emptyQueryState;
        this.foundResultsState = foundResultsState;
        this.initialState = initialState;
        this.noResultsState = noResultsState;
        this.searchView = searchView;
        this.textView = textView;
        this.searchResultsLayout = new ResultsLayout(foundResultsState.recyclerView);
        this.searchResults = searchResultsLayout;
        this.mostPopularLayout = new MostPopularLayout(initialState.resultsList);
    }

    /**
     * The fragment is handed only to the initial state binding. No dirty bit is set here.
     */
    public void setFragment(WllpSearchFragment fragment) {
        this.mFragment = fragment;
        initialState.setFragment(fragment);
    }

    /**
     * Bit 0x2 is set under the lock before the rebind request, so the next executeBindings
     * registers and reads the new model's uiState.
     */
    public void setViewModel(SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void setContainedBinding(ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are replaced by the all-invalid
            // bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return emptyQueryState.hasPendingBindings() || foundResultsState.hasPendingBindings()
            || initialState.hasPendingBindings() || noResultsState.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatch is by the argument's runtime type and variableId is ignored. A null or any
        // other type returns false and changes nothing.
        if (variable instanceof SearchViewModel) {
            setViewModel((SearchViewModel) variable);
        } else if (variable instanceof WllpSearchFragment) {
            setFragment((WllpSearchFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    /** The view model's uiState changed. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the uiState registered in executeBindings, is watched. Returning
        // true makes the base class schedule a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the view model is read, so a change reported during
            // this pass sets a bit again and causes another pass.
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = mViewModel;
        // Registering under id 0 replaces the earlier LiveData, so the old model's uiState is no
        // longer watched. A null model removes the registration.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.getUiState() : null);
        // With no view model every state binding receives null. The empty query state, for
        // example, then hides itself.
        SearchResultsViewState state = viewModel != null ? viewModel.getUiState().getValue() : null;
        emptyQueryState.setViewState(state);
        foundResultsState.setViewState(state);
        initialState.setViewState(state);
        noResultsState.setViewState(state);
        // Running the included bindings here applies all four states in this same pass, instead of
        // waiting for the rebinds their setViewState requested.
        executeBindingsOn(emptyQueryState);
        executeBindingsOn(foundResultsState);
        executeBindingsOn(initialState);
        executeBindingsOn(noResultsState);
    }
}
