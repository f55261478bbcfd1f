/*
 * Binding for the wallpapers fragment layout that accepts three variables but binds none of them:
 * setVariable casts and drops each value, and executeBindings only clears the dirty bits. The view
 * references come from ControlsBinding through the constructor, and sViewsWithIds lists the two
 * id-only views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.wallpaper.detail.WallpaperLongClickViewModel;

import com.landetor.wallpapers.ui.fragments.WallpapersFragment;

public final class WallpapersFragmentBinding extends ControlsBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.landetor.wallpapers.R.id.include_list, 1);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.contentLayout, 2);
    }

    public long mDirtyFlags;

    public WallpapersFragmentBinding(DataBindingComponent bindingComponent, View root,
            RecyclerBinding recyclerBinding, ConstraintLayout layout) {
        super(bindingComponent, root, recyclerBinding, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks work pending, but the pass that follows changes no view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variables are only type-checked; this layout does not bind them.
        if (1 == variableId) {
            // The cast throws ClassCastException for a value of the wrong type, even though the
            // value is then dropped.
            WallpapersFragment fragment = (WallpapersFragment) variable;
        }
        else if (8192003 == variableId) {
            String categoryName = (String) variable;
        }
        else if (8192011 == variableId) {
            WallpaperLongClickViewModel onLongClickViewModel = (WallpaperLongClickViewModel) variable;
        }
        else {
            // Unknown ids return false; the three known ids return true although nothing is
            // stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bits is all this pass does, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    /** The mapper sets the root tag from outside (protected in ViewDataBinding). */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
