/*
 * Declares a layout of a ShimmerFrameLayout and a content view, with no observable slots, as the 0
 * in the base constructor call shows.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;
    public final View content;
    public app.ringtones.search.ShimmerModel vm;

    public ShimmerBinding(DataBindingComponent bindingComponent, View root, ShimmerFrameLayout shimmerLayout, View content) {
        super(bindingComponent, root, 0);
        this.shimmerLayout = shimmerLayout;
        this.content = content;
    }
}
