/*
 * Declares a binding with two TextViews and a search-results view state; subclasses implement
 * setViewState and decide how the stored state drives the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.viewstate.SearchResultsViewState;

public abstract class TextPairBinding extends ViewDataBinding {

    public SearchResultsViewState mViewState;
    public final TextView firstText;
    public final TextView secondText;

    public TextPairBinding(DataBindingComponent bindingComponent, View root,
                                 TextView firstText, TextView secondText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setViewState(SearchResultsViewState viewState);
}
