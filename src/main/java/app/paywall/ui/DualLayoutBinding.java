/*
 * Provides the base binding for a layout split into top and bottom RelativeLayout regions, which
 * are kept as final fields. It registers 0 observed fields with ViewDataBinding.
 */
package app.paywall.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DualLayoutBinding extends ViewDataBinding {

    public DualLayoutBinding(DataBindingComponent component, View view, RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        super(component, view, 0);
        this.topLayout = relativeLayout;
        this.bottomLayout = relativeLayout2;
    }

    public final RelativeLayout bottomLayout;
    public final RelativeLayout topLayout;

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }
}
