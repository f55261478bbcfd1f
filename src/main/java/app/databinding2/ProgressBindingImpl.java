/*
 * Binding with no variables whose only work is to set two fixed strings: on a full rebind, the
 * content text gets the app name string and the continue button gets its label. The views come
 * from EntryFragmentBinding, to which the constructor hands them unchanged. invalidateAll sets bit
 * 0 and requests a rebind, and executeBindings takes and clears the flags under the lock before
 * touching any view.
 */
package app.databinding2;

import com.landetor.classes.R;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ProgressBindingImpl extends EntryFragmentBinding {

    public static final SparseIntArray idMap;

    public long dirtyFlags;

    public ProgressBindingImpl(final DataBindingComponent binding,final View root,final TextView messageText,final Button actionButton,final ProgressBar progressBar,final ImageView iconImage,final ConstraintLayout contentLayout,final ConstraintLayout loadingLayout) {
        super(binding,root,messageText,actionButton,progressBar,iconImage,contentLayout,loadingLayout);
    }

    @Override
    public final boolean setVariable(final int id, final Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    public final void executeBindings() {
        // Reading and then clearing in one locked step keeps a request made while the texts are
        // being set for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Texts are written only when bit 0 is in the snapshot, so later passes without
        // invalidateAll leave the current texts alone.
        if ((dirtyFlags & 0x1L) != 0L) {
            this.contentView.setText(R.string.app_name);
            this.continueButton.setText(R.string.continue_button);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    static {
        // Four view ids take slots 3 to 6.
        idMap = new SparseIntArray();
        idMap.put(R.id.iconImage,3);
        idMap.put(R.id.progressBar,4);
        idMap.put(R.id.entry_guideline,5);
        idMap.put(R.id.loadingLayout,6);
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
