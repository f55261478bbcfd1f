/*
 * Implements ShimmerBinding with no binding expressions, so its setters, invalidation and
 * executeBindings only manage dirtyFlags.
 */
package app.binding;
import com.landetor.ringtones.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ringtones.search.ShimmerModel;

public final class ShimmerBindingImpl extends ShimmerBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Two layout ids paired with slots 2 and 3.
        VIEW_ID_MAP.put(com.landetor.ringtones.R.id.view, 2);
        VIEW_ID_MAP.put(com.landetor.ringtones.R.id.shimmer_layout, 3);
    }

    public ShimmerBindingImpl(DataBindingComponent bindingComponent, View view, ShimmerFrameLayout shimmerLayout, View content) {
        super(bindingComponent, view, shimmerLayout, content);
    }

    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 stands for a full rebind, the only bit this class uses.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // The cast rejects a value of the wrong type with ClassCastException; after that the model
        // is discarded.
        if (8257545 == variableId) {
            // accepted by the layout but not bound to any view
            ShimmerModel model = (ShimmerModel)value;
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base constructor reserved no observable slots.
        return false;
    }

    public final void executeBindings() {
        // Clears the pending bit under the lock. There are no views to update, so
        // hasPendingBindings turns false.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    /** Public for the module's data binding mapper, which sets the root tag once the binding is built. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
