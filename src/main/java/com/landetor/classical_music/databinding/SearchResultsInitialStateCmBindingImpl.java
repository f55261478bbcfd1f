/*
 * Shows or hides the initial search screen depending on the view state, sets both label texts, and
 * routes browse-all clicks to the stored fragment. setViewState sets bit 0x1, setFragment sets bit
 * 0x2 and invalidateAll sets bit 0x4. executeBindings reads and clears these bits under the
 * instance lock. Visibility follows mask 0x5, while the click listener and texts are applied only
 * on 0x4.
 */
package com.landetor.classical_music.databinding;

import com.landetor.common.ui.bindings.ViewBindingsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landetor.classical_music.R;
import com.landetor.classical_music.generated.callback.OnClickListener;
import com.landetor.classical_music.ui.fragment.SearchFragmentCM;

import com.landetor.common.ui.viewstate.SearchResultsViewState.InitialState;
import com.landetor.common.ui.viewstate.SearchResultsViewState;

/**
 * The root is shown only while viewState is an InitialState. A click on browseAllLabel is forwarded to the
 * current fragment.
 */
public class SearchResultsInitialStateCmBindingImpl extends SearchResultsInitialStateCmBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with this binding as its listener and source id 1. It is
     * attached to browseAllLabel on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The categories RecyclerView has an id but no bound expression, so it is located by id
        // into slot 3. Slots 0, 1 and 2 hold the root, categoriesLabel and browseAllLabel.
        sViewsWithIds.put(R.id.mp_categories_recycler_view, 3);
    }

    public SearchResultsInitialStateCmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultsInitialStateCmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.browseAllLabel.setTag(null);
        this.categoriesLabel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Runs after mCallback7 is created, so the full rebind it schedules has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x4 passes both the 0x5 visibility mask and the 0x4 mask for the
                // listener and texts.
                mDirtyFlags = 4L;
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
        // Two ids are accepted: the one setViewState notifies, and 1 for the fragment. Anything
        // else returns false.
        if (8060937 == variableId) {
            setViewState((SearchResultsViewState) variable);
        }
        else if (1 == variableId) {
            setFragment((SearchFragmentCM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SearchFragmentCM Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is in neither mask used below, so a fragment change alone makes
            // executeBindings write nothing. The new fragment is first read at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewState(@Nullable SearchResultsViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // The bit is ORed so pending fragment or full-rebind bits survive; for example, 0x4 |
            // 0x1 = 0x5.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultsViewState viewState = mViewState;
        boolean viewStateIsStateSuccess = false;

        // Example: flags of 0x2 from setFragment give 0x2 & 0x5 = 0, so visibility is left alone.
        // Flags of 0x1 or 0x4 recompute it.
        if ((dirtyFlags & 0x5L) != 0) {
            viewStateIsStateSuccess = (((viewState) != (null)) ? (viewState instanceof InitialState) : false);
        }
        // Re-attaching the same listener on each full rebind is harmless, because mCallback7 never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.browseAllLabel.setOnClickListener(mCallback7);
            this.browseAllLabel.setText(R.string.browse_all_txt);
            this.categoriesLabel.setText(R.string.search_most_popular_cats);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingsKt.setVisible(this.mboundView0, viewStateIsStateSuccess);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.landetor.classical_music.ui.fragment.SearchFragmentCM fragment = mFragment;
        // A null fragment makes the click a no-op. sourceId is not checked, because mCallback7 is
        // this binding's only callback.
        if (fragment != null) {
            fragment.GoToCategoryTab();
        }
    }
}
