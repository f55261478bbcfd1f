/*
 * Holds the results RecyclerView under two names, plus a public view state field whose setter is
 * left to the implementing binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

/**
 * Binding of wllp_search_results_found_results_state (Impl RecyclerBindingImpl): the results list
 * of the wallpapers search, shown for FoundResultsState.
 */
public abstract class SearchFoundResultsStateBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final RecyclerView searchResultsList;
    public SearchResultsViewState mViewState;

    protected SearchFoundResultsStateBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        // Same object as recyclerView; an adapter or layout manager set through either name
        // applies to both.
        this.searchResultsList = recyclerView;
    }

    public abstract void setViewState(SearchResultsViewState viewState);
}
