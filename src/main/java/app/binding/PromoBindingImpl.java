/*
 * Implements PromoBinding with no binding expressions, so the rebind cycle only clears dirtyFlags.
 */
package app.binding;
import com.landetor.ringtones.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.landetor.classes.ui.customview.PromoNotificationView;

import app.ringtones.search.CategoryViewModel;

public final class PromoBindingImpl extends PromoBinding {
    /**
     * Three layout ids paired with slots 1 to 3, in the form mapBindings takes.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(com.landetor.ringtones.R.id.include_list, 1);
        VIEW_ID_MAP.put(com.landetor.ringtones.R.id.view, 2);
        VIEW_ID_MAP.put(com.landetor.ringtones.R.id.include_inappnotif, 3);
    }

    /**
     * Does not call invalidateAll, so dirtyFlags starts at 0 and hasPendingBindings reports false
     * until something invalidates.
     */
    public PromoBindingImpl(DataBindingComponent bindingComponent, View view, PromoNotificationView promoView, ListHolder promoContent, View overlay) {
        super(bindingComponent, view, promoView, promoContent, overlay);
    }

    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind, which executeBindings clears without touching any view.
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
        if (8257545 == variableId) {
            // accepted by the layout but not bound to any view
            CategoryViewModel model = (CategoryViewModel)value;
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were reserved, so there are no field changes to handle.
        return false;
    }

    public final void executeBindings() {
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
