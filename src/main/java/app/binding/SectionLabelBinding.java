/*
 * Binds a single label string into the text view of a section label row. setLabelValue stores the
 * string, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears both bits and copies labelValue into labelText if either bit was set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SectionLabelBinding extends ViewDataBinding {
public final TextView labelText;
public final ConstraintLayout rootLayout;
public String labelValue;
    /* flag mapping
        flag 0 (0x1L): labelValue
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags;

 /**
  * Tracks zero observable local fields. mDirtyFlags starts at 0 because the constructor does not
  * invalidate, so nothing is pending until a setter or invalidateAll runs.
  */
 public SectionLabelBinding(DataBindingComponent bindingComponent, View root, TextView labelText,
            ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, 0);
        this.labelText = labelText;
        this.rootLayout = rootLayout;

    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so a concurrent setLabelValue marks
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String labelValue = this.labelValue;

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit, so a full rebind also re-applies the current label, which may
            // still be null.
            TextViewBindingAdapter.setText(this.labelText, labelValue);
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (8257541 == variableId) {
            setLabelValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabelValue(String LabelValue) {
        this.labelValue = LabelValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, using the label's id, before the deferred rebind.
        notifyPropertyChanged(8257541);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Inflates search_label_list_item through the data binding mapper. */
    public static SectionLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.landetor.ringtones.R.layout.search_label_list_item, parent, attachToParent);
    }
    /** Public for the module's data binding mapper, which sets the root tag once the binding is built. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
