/*
 * Binds a fragment layout whose views come from ContentBinding and which binds no variables to
 * views. setVariable accepts four variable ids only to check their types, and executeBindings does
 * nothing but clear the pending flag. Together, invalidateAll and executeBindings keep
 * hasPendingBindings accurate: it is true after an invalidate and false after the next pass.
 */
package app.binding;
import com.landetor.ringtones.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ringtones.search.RingtonePlayerViewModel2;
import com.landetor.ringtones.ui.fragments.RingtonesFragment;

public class RingtonesFragmentBinding extends ContentBinding {
/**
 * Maps the included list and container view ids to binding indexes 1 and 2.
 */
public static final SparseIntArray idToLayout = new SparseIntArray();
public long dirtyFlags;

    static {
        idToLayout.put(com.landetor.ringtones.R.id.include_ringtones_list, 1);
        idToLayout.put(com.landetor.ringtones.R.id.layout_container, 2);
    }

/**
 * Passes the loading view and the constraint layout straight to ContentBinding.
 */
public RingtonesFragmentBinding(DataBindingComponent bindingComponent, View root, ListHolder loadingView, ConstraintLayout scrollView) {
        super(bindingComponent, root,   loadingView, scrollView);}

    // The variables are only type-checked; this layout binds none of them.
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException here, even though the cast result is
        // discarded.
        if (1 == variableId) {
            RingtonesFragment fragment = (RingtonesFragment) value;
        } else {
            if (8257539 == variableId) {
                String playingId = (String) value;
            } else {
                if (8257545 == variableId) {
                    RingtonePlayerViewModel2 viewState = (RingtonePlayerViewModel2) value;
                } else {
                    if (8257538 == variableId) {
                        String currentId = (String) value;
                    } else {
                        variableSet = false;
                    }
                }
            }
        }
        // True for the four known ids and false for any other, which tells the caller the variable
        // does not belong to this layout.
        return variableSet;
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int localFieldId_1) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value works, since executeBindings only resets it to 0.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() { 
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /** Public for the module's data binding mapper, which sets the root tag once the binding is built. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
