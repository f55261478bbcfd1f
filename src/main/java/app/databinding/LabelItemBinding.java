/*
 * Binds a single String into the label TextView. setLabelValue stores it, raises a dirty flag and
 * requests a rebind; executeBindings later clears the flags and copies the stored string into the
 * view. hasPendingBindings reports true while any flag bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of wllp_search_label_list_item: a label row of the wallpapers search results. */
public class LabelItemBinding extends ViewDataBinding {
    public final TextView label;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;
    public String mLabelValue;

    public LabelItemBinding(DataBindingComponent bindingComponent, View root, TextView label, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.label = label;
        this.rootLayout = rootLayout;
    }

    public void setLabelValue(String labelValue) {
        this.mLabelValue = labelValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any 0x1 already set; executeBindings ignores
            // which bit is set and rebinds the label either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable id is ignored: any String becomes the label, and any other type is refused
        // with false.
        if (variable instanceof String) {
            setLabelValue((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        label.setText(mLabelValue);
    }
}
