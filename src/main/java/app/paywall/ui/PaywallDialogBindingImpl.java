/*
 * Connects the paywall dialog to its two included layouts, view_go_pro_v1 and view_go_pro_v2, and
 * drives their bindings. flags uses bit value 1 for a change reported by the second include, 2 for
 * the first include, 4 when setData ran and 8 for a full invalidation. executeBindings forwards
 * data to both includes when bit 4 or 8 is set. It then runs the includes' own pending bindings,
 * so the whole dialog updates in one pass. flags starts at 0 and the constructor does not
 * invalidate, so something must call setData or invalidateAll before a pass does anything.
 */
package app.paywall.ui;

import com.landetor.classes.R;
import android.util.SparseIntArray;
import com.landetor.common.ui.interfaces.CommonInterfaces;
import android.view.View;
import com.landetor.common.databinding.ViewGoProV1Binding;
import com.landetor.common.databinding.ViewGoProV2Binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


public final class PaywallDialogBindingImpl extends PaywallDialogBinding {

    /**
     * Describes three binding slots: the root in slot 0 and the two includes.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(3);
    public long flags;

    static {
        // The three arrays line up by position, so view_go_pro_v1 goes to slot 1 with
        // R.layout.view_go_pro_v1, and view_go_pro_v2 to slot 2.
        includedLayouts.setIncludes(0, new String[]{"view_go_pro_v1","view_go_pro_v2"}, new int[]{1,2}, new int[]{R.layout.view_go_pro_v1,R.layout.view_go_pro_v2});
    }

    @Override
    public final void setData(CommonInterfaces.GoProInterface data) {
        this.data = data;
        synchronized (this) {
            // Bit 4 makes the next executeBindings pass push the new data into both includes.
            flags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The variable under its generated name (fragment_go_pro's "fragment", as FragmentGoProBinding
     * has it): the same as setData.
     */
    @Override
    public final void setFragment(CommonInterfaces.GoProInterface fragment) {
        // Stores the value in both mFragment and data, because setData alone writes only data.
        this.mFragment = fragment;
        setData(fragment);
    }

    public final void executeBindings() {
        long flags_ = 0;
        synchronized (this) {
            flags_ = this.flags;
            this.flags = 0;
        }
        CommonInterfaces.GoProInterface data = this.data;
        // 12 is bits 4 and 8. For example, flags of 4 after setData give 4 & 12 = 4, so data is
        // forwarded, while flags of 3 from include changes give 0 and skip forwarding.
        if ((flags_ & 12) != 0) {
            this.firstPlanInclude.setFragment(data);
            this.secondPlanInclude.setFragment(data);
        }
        // Runs on every pass, whatever the flags were, so the texts and listeners set in each
        // include are applied now.
        ViewDataBinding.executeBindingsOn(this.firstPlanInclude);
        ViewDataBinding.executeBindingsOn(this.secondPlanInclude);
    }

    public final boolean hasPendingBindings() {
        boolean isFlag0 = false;
        synchronized (this) {
            isFlag0 = this.flags != 0;
            if (isFlag0) {
                return true;
            }
        }
        // Work pending inside either include also counts as pending for the dialog.
        if (this.firstPlanInclude.hasPendingBindings()) {
            return true;
        }
        if (this.secondPlanInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates both includes as well, so a full pass redoes their texts and listeners.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.flags = 8;
        }
        firstPlanInclude.invalidateAll();
        secondPlanInclude.invalidateAll();
        super.requestRebind();
    }

    /**
     * changeId 0 is the V2 include and changeId 1 the V1 include. Only changeValue 0 sets a bit
     * and returns true, and every other combination returns false.
     */
    public final boolean onFieldChange(int changeId, Object o, int changeValue) {
        boolean flag = false;
        if (changeId != 0 && changeId != 1) {
            return false;
        }
        if (changeId == 0) {
            ViewGoProV2Binding binding = (ViewGoProV2Binding) o;
            if (changeValue == 0) {
                synchronized (this) {
                    this.flags |= 1;
                    flag = true;
                }
            }
            return flag;
        }
        ViewGoProV1Binding binding1 = (ViewGoProV1Binding) o;
        if (changeValue == 0) {
            synchronized (this) {
                this.flags |= 2;
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Passes the same owner on to both includes so they follow the dialog's lifecycle.
     */
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.firstPlanInclude.setLifecycleOwner(owner);
        this.secondPlanInclude.setLifecycleOwner(owner);
    }

    /**
     * Variable id 1 goes through setData and returns true; any other id returns false.
     */
    public final boolean setVariable(int bindingVariableId, Object o) {
        boolean direct = true;
        if (1 == bindingVariableId) {
            setData((CommonInterfaces.GoProInterface) o);
        } else {
            direct = false;
        }
        return direct;
    }

    public PaywallDialogBindingImpl(DataBindingComponent component, View view, ViewGoProV1Binding binding1, ViewGoProV2Binding binding2) {
        super(component, view, binding1, binding2);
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

    @Override
    public void setContainedBinding(ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }

}
