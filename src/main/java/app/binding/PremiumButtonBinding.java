/*
 * Binds a button layout to a WatchVideoBtnViewState and a Boolean. The setters record a bit in
 * dirtyFlags and request a rebind. executeBindings then takes those bits, picks the root's
 * visibility from the state and the button's enabled flag and text from the Boolean, and writes
 * only the views whose bits are set. A third variable is accepted but ignored, and no LiveData is
 * observed, so updates arrive only through the setters.
 */
package app.binding;

import com.landetor.classes.R;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ringtones.search.PromoAction;
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState.Variant1;
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState;
import com.landetor.common.ui.bindings.ViewBindingsKt;

/**
 * Shows the root layout only while the media state is a Variant1, and drives the button's
 * enabled state and text from videoAvailable. Dirty bits: 1 is uiState, 2 is videoAvailable, 8 is
 * a full rebind.
 */
public final class PremiumButtonBinding extends ViewDataBinding {
    public final Button button;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    public WatchVideoBtnViewState uiState;
    public Boolean videoAvailable;

    public PremiumButtonBinding(View view) {
        // Two tagged views and no id map: slot 0 is the root ConstraintLayout and slot 1 the
        // button.
        this(view, mapBindings(null, view, 2, null, null));
    }

    private PremiumButtonBinding(View view, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(null, view, 0);
        this.button = (Button)bindings[1];
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.button.setTag((Object)null);
        this.setRootTag(view);
        // invalidateAll replaces the -1 set above with 8, so the first pass covers both masks, 9
        // and 10.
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
        // Unknown ids return false, and a value of the wrong type fails its cast.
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
            this.dirtyFlags = 0L;
        }

        int buttonButtonText = 0;
        WatchVideoBtnViewState currentUiState = this.uiState;
        Boolean currentVideoAvailable = this.videoAvailable;
        boolean rootLayoutVisibility = false;
        // Mask 9 means a uiState change or a full rebind. A null state keeps the default false, so
        // the root is hidden.
        if ((localDirtyFlags & 9L) != 0L && currentUiState != null) {
            rootLayoutVisibility = currentUiState instanceof Variant1;
        }

        boolean videoAvailableSafeUnboxButtonEnabled = false;
        if ((localDirtyFlags & 10L) != 0L) {
            // A null Boolean unboxes to false.
            videoAvailableSafeUnboxButtonEnabled = ViewDataBinding.safeUnbox(currentVideoAvailable);
            if ((localDirtyFlags & 10L) != 0L) {
                if (videoAvailableSafeUnboxButtonEnabled) {
                    localDirtyFlags |= 32L;
                }
                else {
                    localDirtyFlags |= 16L;
                }
            }

            // For example, true gives an enabled button with the unlock text, while false or null
            // gives a disabled button with the no-offers text.
            buttonButtonText = videoAvailableSafeUnboxButtonEnabled ? R.string.rv_watch_video_to_unlock : R.string.rv_no_available_offers;
        }

        // Example: setVideoAvailable alone sets bit 2. Since 2 & 9 is 0, the root's visibility is
        // left as it was and only the button below is updated.
        if ((9L & localDirtyFlags) != 0L) {
            ViewBindingsKt.setVisible((View)this.rootLayout, rootLayoutVisibility);
        }

        if ((localDirtyFlags & 10L) != 0L) {
            this.button.setEnabled(videoAvailableSafeUnboxButtonEnabled);
            this.button.setText(buttonButtonText);
        }

    }
}
