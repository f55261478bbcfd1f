/*
 * Shows the found-results screen only while the view state is a FoundResultsState. setViewState
 * sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings then takes and clears both
 * bits under the instance lock and passes one boolean to ViewBindingsKt.setVisible for the root.
 */
package com.landetor.classical_music.databinding;

import com.landetor.common.ui.bindings.ViewBindingsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.classical_music.R;

import com.landetor.common.ui.viewstate.SearchResultsViewState.FoundResultsState;
import com.landetor.common.ui.viewstate.SearchResultsViewState;

/**
 * The root is shown only while viewState is an FoundResultsState. Nothing else in this layout is bound.
 */
public class SearchResultsFoundResultsStateCmBindingImpl extends SearchResultsFoundResultsStateCmBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The RecyclerView is the only view mapped by id, into slot 1 of the two-slot array. Slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_results_recycler_view, 1);
    }

    public SearchResultsFoundResultsStateCmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchResultsFoundResultsStateCmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the RecyclerView is found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 is enough, because the visibility mask 0x3 includes it.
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
        // Only the id that setViewState notifies is accepted. Other ids return false.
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
            // The bit is ORed so a pending full rebind stays set; for example, 0x2 | 0x1 = 0x3.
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
            // The flags are cleared under the lock, so a state set while setVisible runs is bound
            // on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        boolean viewStateIsStateFoundResults = false;

        // Only bits 0x1 and 0x2 are ever set, so every pass with non-zero flags recomputes
        // visibility. Example: a null state or an EmptyQueryState gives false.
        if ((dirtyFlags & 0x3L) != 0) {
            viewStateIsStateFoundResults = (((viewState) != (null)) ? (viewState instanceof FoundResultsState) : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.setVisible(this.mboundView0, viewStateIsStateFoundResults);
        }
    }
}
