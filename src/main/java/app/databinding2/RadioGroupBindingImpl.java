/*
 * Binding whose layout declares one variable, a RadioGroupViewModel under id 5, that no view uses,
 * so a pass changes no views. setVariable only checks that variable's type, and invalidateAll sets
 * bit 1 and requests a rebind. executeBindings clears the flags, and hasPendingBindings reports
 * whether any bit is still set. idMap places six view ids in slots 1 to 6.
 */
package app.databinding2;

import com.landetor.classes.R;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import viewmodel.RadioGroupViewModel;

public final class RadioGroupBindingImpl extends RadioGroupBindingBase {

    public static final SparseIntArray idMap;

    public long dirtyFlags;

    public RadioGroupBindingImpl(final DataBindingComponent binding,final View root,final Button actionButton,final RadioGroup optionGroup,final ConstraintLayout rootLayout) {
        super(binding,root,actionButton,optionGroup,rootLayout);
    }

    @Override
    public final boolean setVariable(final int id, final Object variable) {
        boolean result = true;
        // Id 5 returns true even for null, since a null cast succeeds; a value of any other type
        // throws ClassCastException.
        if (5 == id) {
            // the variable is only type-checked, nothing in the layout binds to it
            final RadioGroupViewModel viewModel = (RadioGroupViewModel) variable;
        } else {
            // An unknown id reports false, so the caller can tell that the variable was not taken.
            result = false;
        }
        return result;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this binding sets.
            dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so the pass only clears the flags, under the same lock as
        // invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.theme_dialog_title,1);
        idMap.put(R.id.optionGroup,2);
        idMap.put(R.id.radioButton_LightTheme,3);
        idMap.put(R.id.radioButton_DarkTheme,4);
        idMap.put(R.id.theme_radio_system,5);
        idMap.put(R.id.theme_dialog_button,6);
    }

    // The module's DataBinderMapperImpl builds this binding from the inflated views, so the
    // ViewDataBinding steps it takes (protected there) are opened to it here.
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

}
