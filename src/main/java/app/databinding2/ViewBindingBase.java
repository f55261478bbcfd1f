/*
 * Forwards its three arguments unchanged to the ViewDataBinding constructor and adds no fields;
 * subclasses supply the binding logic.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

    public ViewBindingBase(final Object binding, final View root,final int eventId) {

        super(binding, root, eventId);

    }

}
