package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

/**
 * Base binding that holds the results RecyclerView and the SearchResultsViewState passed down from the
 * search screen.
 */
public abstract class SearchResultsListBinding extends ViewDataBinding {
public final RecyclerView resultsList;
/** the list under the name the search screen reads */
public final RecyclerView recyclerView;
public SearchResultsViewState viewState;

    public SearchResultsListBinding(DataBindingComponent binder, View root, RecyclerView resultsList) {
        super(binder, root, 0);
        this.resultsList = resultsList;
        this.recyclerView = resultsList;
        }

    public abstract void setViewState(SearchResultsViewState viewState);

}
