/*
 * Declares the search screen binding: a search view, a message text and four included bindings,
 * one per search state (initial, results list, found results, no results), plus the fragment and
 * view model variables. SearchFragmentBindingImpl implements the setters and pushes the view
 * model's state into each included binding.
 */
package app.binding;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ringtones.search.SearchViewModel;
import com.landetor.ringtones.ui.fragments.SearchFragment;

public abstract class SearchFragmentBinding extends ViewDataBinding {
public final SearchInitialStateBinding initialState;
public final SearchResultsListBinding resultsList;
public final SearchBinding foundResultsState;
public final ItemBinding noResultsState;
public final SearchView searchView;
public final TextView messageView;
public SearchFragment fragment;
public SearchViewModel viewState;

    public SearchFragmentBinding(DataBindingComponent binder, View root, SearchInitialStateBinding initialState,
              SearchResultsListBinding resultsList,
              SearchBinding foundResultsState,
              ItemBinding noResultsState,
              SearchView searchView, TextView messageView) {
        // Five observable local fields: the four included bindings and the view model's search
        // state LiveData.
        super(binder, root, 5);
        this.initialState = initialState;
        this.resultsList = resultsList;
        this.foundResultsState = foundResultsState;
        this.noResultsState = noResultsState;
        this.searchView = searchView;
        this.messageView = messageView;
        }

    public abstract void setFragment(SearchFragment fragment);

    public abstract void setViewState(SearchViewModel viewState);

}
