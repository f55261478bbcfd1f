package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Gives the ringtones module's data binding mapper the slot mapping of ViewDataBinding (protected
 * there, so only a subclass can call it): the views of an inflated layout, by their binding_N tag
 * or by the view id -> slot map, with included layouts bound in their slots.
 */
public abstract class BindingSlots extends ViewDataBinding {
    private BindingSlots() {
        super((DataBindingComponent) null, null, 0);
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }
}
