/*
 * Binds a SearchResultsViewState to the found-results list section. setViewState and invalidateAll
 * record bits in pendingFlags under synchronized(this) and request a rebind. executeBindings turns
 * those bits into one visibility update of the root layout. No text or listener is set; the list
 * itself is only passed to the SearchResultsListBinding base.
 */
package app.binding;
import com.landetor.ringtones.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.common.ui.viewstate.SearchResultsViewState.FoundResultsState;
import com.landetor.common.ui.viewstate.SearchResultsViewState;
import com.landetor.common.ui.bindings.ViewBindingsKt;

/**
 * Shows the root layout only while the view state is a FoundResultsState. Bit 1 marks a new view state
 * and bit 2 marks a full rebind.
 */
public final class ViewStateBindingImpl extends SearchResultsListBinding {

    public final ConstraintLayout rootLayout;
    public long pendingFlags;

    public ViewStateBindingImpl(View view) {
        // Two slots are mapped: slot 0 is the root and slot 1 the results_list view registered in
        // sparseIds.
        this(view, mapBindings(null, view, 2, null, sparseIds));
    }

    private ViewStateBindingImpl(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1]);
        this.pendingFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 with 2, so the first pass hides the root until a state arrives.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            // Locked copy-and-clear keeps any bit raised during the pass for the next one.
            this.pendingFlags = 0L;
        }
        SearchResultsViewState viewState = this.viewState;
        boolean playing = false;
        // Example: flags 1 with a FoundResultsState shows the root; any other state, or null,
        // hides it.
        if ((3L & flags) != 0L && viewState != null) {
            playing = viewState instanceof FoundResultsState;
        }
        if ((flags & 3L) != 0L) {
            ViewBindingsKt.setVisible(this.rootLayout, playing);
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
            // Overwrites pending bits with 2; because mask 3 includes bit 2, visibility is still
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
            setViewState((SearchResultsViewState) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setViewState(SearchResultsViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            // The state is stored before bit 1 is raised, so the pass reads the new value.
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(8257546);
        super.requestRebind();
    }

    public static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(R.id.results_list, 1);
    }
}
