/*
 * Binds a layout with a title, a button and a root ConstraintLayout to a WatchVideoBtnViewState
 * and a Boolean. The state decides whether the root is shown. The Boolean decides the button's
 * enabled flag and text and whether the title is shown. Setters mark dirtyFlags and request a
 * rebind, and executeBindings applies the marked groups, writing title and button before the
 * root's visibility. A third variable is accepted and dropped.
 */
package app.binding;

import com.landetor.classes.R;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ringtones.search.PromoAction;
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState.Variant3;
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState;
import com.landetor.common.ui.bindings.ViewBindingsKt;

/**
 * Shows the root layout only in a Variant3. The title and button follow videoAvailable.
 * Dirty bits: 1 is uiState, 2 is videoAvailable, 8 is a full rebind.
 */
public final class TitleAndButtonBinding extends ViewDataBinding {
    public final Button button;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public long dirtyFlags;
    public WatchVideoBtnViewState uiState;
    public Boolean videoAvailable;

    public TitleAndButtonBinding(View view) {
        // Three tagged views: the root layout at 0, the button at 1, the title at 2.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private TitleAndButtonBinding(View view, Object[] bindings) {
        // No observable slots, so onFieldChange always returns false.
        super(null, view, 0);
        this.titleText = (TextView)bindings[2];
        this.button = (Button)bindings[1];
        this.dirtyFlags = -1L;
        this.titleText.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.button.setTag((Object)null);
        this.setRootTag(view);
        // Sets dirtyFlags to 8, so the first executeBindings reaches both masks, 9 and 10.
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
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(8257546);
        super.requestRebind();
    }

    public final void setVideoAvailable(Boolean videoAvailable) {
        this.videoAvailable = videoAvailable;
        synchronized(this) {
            // Bit 2 is only in mask 10, so this updates the title and button without touching the
            // root's visibility.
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

        int titleTextVisibility = 0;
        int buttonButtonText = 0;
        WatchVideoBtnViewState currentUiState = this.uiState;
        Boolean currentVideoAvailable = this.videoAvailable;
        boolean rootLayoutVisibility = false;
        // Mask 9 means a uiState change or a full rebind. A null state or any other subtype leaves
        // the root hidden.
        if ((localDirtyFlags & 9L) != 0L && currentUiState != null) {
            rootLayoutVisibility = currentUiState instanceof Variant3;
        }

        boolean videoAvailableSafeUnboxButtonEnabled = false;
        if ((localDirtyFlags & 10L) != 0L) {
            // A null Boolean becomes false, which gives the unavailable branch.
            videoAvailableSafeUnboxButtonEnabled = ViewDataBinding.safeUnbox(currentVideoAvailable);
            if ((localDirtyFlags & 10L) != 0L) {
                if (videoAvailableSafeUnboxButtonEnabled) {
                    localDirtyFlags |= 160L;
                }
                else {
                    localDirtyFlags |= 80L;
                }
            }

            // For example, true gives the watch-ad text and an enabled button, while false or null
            // gives the no-offers text and a disabled button.
            buttonButtonText = videoAvailableSafeUnboxButtonEnabled ? R.string.rv_watch_ad_label : R.string.rv_no_available_offers;
            // 8 is View.GONE, so with no video the title is removed from layout; 0 shows it.
            titleTextVisibility = videoAvailableSafeUnboxButtonEnabled ? 0 : 8;
        }

        // Example: after setVideoAvailable(false) the flags are 2. The title, the button's enabled
        // flag and its text are rewritten, and 2 & 9 being 0 skips the root below.
        if ((localDirtyFlags & 10L) != 0L) {
            this.titleText.setVisibility(titleTextVisibility);
            this.button.setEnabled(videoAvailableSafeUnboxButtonEnabled);
            this.button.setText(buttonButtonText);
        }

        if ((9L & localDirtyFlags) != 0L) {
            ViewBindingsKt.setVisible((View)this.rootLayout, rootLayoutVisibility);
        }

    }
}
