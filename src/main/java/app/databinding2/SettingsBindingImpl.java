package app.databinding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.landetor.classes.ui.fragment.SettingsFragment;

import com.landetor.classes.ui.viewmodel.SettingsViewModel;

/**
 * Accepts two variables but binds no expression to either. dirtyFlags only records requested
 * rebinds.
 */
public final class SettingsBindingImpl extends SettingsBindingBase {

    public static final SparseIntArray idMap;

    public long dirtyFlags;

    public SettingsBindingImpl(final DataBindingComponent binding,final View root,final TextView titleText,final Button actionButton,final TextView subtitleText,final ConstraintLayout headerLayout,final SwitchCompat notificationSwitch,final TextView summaryText,final ConstraintLayout languageLayout,final ConstraintLayout themeLayout,final ConstraintLayout soundLayout,final SwitchCompat vibrationSwitch,final ConstraintLayout aboutLayout,final ConstraintLayout feedbackLayout,final ConstraintLayout privacyLayout,final ConstraintLayout logoutLayout,final TextView versionText,final ConstraintLayout footerLayout) {

        super(binding,root,titleText,actionButton,subtitleText,headerLayout,notificationSwitch,summaryText,languageLayout,themeLayout,soundLayout,vibrationSwitch,aboutLayout,feedbackLayout,privacyLayout,logoutLayout,versionText,footerLayout);

    }

    @Override
    public final boolean setVariable(final int id, final Object variable) {
        // Starts true, and only the final else turns it false. So ids 1 and 5 are reported as
        // handled and every other id is refused.
        boolean result = true;
        // the variables are only type-checked, nothing in the layout binds to them
        if (1 == id) {
            // A wrong type throws ClassCastException. Null passes the cast.
            final SettingsFragment view = (SettingsFragment) variable;
        } else if (5 == id) {
            final SettingsViewModel viewModel = (SettingsViewModel) variable;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 2 (value 4). No bit is ever checked, because executeBindings only clears
            // the flags.
            dirtyFlags = 4L;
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
        // Maps 40 view ids to slots 1–40. Each slot must stay unique. A view id may appear in
        // other bindings' maps, because each map is separate.
        idMap = new SparseIntArray();
        idMap.put(2131361898,1);
        idMap.put(2131362693,2);
        idMap.put(2131361931,3);
        idMap.put(2131362692,4);
        idMap.put(2131362694,5);
        idMap.put(2131362784,6);
        idMap.put(2131362567,7);
        idMap.put(2131362785,8);
        idMap.put(2131362566,9);
        idMap.put(2131362808,10);
        idMap.put(2131362786,11);
        idMap.put(2131362807,12);
        idMap.put(2131362259,13);
        idMap.put(2131362254,14);
        idMap.put(2131362255,15);
        idMap.put(2131361992,16);
        idMap.put(2131362794,17);
        idMap.put(2131361991,18);
        idMap.put(2131362218,19);
        idMap.put(2131362024,20);
        idMap.put(2131362562,21);
        idMap.put(2131362025,22);
        idMap.put(2131362023,23);
        idMap.put(2131362203,24);
        idMap.put(2131362781,25);
        idMap.put(2131362836,26);
        idMap.put(2131362782,27);
        idMap.put(2131361902,28);
        idMap.put(2131362627,29);
        idMap.put(2131362789,30);
        idMap.put(2131362695,31);
        idMap.put(2131362791,32);
        idMap.put(2131362510,33);
        idMap.put(2131362793,34);
        idMap.put(2131362614,35);
        idMap.put(2131362792,36);
        idMap.put(2131362285,37);
        idMap.put(2131362284,38);
        idMap.put(2131362768,39);
        idMap.put(2131362790,40);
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
