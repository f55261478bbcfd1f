/*
 * Binds a labelled action button to two inputs: a watch-video view state, which decides whether
 * the whole layout shows, and a nullable video flag, which drives the label's visibility and the
 * button's enabled state and text. Setters record a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose inputs
 * changed. Bit 0x1 marks the view state, 0x2 the flag and 0x8 a full refresh, so each group of
 * views is tested against its own input bit plus 0x8.
 */
package app.databinding;

import com.landetor.classes.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState;
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState.Variant3;
import app.wallpaper.detail.PlaybackInfo;
import com.landetor.common.ui.bindings.ViewBindingsKt;

/**
 * Shows its root only for a Variant3; the label, button state and button text all follow the
 * video flag.
 */
public final class ButtonWithLabelBindingImpl extends ButtonWithLabelBinding {

    public WatchVideoBtnViewState mViewModel;
    public Boolean mVideoAvailable;
    public final TextView labelView;
    public final Button actionButton;
    public final ConstraintLayout rootLayout;

    public ButtonWithLabelBindingImpl(View root) {
        super(null, root, 0);
        // Slot 0 is the root, slot 1 the button and slot 2 the label; a layout whose tags put
        // other view types in these slots fails the casts below with ClassCastException.
        final Object[] bindings = mapBindings(null, root, 3, null, null);
        this.labelView = (TextView) bindings[2];
        this.actionButton = (Button) bindings[1];
        this.labelView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 0x8, and
        // the first pass binds every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects both view groups, so
                // any pending setter bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter, and a value of the wrong type throws
        // ClassCastException; an unknown id returns false so the caller can tell it was not
        // consumed.
        if (8192012 == variableId) {
            setViewModel((WatchVideoBtnViewState) variable);
        }
        else if (8192010 == variableId) {
            setVideoAvailable((Boolean) variable);
        }
        else if (8192011 == variableId) {
            // accepted but not bound in this layout
            PlaybackInfo playbackInfo = (PlaybackInfo) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the state and marks bit 0x1 under the lock before scheduling a rebind; a null state
     * later hides the root.
     */
    public final void setViewModel(WatchVideoBtnViewState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8192012);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2; null is allowed and is read as false when bound.
     */
    public final void setVideoAvailable(Boolean videoAvailable) {
        this.mVideoAvailable = videoAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8192010);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a setter that runs during this pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibleLabelActionViewModelIsNullViewModelIsLabelActionOrViewP = false;
        int buttonTextResId = 0;
        int visibilityVideoAvailableViewVISIBLEViewGONE = 0;
        WatchVideoBtnViewState viewModel = mViewModel;
        boolean safeUnboxVideoAvailable = false;
        Boolean videoAvailable = mVideoAvailable;

        // Only a Variant3 shows the root; any other state, or null, gives false.
        if ((dirtyFlags & 0x9L) != 0) {
                    // read viewModel is null ? false : viewModel is Variant3
                    visibleLabelActionViewModelIsNullViewModelIsLabelActionOrViewP = (viewModel) != (null) ? (viewModel) instanceof Variant3 : false;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null flag into false. Example: after setVideoAvailable(null) only
            // bit 0x2 is set, so this block runs: the label goes GONE, and the button is disabled
            // and shows the no-offers text. The 0x9 test below fails, so the root's visibility
            // stays as it was.
            safeUnboxVideoAvailable = ViewDataBinding.safeUnbox(videoAvailable);
        if((dirtyFlags & 0xaL) != 0) {
            if(safeUnboxVideoAvailable) {
                    dirtyFlags |= 0xa0L;
            }
            else {
                    dirtyFlags |= 0x50L;
            }
        }

                buttonTextResId = ((safeUnboxVideoAvailable) ? R.string.rv_watch_ad_label : R.string.rv_no_available_offers);
                // read safeUnbox(videoAvailable) ? View.VISIBLE : View.GONE
                visibilityVideoAvailableViewVISIBLEViewGONE = ((safeUnboxVideoAvailable) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.labelView.setVisibility(visibilityVideoAvailableViewVISIBLEViewGONE);
            this.actionButton.setEnabled(safeUnboxVideoAvailable);
            this.actionButton.setText(buttonTextResId);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingsKt.setVisible(this.rootLayout, visibleLabelActionViewModelIsNullViewModelIsLabelActionOrViewP);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
