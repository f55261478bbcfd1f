package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Slot mapping for a wallpapers layout with includes whose binding is written in Kotlin: Kotlin
 * cannot publish ViewDataBinding's protected IncludedLayouts type, so the binding holds its includes
 * as Object and they are passed on here.
 */
public abstract class IncludedLayoutSlots extends ViewDataBinding {
    private IncludedLayoutSlots() {
        super((DataBindingComponent) null, null, 0);
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, (ViewDataBinding.IncludedLayouts) includes, viewsWithIds);
    }
}
