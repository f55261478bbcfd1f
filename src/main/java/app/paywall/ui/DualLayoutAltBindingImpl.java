/*
 * Gives the two-region layout a binding with no bound expressions. executeBindings only clears
 * dirtyFlags, and setVariable recognises just variable id 4. viewIdMap places R.id.adLayout at
 * slot 1. The views arrive ready-made through the constructor, and mapBindings and setRootTag are
 * opened so the code that builds this binding can call them.
 */
package app.paywall.ui;

import com.landetor.classes.R;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public final class DualLayoutAltBindingImpl extends DualLayoutAltBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings is false
     * until something invalidates this binding.
     */
    public long dirtyFlags;

    static {
        // Puts the adLayout view, which carries only an id, in slot 1 of the array that
        // mapBindings returns.
        viewIdMap.put(R.id.adLayout, 1);
    }

    /**
     * There are no views to update, so a pass only resets the flags, which makes
     * hasPendingBindings false again.
     */
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean isDirty = this.dirtyFlags != 0;
            if (isDirty) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 2 and requests a rebind; the resulting pass only clears it.
     */
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int id, Object obj, int genId) {
        return false;
    }

    /**
     * Returns true only for id 4, telling the caller the variable belongs to this layout. A
     * non-String value for that id throws ClassCastException at the cast.
     */
    public final boolean setVariable(int id, Object var) {
        boolean setCallback = true;
        if (4 != id) {
            setCallback = false;
        } else {
            String cv = (String) var;
        }
        return setCallback;
    }

    public DualLayoutAltBindingImpl(DataBindingComponent dataBindingComponent, View view, RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        super(dataBindingComponent, view, relativeLayout, relativeLayout2);
    }

    // The module's DataBinderMapperImpl builds this binding from the inflated views, so the
    // ViewDataBinding steps it takes (protected there) are opened to it here.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

}
