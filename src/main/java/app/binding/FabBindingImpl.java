/*
 * Binding with no variables to apply: executeBindings only clears pendingFlags, and invalidateAll
 * sets bit 2 and requests a rebind. The constructor does not invalidate, so hasPendingBindings
 * reports false until invalidateAll is called.
 */
package app.binding;
import com.landetor.ringtones.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabBindingImpl extends FabBinding {

    /**
     * Starts at 0, because the constructor neither sets it nor calls invalidateAll.
     */
    public long pendingFlags;

    public FabBindingImpl(DataBindingComponent bindingComponent, View root, FloatingActionButton fab, ProgressBar progressBar) {
        super(bindingComponent, root, fab, progressBar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only consumes the pending bits under the lock.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        if (8257546 == variableId) {
            // The id is accepted only with a null value; any other value throws
            // ClassCastException, and other ids return false.
            if (value != null) {
                throw new ClassCastException();
            }
            handled = true;
        }
        return handled;
    }

    public static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // Maps fab and circular_progress to slots 1 and 2; this class's constructor receives those
        // views directly rather than through mapBindings.
        sparseIds.put(R.id.fab, 1);
        sparseIds.put(R.id.circular_progress, 2);
    }
    /** Public for the module's data binding mapper, which sets the root tag once the binding is built. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
