/*
 * Binds a FavoritesViewState to the empty-favorites layout. setViewState and invalidateAll record
 * dirty bits in pendingFlags and request a rebind. executeBindings later consumes those bits to
 * show or hide the root layout and, on a full rebind only, set the fixed button and text strings.
 * pendingFlags is shared between the setters and the binding pass, and it is only read or written
 * inside synchronized(this).
 */
package app.binding;
import com.landetor.ringtones.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landetor.common.ui.viewstate.FavoritesViewState.EmptyListState;
import com.landetor.common.ui.viewstate.FavoritesViewState;
import com.landetor.common.ui.bindings.ViewBindingsKt;

/**
 * Shows the root layout only while the view state is an EmptyListState. Bit 1 marks a new view state
 * and bit 2 marks a full rebind.
 */
public final class ButtonBindingImpl extends ButtonBinding {

    public final ConstraintLayout rootLayout;
    public long pendingFlags;

    public ButtonBindingImpl(View view) {
        // mapBindings gathers five views: slot 4 is found through the bt_close entry in sparseIds,
        // and the other slots are taken from the layout's own binding tags.
        this(view, mapBindings(null, view, 5, null, sparseIds));
    }

    private ButtonBindingImpl(View view, Object[] bindings) {
        // Slot 3 is the button, slot 1 the title and slot 2 the subtitle, passed in the order the
        // base constructor expects.
        super(null, view, (Button) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.pendingFlags = -1L;
        ImageView closeIcon = (ImageView) bindings[4];
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the -1 set above with 2, so the first pass sets the three texts
        // and hides the root while viewState is still null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a setViewState that lands during
            // this pass raises a fresh bit and gets its own rebind instead of being lost.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        FavoritesViewState viewState = this.viewState;
        boolean error = false;
        // Mask 3 covers a new state or a full rebind; a null state leaves the flag false, so the
        // root is hidden. Example: flags 1 with an EmptyListState gives true, and flags 1 with any
        // other state gives false.
        if ((3L & flags) != 0L && viewState != null) {
            error = viewState instanceof EmptyListState;
        }
        // The fixed strings are applied only on a full rebind (bit 2), not when only the state
        // changes.
        if ((flags & 2L) != 0L) {
            this.button.setText(R.string.browse_button);
            this.titleView.setText(R.string.fav_empty_title);
            this.subtitleView.setText(R.string.fav_empty_subtitle);
        }
        if ((flags & 3L) != 0L) {
            ViewBindingsKt.setVisible(this.rootLayout, error);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit, whether from setViewState or invalidateAll, counts as pending.
            if (this.pendingFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced by 2. Bit 2 still passes
            // mask 3, so the next pass recomputes visibility anyway.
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
        // Only this one variable id is handled; any other id returns false so the caller knows the
        // value was not applied here.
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
            // The field is written before the bit is raised, so a pass that sees bit 1 also reads
            // the new state.
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(8257546);
        super.requestRebind();
    }

    public static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // Registers bt_close so mapBindings puts it in slot 4 of the five mapped views.
        sparseIds.put(R.id.bt_close, 4);
    }
}
