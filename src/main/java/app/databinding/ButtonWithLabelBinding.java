package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of ButtonWithLabelBindingImpl, the type the rewarded-video dialog bindings hold the included button by. */
public abstract class ButtonWithLabelBinding extends ViewDataBinding {
    protected ButtonWithLabelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
