/*
 * Implements the categories fragment binding, which has no variables or observed values. Its
 * static table makes mapBindings place two views, found by id, into fixed slots. The constructor
 * then binds the included list from slot 1 and passes it to the superclass. Dirty tracking comes
 * down to one bit that invalidateAll sets and executeBindings clears, so hasPendingBindings is
 * true only between those two calls.
 */
package com.landetor.classical_music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.R;

public class FragmentCateogriesCmBindingImpl extends FragmentCateogriesCmBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        // Maps view ids to slots: includeList goes to slot 1 and view to slot 2, with slot 0
        // holding the root.
        sViewsWithIds.put(R.id.includeList, 1);
        sViewsWithIds.put(R.id.view, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCateogriesCmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCateogriesCmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included list gets its own binding through bind when its view was found; if slot 1
        // is empty, null is passed.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.landetor.classical_music.databinding.ViewCategoriesListCmBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after it has been found, as the other bound views do.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty state; it stays set until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
