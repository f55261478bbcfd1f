/*
 * Holds a button, a radio group and the root layout of a layout with no observed local fields;
 * each reference is fixed at construction, and the binding logic lives in the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBindingBase extends ViewDataBinding {

    public final Button actionButton;

    public final RadioGroup optionGroup;

    public final ConstraintLayout rootLayout;

    public RadioGroupBindingBase(final DataBindingComponent binding, final View root,final Button actionButton,final RadioGroup optionGroup,final ConstraintLayout rootLayout) {

        super(binding, root, 0);

        this.actionButton = actionButton;

        this.optionGroup = optionGroup;

        this.rootLayout = rootLayout;

    }

}
