/*
 * Abstract binding base for a search screen section. It keeps the title, subtitle and results list
 * views, plus two mutable bound values, the owning SearchFragment and a SearchResultsViewState.
 * Each of these values is replaced through its own abstract setter.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

import com.landetor.ringtones.ui.fragments.SearchFragment;

public abstract class SearchBinding extends ViewDataBinding {

    /**
     * Null until setFragment is called.
     */
    public SearchFragment fragment;

    public SearchResultsViewState viewState;

    public final TextView subtitleView;

    public final TextView titleView;

    public final RecyclerView resultsList;

    public SearchBinding(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView, RecyclerView resultsList) {
        // No locally observed fields are declared, so the base class tracks none.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.resultsList = resultsList;
    }

    public abstract void setFragment(SearchFragment fragment);
    public abstract void setViewState(SearchResultsViewState viewState);
}
