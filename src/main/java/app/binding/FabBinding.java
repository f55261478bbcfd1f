/*
 * Holds a floating action button and a progress bar from the root layout, each exposed under two
 * names that refer to the same object. No view state is bound.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabBinding extends ViewDataBinding {

    public final FloatingActionButton fab;

    public final ProgressBar progressBar;

    // the player's play button and its buffering indicator, as the detail screen names them
    public final FloatingActionButton playIcon;
    public final ProgressBar loadingIndicator;

    public FabBinding(DataBindingComponent bindingComponent, View root, FloatingActionButton fab, ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.fab = fab;
        this.progressBar = progressBar;
        // playIcon and loadingIndicator alias fab and progressBar, so any change made through one
        // field shows through the other.
        this.playIcon = fab;
        this.loadingIndicator = progressBar;
    }
}
