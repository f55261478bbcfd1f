package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.state.SearchUiState;

/**
 * Base binding that holds the results RecyclerView and the SearchUiState passed down from the
 * search screen.
 */
public abstract class SearchResultsListBinding extends ViewDataBinding {
public final RecyclerView resultsList;
public SearchUiState viewState;

    public SearchResultsListBinding(DataBindingComponent binder, View root, RecyclerView resultsList) {
        super(binder, root, 0);
        this.resultsList = resultsList;
        }

    public abstract void setViewState(SearchUiState viewState);

}
