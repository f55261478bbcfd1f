/*
 * Binds the text-and-button layout, whose only bound value is the button text
 * R.string.tap_to_continue. That text is applied when executeBindings finds bit 2 set, which only
 * invalidateAll sets. viewIdMap puts the id-only views R.id.content and R.id.dialogText in slots 2
 * and 3. setVariable recognises variable id 2, and mapBindings and setRootTag are exposed to
 * whoever builds this binding.
 */
package app.paywall.ui;

import com.landetor.classes.R;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TextButtonBindingImpl extends TextButtonBinding
{
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, and the constructor does not invalidate, so the button text appears only after
     * invalidateAll and a pass.
     */
    public long dirtyFlags;

    static
    {
        viewIdMap.put(R.id.content, 2);
        viewIdMap.put(R.id.dialogText, 3);
    }

    public final void executeBindings()
    {
        long dirtyFlags_;
        synchronized (this) {
            dirtyFlags_ = dirtyFlags;
            dirtyFlags = 0;
        }
        // With flags of 2 from invalidateAll, 2 & 2 = 2 selects tap_to_continue. With flags of 0,
        // the resource is 0 and setText is skipped, so 0 is never passed as a resource.
        long actual = dirtyFlags_ & 2;
        int actual_1 = actual != 0 ? R.string.tap_to_continue : 0;
        if (actual != 0) {
            actionButton.setText(actual_1);
        }
    }

    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            boolean isDirty = this.dirtyFlags != 0;
            if (isDirty) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 2, which executeBindings needs in order to write the button text, and schedules
     * that pass.
     */
    public final void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int id, Object obj, int genId)
    {
        return false;
    }

    /**
     * Returns true only for variable id 2. A value for it that is not a String throws at the cast.
     */
    public final boolean setVariable(int id, Object var)
    {
        boolean setCallback = true;
        if (2 != id) {
            setCallback = false;
        } else {
            String cv = (String) var;
        }
        return setCallback;
    }

    public TextButtonBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView textView, Button button)
    {
        super(dataBindingComponent, view, textView, button);
    }

    // The module's DataBinderMapperImpl builds this binding from the inflated views, so the
    // ViewDataBinding steps it takes (protected there) are opened to it here.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

}
