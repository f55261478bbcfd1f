/*
 * Declares a binding for a shimmer loading layout and exposes the ShimmerFrameLayout and a content
 * view. The view model sits in a plain field: setViewModel only stores it, with no dirty bit,
 * property notification or rebind, and getViewModel returns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;
    public final View contentView;

    public ShimmerBinding(DataBindingComponent bindingComponent, View root,
                                 ShimmerFrameLayout shimmerLayout, View contentView) {
        super(bindingComponent, root, 0);
        this.shimmerLayout = shimmerLayout;
        this.contentView = contentView;
    }

    /** The loading screen's view model (bound to no expression of the layout). */
    public app.wallpaper.detail.LoadingWallpaperViewModel mViewModel;

    public void setViewModel(app.wallpaper.detail.LoadingWallpaperViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public app.wallpaper.detail.LoadingWallpaperViewModel getViewModel() {
        return mViewModel;
    }
}
