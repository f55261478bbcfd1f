package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of PrimaryButtonBindingImpl, the type the rewarded-video dialog bindings hold the included button by. */
public abstract class PrimaryButtonBinding extends ViewDataBinding {
    protected PrimaryButtonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState viewModel);

    public abstract void setVideoAvailable(Boolean videoAvailable);

    /** The watch-video variant shown by this button (its viewModel variable). */
    public void setWatchVideoAction(com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState action) {
        setViewModel(action);
    }
}
