/*
 * Binds a search-results view state to a panel with two texts and an image. setViewState marks bit
 * 0x1 and invalidateAll sets 0x2. executeBindings updates root visibility on either bit but writes
 * the two fixed texts only on 0x2.
 */
package app.databinding;

import com.landetor.classes.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landetor.common.ui.viewstate.SearchResultsViewState.NoResultsState;
import com.landetor.common.ui.viewstate.SearchResultsViewState;
import com.landetor.common.ui.bindings.ViewBindingsKt;

/**
 * Shows its root only for a NoResultsState; a null state hides it. Both texts are fixed resources.
 */
public final class ThumbnailTextBindingImpl extends TextPairBinding {

    /**
     * The image's view id maps to slot 3; slots 1 and 2 hold the second and first texts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.landetor.wallpapers.R.id.view_state_image, 3);
    }
    public final ConstraintLayout rootLayout;

    public ThumbnailTextBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ThumbnailTextBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[2], (TextView) bindings[1]);
        // The image is only cast here; the cast throws ClassCastException if slot 3 holds another
        // view type.
        ImageView placeholderImage = (ImageView) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit; it passes both the 0x3 and 0x2 tests.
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
        // Bit 0x1 makes the next pass recompute visibility without rewriting the texts.
        this.mViewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192012);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this always returns false.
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
        boolean visibleLoadedStateViewStateIsNullViewStateIsPendingStateOrViewS = false;

        // Example: a NoResultsState set through setViewState leaves only 0x1, so the root is
        // shown, while 0x1 & 0x2 is zero and the texts are left alone. A null state hides the
        // root.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read viewState is null ? false : viewState is NoResultsState
                    visibleLoadedStateViewStateIsNullViewStateIsPendingStateOrViewS = (viewState) != (null) ? (viewState) instanceof NoResultsState : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.setVisible(this.rootLayout, visibleLoadedStateViewStateIsNullViewStateIsPendingStateOrViewS);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstText.setText(R.string.search_wallpapers_no_results);
            this.secondText.setText(R.string.search_no_results_hint);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
