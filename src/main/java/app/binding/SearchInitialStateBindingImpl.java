/*
 * Binds the initial search state panel. It toggles the root layout's visibility from the
 * SearchResultsViewState and fills the title and subtitle with fixed strings. setViewState sets
 * bit 0x1 and requests a rebind. executeBindings consumes the bits, recomputing visibility when
 * the state changes or on a full rebind, and sets the strings only on a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import com.landetor.common.ui.viewstate.SearchResultsViewState;
import com.landetor.common.ui.bindings.ViewBindingsKt;

/**
 * Shows its root layout only while the state is SearchResultsViewState.EmptyQueryState.
 */
public class SearchInitialStateBindingImpl extends SearchInitialStateBinding {

    /**
     * Maps the categories RecyclerView id to slot 3; the root and the two texts fill slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.landetor.ringtones.R.id.search_categories_recycler_view, 3);
    }
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public SearchInitialStateBindingImpl(View root) {
        // Four slots, indexes 0 to 3, cover every view the constructor reads.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private SearchInitialStateBindingImpl(View root, Object[] bindings) {
        // Slot 2 becomes titleText and slot 1 becomes subtitleText.
        super(null, root, (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the strings are set and visibility reflects the initial
        // null state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x2, which passes both the 0x3 and the 0x2 masks in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (8257546 == variableId) {
            setViewState((SearchResultsViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(SearchResultsViewState ViewState) {
        this.viewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257546);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = this.viewState;
        boolean viewStateIsSearchUiStateEmptyViewV = false;

        // Mask 0x3 means a new state or a full rebind; a null state, like any value other than
        // EmptyQueryState, passes false to setVisible.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewState != null) {
                    // read viewState is SearchResultsViewState.EmptyQueryState
                    viewStateIsSearchUiStateEmptyViewV = viewState instanceof SearchResultsViewState.EmptyQueryState;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.setVisible(this.mboundView0, viewStateIsSearchUiStateEmptyViewV);
        }
        // Only a full rebind sets the two fixed strings, since no variable feeds them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.subtitleText.setText(R.string.search_default_text);
            this.titleText.setText(R.string.search_information);
        }
    }
}
