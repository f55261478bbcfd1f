/*
 * Binds a SearchResultsViewState to a no-results message. setViewState marks bit 1 and
 * invalidateAll writes bit 2, each followed by a rebind request. executeBindings shows the root
 * layout for a NoResultsState and fills the two fixed texts on a full rebind. pendingFlags is
 * shared state, read and written only under synchronized(this).
 */
package app.binding;
import com.landetor.ringtones.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landetor.common.ui.viewstate.SearchResultsViewState.NoResultsState;
import com.landetor.common.ui.viewstate.SearchResultsViewState;
import com.landetor.common.ui.bindings.ViewBindingsKt;

/**
 * Shows the root layout only while the view state is a NoResultsState. Bit 1 marks a new view state
 * and bit 2 marks a full rebind.
 */
public final class ItemBindingImpl extends ItemBinding {

    public final ConstraintLayout rootLayout;
    public long pendingFlags;

    public ItemBindingImpl(View view) {
        // Four slots are mapped; the lock icon comes through sparseIds at slot 3.
        this(view, mapBindings(null, view, 4, null, sparseIds));
    }

    private ItemBindingImpl(View view, Object[] bindings) {
        // Slot 2 goes to titleView and slot 1 to subtitleView, matching the base constructor's
        // parameter order.
        super(null, view, (TextView) bindings[2], (TextView) bindings[1]);
        this.pendingFlags = -1L;
        ImageView lockIcon = (ImageView) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        // The -1 above is replaced by 2 here, so the first pass sets both texts and hides the root
        // while viewState is null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Locked copy-and-clear keeps any bit raised during this pass for the next one.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        SearchResultsViewState viewState = this.viewState;
        boolean pending = false;
        // Example: flags 1 with a NoResultsState shows the root, while flags 2 with a null state
        // hides it.
        if ((3L & flags) != 0L && viewState != null) {
            pending = viewState instanceof NoResultsState;
        }
        if ((flags & 3L) != 0L) {
            ViewBindingsKt.setVisible(this.rootLayout, pending);
        }
        // Runs after the visibility step and only on a full rebind, so a plain state change leaves
        // the texts as they are.
        if ((flags & 2L) != 0L) {
            this.titleView.setText(R.string.search_note);
            this.subtitleView.setText(R.string.search_no_results_hint);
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
            // Assignment replaces any pending bit 1, but bit 2 alone still passes mask 3, so
            // visibility is refreshed anyway.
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
            setViewState((SearchResultsViewState) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setViewState(SearchResultsViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            // The state field is stored first, so a pass triggered by this bit sees it.
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(8257546);
        super.requestRebind();
    }

    public static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(R.id.lock, 3);
    }
}
