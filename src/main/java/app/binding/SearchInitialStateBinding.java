package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

/**
 * Base binding for the search screen's initial state: a title and a subtitle, the most popular
 * categories list, plus the SearchResultsViewState that controls them.
 */
public abstract class SearchInitialStateBinding extends ViewDataBinding {
public final TextView titleText;
public final TextView subtitleText;
public final RecyclerView recyclerView;
public SearchResultsViewState viewState;

    public SearchInitialStateBinding(DataBindingComponent binder, View root, TextView titleText, TextView subtitleText, RecyclerView recyclerView) {
        super(binder, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        }

    public abstract void setViewState(SearchResultsViewState viewState);

}
