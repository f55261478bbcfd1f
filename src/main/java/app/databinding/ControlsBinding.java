/*
 * Declares the binding for a layout that nests a RecyclerBinding inside a ConstraintLayout root
 * and has no observable fields. setViewModel keeps the value for getViewModel and also passes it
 * to setVariable under id 8192011, so the concrete binding's handling of that id decides whether
 * anything rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ControlsBinding extends ViewDataBinding {

    public final RecyclerBinding actionBinding;
    public final ConstraintLayout rootLayout;

    public ControlsBinding(DataBindingComponent bindingComponent, View root,
                                 RecyclerBinding actionBinding, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.actionBinding = actionBinding;
        this.rootLayout = rootLayout;
    }

    /** The layout's viewModel variable (id 8192011), which the implementation accepts but does not bind. */
    private app.wallpaper.detail.WallpaperLongClickViewModel mViewModel;

    public app.wallpaper.detail.WallpaperLongClickViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(app.wallpaper.detail.WallpaperLongClickViewModel viewModel) {
        mViewModel = viewModel;
        setVariable(8192011, viewModel);
    }
}
