/*
 * Declares the search screen's binding: two TextViews and a RecyclerView supplied by a concrete
 * subclass, plus the current view state and the WllpSearchFragment that owns the screen.
 * Subclasses implement both setters, and the fields hold whatever was last set so binding and
 * click handling can read them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import com.landetor.wallpapers.ui.fragments.WllpSearchFragment;

public abstract class SearchFragmentBinding extends ViewDataBinding {

    public SearchResultsViewState mViewState;
    public WllpSearchFragment mFragment;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final RecyclerView resultsList;

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root,
                                 TextView primaryText, TextView secondaryText,
                                 RecyclerView resultsList) {
        super(bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.resultsList = resultsList;
    }

    public abstract void setViewState(SearchResultsViewState viewState);

    public abstract void setFragment(WllpSearchFragment fragment);
}
