/*
 * Binds a button layout to a WatchVideoBtnViewState and a Boolean. The layout is visible for one
 * state subtype, and the button is enabled and labelled from the Boolean. Each setter stores its
 * value, ORs one bit into dirtyFlags, notifies property observers and requests a rebind.
 * executeBindings consumes the bits and updates only the affected views. With no observable
 * fields, onFieldChange has nothing to handle.
 */
package app.binding;

import com.landetor.classes.R;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ringtones.search.PromoAction;
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState.Variant2;
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState;
import com.landetor.common.ui.bindings.ViewBindingsKt;

/**
 * Shows the root layout only while the media state is a Variant2. The button's enabled
 * state and text follow videoAvailable. Dirty bits: 1 is uiState, 2 is videoAvailable, 8 is a full
 * rebind.
 */
public final class SubscribeButtonBinding extends ViewDataBinding {
    public final Button button;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    public WatchVideoBtnViewState uiState;
    public Boolean videoAvailable;

    public SubscribeButtonBinding(View view) {
        // mapBindings fills two slots from the layout's tagged views: the root layout at 0 and the
        // button at 1.
        this(view, mapBindings(null, view, 2, null, null));
    }

    private SubscribeButtonBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.button = (Button)bindings[1];
        // Marks every bit before invalidateAll narrows the flags to 8, which lies in both masks
        // used below.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.button.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (8257546 == variableId) {
            this.setUiState((WatchVideoBtnViewState)value);
        }
        else if (8257544 == variableId) {
            this.setVideoAvailable((Boolean)value);
        }
        else if (8257545 == variableId) {
            // accepted by the layout but not bound to any view
            PromoAction action = (PromoAction)value;
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void setUiState(WatchVideoBtnViewState uiState) {
        this.uiState = uiState;
        synchronized(this) {
            // Bit 1 is only in mask 9, so a new state changes the root's visibility but not the
            // button.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(8257546);
        super.requestRebind();
    }

    public final void setVideoAvailable(Boolean videoAvailable) {
        this.videoAvailable = videoAvailable;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8257544);
        super.requestRebind();
    }

    public final void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            localDirtyFlags = this.dirtyFlags;
            // Taken and cleared under the lock, so a setter running during the pass schedules
            // another one.
            this.dirtyFlags = 0L;
        }

        int buttonButtonText = 0;
        WatchVideoBtnViewState currentUiState = this.uiState;
        Boolean currentVideoAvailable = this.videoAvailable;
        boolean rootLayoutVisibility = false;
        // A null state skips the instanceof test and leaves the root hidden.
        if ((localDirtyFlags & 9L) != 0L && currentUiState != null) {
            rootLayoutVisibility = currentUiState instanceof Variant2;
        }

        boolean videoAvailableSafeUnboxButtonEnabled = false;
        if ((localDirtyFlags & 10L) != 0L) {
            // safeUnbox maps null to false, the same as an explicit false.
            videoAvailableSafeUnboxButtonEnabled = ViewDataBinding.safeUnbox(currentVideoAvailable);
            if ((localDirtyFlags & 10L) != 0L) {
                if (videoAvailableSafeUnboxButtonEnabled) {
                    localDirtyFlags |= 32L;
                }
                else {
                    localDirtyFlags |= 16L;
                }
            }

            // For example, true selects the watch-ad text with an enabled button, while false or
            // null selects the no-offers text with a disabled button.
            buttonButtonText = videoAvailableSafeUnboxButtonEnabled ? R.string.rv_watch_ad_label : R.string.rv_no_available_offers;
        }

        if ((9L & localDirtyFlags) != 0L) {
            ViewBindingsKt.setVisible((View)this.rootLayout, rootLayoutVisibility);
        }

        // The enabled flag and the text are written together under mask 10, so they always come
        // from the same value.
        if ((localDirtyFlags & 10L) != 0L) {
            this.button.setEnabled(videoAvailableSafeUnboxButtonEnabled);
            this.button.setText(buttonButtonText);
        }

    }
}
