/*
 * Holds the two views of a layout with no variables: a ListHolder include and the root
 * ConstraintLayout. The 0 passed to the base constructor means it observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    public final ListHolder promoContent;
    public final ConstraintLayout container;

    public ContentBinding(DataBindingComponent bindingComponent, View root, ListHolder promoContent, ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.promoContent = promoContent;
        this.container = container;
    }
}
