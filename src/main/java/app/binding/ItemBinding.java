/*
 * Abstract binding base that holds a title and a subtitle text view and a mutable
 * SearchResultsViewState, leaving setViewState to the implementation.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

public abstract class ItemBinding extends ViewDataBinding {

    public SearchResultsViewState viewState;

    public final TextView subtitleView;

    public final TextView titleView;

    public ItemBinding(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView) {
        // Zero locally observed fields are declared, so the base class tracks none.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewState(SearchResultsViewState viewState);
}
