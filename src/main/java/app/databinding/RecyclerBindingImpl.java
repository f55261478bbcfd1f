/*
 * Binds one search-results view state to the visibility of a layout that holds a results
 * RecyclerView. setViewState records bit 0x1 and schedules a rebind, and invalidateAll sets 0x2.
 * executeBindings reads either bit through mask 0x3 and applies the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.common.ui.viewstate.SearchResultsViewState.FoundResultsState;
import com.landetor.common.ui.viewstate.SearchResultsViewState;
import com.landetor.common.ui.bindings.ViewBindingsKt;

/**
 * Shows its root only while the search state is a FoundResultsState; a null state hides it.
 */
public final class RecyclerBindingImpl extends SearchFoundResultsStateBinding {

    /**
     * Maps the results list's view id to slot 1, so mapBindings places that untagged view there
     * for the parent constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.landetor.wallpapers.R.id.results_list, 1);
    }
    public final ConstraintLayout rootLayout;

    public RecyclerBindingImpl(View root) {
        // The views are mapped first so the private constructor can pass the RecyclerView to the
        // superclass call, which must come before any other statement.
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private RecyclerBindingImpl(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it is enough on its own to pass the 0x3 test.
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
        // Only the view-state id is accepted; anything else returns false.
        if (8192012 == variableId) {
            setViewState((SearchResultsViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewState(SearchResultsViewState viewState) {
        // The state goes into the inherited field, and bit 0x1 marks it for the next pass.
        this.mViewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192012);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SearchResultsViewState viewState = mViewState;
        boolean visibleLoadedStateViewStateIsNullViewStateIsPlayingStateOrViewS = false;

        // A new state or a full refresh both recompute and apply visibility; a null state hides
        // the root rather than leaving it as it was.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read viewState is null ? false : viewState is FoundResultsState
                    visibleLoadedStateViewStateIsNullViewStateIsPlayingStateOrViewS = (viewState) != (null) ? (viewState) instanceof FoundResultsState : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.setVisible(this.rootLayout, visibleLoadedStateViewStateIsNullViewStateIsPlayingStateOrViewS);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
