/*
 * Binds a single action button to a watch-video view state and a nullable video flag. The state
 * decides whether the root shows at all; the flag sets the button's enabled state and its text.
 * Setters OR a bit into mDirtyFlags (0x1 state, 0x2 flag), and invalidateAll sets 0x8.
 * executeBindings then takes the bits and updates root visibility on 0x9 and the button on 0xa,
 * leaving the other group untouched.
 */
package app.databinding;

import com.landetor.classes.R;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState;
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState.Variant1;
import app.wallpaper.detail.PlaybackInfo;
import com.landetor.common.ui.bindings.ViewBindingsKt;

/**
 * Shows its root only for a Variant1; the button's enabled state and text follow the video
 * flag.
 */
public final class PrimaryButtonBindingImpl extends PrimaryButtonBinding {

    public WatchVideoBtnViewState mViewModel;
    public Boolean mVideoAvailable;
    public final Button actionButton;
    public final ConstraintLayout rootLayout;

    public PrimaryButtonBindingImpl(View root) {
        super(null, root, 0);
        // Slot 0 holds the root and slot 1 the button, matching the two casts below.
        final Object[] bindings = mapBindings(null, root, 2, null, null);
        this.actionButton = (Button) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x8, which satisfies both masks on the
        // first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a known id with a value of the wrong type throws
        // ClassCastException at the cast.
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
     * Bit 0x1 makes the next pass recompute root visibility only; the button keeps its last text
     * and state.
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
     * Bit 0x2 makes the next pass redo only the button; a null flag counts as false.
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
        // The layout observes no fields, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a setter racing with this pass leaves its bit
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibleVideoActionViewModelIsNullViewModelIsVideoActionOrViewP = false;
        boolean safeUnboxVideoAvailable = false;
        WatchVideoBtnViewState viewModel = mViewModel;
        int buttonTextResId = 0;
        Boolean videoAvailable = mVideoAvailable;

        // The root shows only for a Variant1; null or any other state hides it.
        if ((dirtyFlags & 0x9L) != 0) {
                    // read viewModel is null ? false : viewModel is Variant1
                    visibleVideoActionViewModelIsNullViewModelIsVideoActionOrViewP = (viewModel) != (null) ? (viewModel) instanceof Variant1 : false;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: setVideoAvailable(true) leaves only 0x2 set, so the button is enabled with
            // the watch-video-to-unlock text, while the 0x9 test fails and root visibility is not
            // reapplied.
            safeUnboxVideoAvailable = ViewDataBinding.safeUnbox(videoAvailable);
        if((dirtyFlags & 0xaL) != 0) {
            if(safeUnboxVideoAvailable) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

            buttonTextResId = ((safeUnboxVideoAvailable) ? R.string.rv_watch_video_to_unlock : R.string.rv_no_available_offers);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingsKt.setVisible(this.rootLayout, visibleVideoActionViewModelIsNullViewModelIsVideoActionOrViewP);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionButton.setEnabled(safeUnboxVideoAvailable);
            this.actionButton.setText(buttonTextResId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
