/*
 * Shows the label string in categoryName using a dirty-bit scheme. Bit 0x1 marks a new label and
 * bit 0x2 marks a full refresh. executeBindings snapshots and clears the bits under the lock, and
 * writes the text when either bit is set.
 */
package com.landetor.animatedcallscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CallscreenSearchLabelListItemBindingImpl extends CallscreenSearchLabelListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view sits in a tagged slot, with the root in 0 and the text view in 1, so no id
        // lookup table is needed. mapBindings therefore fills exactly two slots.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    public CallscreenSearchLabelListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CallscreenSearchLabelListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.categoryName.setTag(null);
        this.itemWrapper.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first pass writes the label even if setLabelValue is never called;
        // the text is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than label_value is rejected with false.
        if (BR.label_value == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label_value);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A plain String holds no observable state, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelValue = mLabelValue;
        // For example, calling setLabelValue right after construction leaves the flags at 0x3,
        // which passes the mask, so the text view gets the new string.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.categoryName, labelValue);
        }
    }
}
