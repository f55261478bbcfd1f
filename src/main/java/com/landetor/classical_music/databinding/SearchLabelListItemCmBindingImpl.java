/*
 * Binds one label string to the text of categoryName, which sits inside the itemWrapper layout.
 * Setters record a dirty bit and request a rebind. executeBindings later reads and clears those
 * bits under the instance lock and writes only the views they affect. Bit 0x1 marks a new label
 * and bit 0x2 marks a full rebind, which the constructor triggers through invalidateAll.
 */
package com.landetor.classical_music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchLabelListItemCmBindingImpl extends SearchLabelListItemCmBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The constructor's invalidateAll call replaces this with 2, so the first pass writes the
     * label even while it is still null.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SearchLabelListItemCmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two-slot array holds the root ConstraintLayout at index 0 and categoryName at index
        // 1. No view is located by id because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchLabelListItemCmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.categoryName.setTag(null);
        this.itemWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That is harmless
                // because 0x2 alone already makes executeBindings set the text.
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
        // Only the id that setLabelValue also notifies is accepted. Any other id returns false and
        // changes nothing.
        if (8060932 == variableId) {
            setLabelValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelValue(@Nullable String LabelValue) {
        this.mLabelValue = LabelValue;
        synchronized(this) {
            // The bit is ORed so a pending full rebind survives; for example, 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8060932);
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
            // The flags are copied and cleared under the lock, so a setter running during the view
            // writes re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String labelValue = mLabelValue;

        // This is true for 0x1, 0x2 or 0x3. For example, after setLabelValue alone the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the text is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.categoryName, labelValue);
        }
    }
}
