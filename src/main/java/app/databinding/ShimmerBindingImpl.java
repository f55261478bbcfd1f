/*
 * Implements the shimmer binding with no binding expressions: the views arrive ready-made through
 * the constructor, and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.wallpaper.detail.LoadingWallpaperViewModel;

public final class ShimmerBindingImpl extends ShimmerBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the overlay and shimmer view ids to slots 2 and 3 for mapBindings.
        sViewsWithIds.put(com.landetor.wallpapers.R.id.overlay_view, 2);
        sViewsWithIds.put(com.landetor.wallpapers.R.id.shimmer_layout, 3);
    }

    public ShimmerBindingImpl(DataBindingComponent bindingComponent, View root,
                              ShimmerFrameLayout shimmerLayout, View contentView) {
        // The constructor neither maps views, sets the root tag nor calls invalidateAll, and
        // mDirtyFlags starts at 0, so hasPendingBindings stays false until invalidateAll runs.
        super(bindingComponent, root, shimmerLayout, contentView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // The value is still cast, so an object that is not a LoadingWallpaperViewModel throws;
        // every other id returns false.
        if (8192011 == variableId) {
            // accepted but not bound in this layout
            LoadingWallpaperViewModel callback = (LoadingWallpaperViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, because no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    /** The mapper sets the root tag from outside (protected in ViewDataBinding). */
    @Override
    public void setRootTag(View view) {
        // Only widens access; the behavior is the superclass's.
        super.setRootTag(view);
    }
}
