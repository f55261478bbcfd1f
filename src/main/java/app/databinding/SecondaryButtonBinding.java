package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of SecondaryButtonBindingImpl, the type the rewarded-video dialog bindings hold the included button by. */
public abstract class SecondaryButtonBinding extends ViewDataBinding {
    protected SecondaryButtonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
