/*
 * Binds a layout whose root is shown according to SearchResultsViewState.isInitialState(). The two
 * labels get fixed string resources, and a click on browseAllLabel calls GoToCategoryTab on the
 * SearchFragment. Dirty bits are 0x1 for the view state, 0x2 for the fragment and 0x4 for a full
 * rebind. Only the view state changes what is displayed; the fragment is read when the click
 * happens.
 */
package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.ringtones.R;
import com.landetor.ringtones.ui.fragments.SearchFragment;

public class SearchResultsInitialStateBindingImpl extends SearchResultsInitialStateBinding implements com.landetor.ringtones.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is looked up by id, into slot 3; slots 0 to 2 are the tagged root
        // and the two labels.
        sViewsWithIds.put(R.id.mp_categories_recycler_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    private long mDirtyFlags = -1L;

    public SearchResultsInitialStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, cover the root, the two labels and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchResultsInitialStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.browseAllLabel.setTag(null);
        this.categoriesLabel.setTag(null);
        // The root has no field in the base class, so this subclass keeps its own reference to
        // drive its visibility.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.landetor.ringtones.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, so the caller knows this layout has no such variable.
        if (8257546 == variableId) {
            setViewState((com.landetor.common.ui.viewstate.SearchResultsViewState) variable);
        }
        else if (1 == variableId) {
            setFragment((SearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable com.landetor.common.ui.viewstate.SearchResultsViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257546);
        super.requestRebind();
    }
    public void setFragment(@Nullable SearchFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so setting the fragment alone schedules
            // a pass that updates no view; the new fragment takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.common.ui.viewstate.SearchResultsViewState viewState = mViewState;
        SearchFragment fragment = mFragment;
        boolean viewStateIsInitialState = false;

        // A null view state counts as not initial, so false is passed for the root's visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewState != null) {
                viewStateIsInitialState = viewState.isInitialState();
            }
        }
        // Texts and the listener are set only on a full rebind, since they depend on neither
        // variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.browseAllLabel.setOnClickListener(mCallback4);
            this.browseAllLabel.setText(com.landetor.core.R.string.browse_all_txt);
            this.categoriesLabel.setText(com.landetor.core.R.string.search_most_popular_cats);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateIsInitialState);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fragment at click time; with no fragment set, the click is ignored.
        SearchFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.GoToCategoryTab();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
