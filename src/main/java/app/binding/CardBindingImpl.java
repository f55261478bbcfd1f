/*
 * Binds a FavoritesViewState to a layout holding a list and an empty view. State changes and
 * invalidateAll set bits in pendingFlags under the object's lock and request a rebind.
 * executeBindings turns those bits into a single visibility update of the root layout; it sets no
 * texts or listeners.
 */
package app.binding;
import com.landetor.ringtones.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.common.ui.viewstate.FavoritesViewState.ListState;
import com.landetor.common.ui.viewstate.FavoritesViewState;
import com.landetor.common.ui.bindings.ViewBindingsKt;

/**
 * Shows the root layout only while the view state is an ListState. Bit 1 marks a new view state
 * and bit 2 marks a full rebind.
 */
public final class CardBindingImpl extends CardBinding {

    public final ConstraintLayout rootLayout;
    public long pendingFlags;

    public CardBindingImpl(View view) {
        // Three slots are mapped: slot 0 is the root, and empty_view and recycler_view fill slots
        // 1 and 2 through sparseIds.
        this(view, mapBindings(null, view, 3, null, sparseIds));
    }

    private CardBindingImpl(View view, Object[] bindings) {
        // Slot 2 is the list and slot 1 the empty view, passed in the base constructor's order.
        super(null, view, (RecyclerView) bindings[2], (View) bindings[1]);
        this.pendingFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // invalidateAll overwrites the -1 with 2, so the first pass hides the root while viewState
        // is still null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copy and clear happen under the lock, so changes made during the pass queue new bits
            // for another pass.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        FavoritesViewState viewState = this.viewState;
        boolean empty = false;
        // The root shows only for a non-null ListState. Example: flags 1 with a ListState gives
        // true; any other state, or null, gives false.
        if ((3L & flags) != 0L && viewState != null) {
            empty = viewState instanceof ListState;
        }
        if ((flags & 3L) != 0L) {
            ViewBindingsKt.setVisible(this.rootLayout, empty);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit 1 with 2, but mask 3 includes bit 2, so visibility is still
            // recomputed.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        if (8257546 == variableId) {
            setViewState((FavoritesViewState) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setViewState(FavoritesViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            // The field is set first and then bit 1, so the next pass reads the state this call
            // stored.
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(8257546);
        super.requestRebind();
    }

    public static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(R.id.empty_view, 1);
        sparseIds.put(R.id.recycler_view, 2);
    }
}
