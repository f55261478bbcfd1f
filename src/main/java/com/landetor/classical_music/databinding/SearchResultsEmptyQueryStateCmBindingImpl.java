/*
 * Shows or hides the empty-query screen depending on the view state, and fills its title and
 * subtitle with fixed string resources. setViewState stores the state and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings consumes both bits under the instance lock. The
 * visibility check runs for either bit.
 */
package com.landetor.classical_music.databinding;

import com.landetor.common.ui.bindings.ViewBindingsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.R;

import com.landetor.common.ui.viewstate.SearchResultsViewState.EmptyQueryState;
import com.landetor.common.ui.viewstate.SearchResultsViewState;

/**
 * The root is shown only while viewState is a EmptyQueryState. Both texts are fixed and are set only on a full
 * rebind.
 */
public class SearchResultsEmptyQueryStateCmBindingImpl extends SearchResultsEmptyQueryStateCmBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // search_img has an id but no bound expression, so it is located by id into slot 3 of the
        // four-slot bindings array. Slots 0, 1 and 2 hold the root, the title and the subtitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_img, 3);
    }

    public SearchResultsEmptyQueryStateCmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultsEmptyQueryStateCmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared only on the mapped views that carried binding tags. The image is found
        // by id, so it is not touched here.
        this.mboundView0.setTag(null);
        this.searchSubtitle.setTag(null);
        this.searchTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, which passes both the 0x3 visibility mask and the 0x2 text
                // mask.
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewState also notifies is accepted. Any other id returns false and
        // leaves the binding unchanged.
        if (8060937 == variableId) {
            setViewState((SearchResultsViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable SearchResultsViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // The bit is ORed so a pending full rebind is kept; for example, 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8060937);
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
            // Copying and clearing under the lock means a setViewState call made while views are
            // being written re-marks bit 0x1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        boolean viewStateIsStateEnabled = false;

        // Example: after setViewState alone the flags are 0x1, so this block runs, but the 0x2
        // text block below does not.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null viewState counts as not a EmptyQueryState, so the root is passed false.
            viewStateIsStateEnabled = (((viewState) != (null)) ? (viewState instanceof EmptyQueryState) : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.setVisible(this.mboundView0, viewStateIsStateEnabled);
        }
        // Runs only after invalidateAll, which includes the first pass scheduled by the
        // constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchSubtitle.setText(R.string.search_note);
            this.searchTitle.setText(R.string.search_cm_most_popular_cats);
        }
    }
}
