/*
 * Binding for the settings layout, which declares two variables, a SettingsFragment under id 1 and
 * a SettingsViewModel under id 5. No view uses either, so every pass only clears the flags. The
 * constructor hands the sixteen views to the base unchanged, and invalidateAll sets bit 2 and
 * requests a rebind. hasPendingBindings reports any set bit until executeBindings clears it under
 * the same lock. idMap gives the slot of each of forty view ids.
 */
package app.databinding2;

import com.landetor.classes.R;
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

public final class SettingsBindingImpl extends SettingsBindingBase {

    public static final SparseIntArray idMap;

    public long dirtyFlags;

    public SettingsBindingImpl(final DataBindingComponent binding,final View root,final TextView titleText,final Button actionButton,final TextView subtitleText,final ConstraintLayout headerLayout,final SwitchCompat notificationSwitch,final TextView summaryText,final ConstraintLayout languageLayout,final ConstraintLayout themeLayout,final ConstraintLayout soundLayout,final SwitchCompat vibrationSwitch,final ConstraintLayout aboutLayout,final ConstraintLayout feedbackLayout,final ConstraintLayout privacyLayout,final ConstraintLayout logoutLayout,final TextView versionText,final ConstraintLayout footerLayout) {

        // The argument order must match the base constructor exactly; same-typed views swapped
        // here would still compile.
        super(binding,root,titleText,actionButton,subtitleText,headerLayout,notificationSwitch,summaryText,languageLayout,themeLayout,soundLayout,vibrationSwitch,aboutLayout,feedbackLayout,privacyLayout,logoutLayout,versionText,footerLayout);

    }

    @Override
    public final boolean setVariable(final int id, final Object variable) {
        boolean result = true;
        // the variables are only type-checked, nothing in the layout binds to them
        if (1 == id) {
            // A null value passes the cast; a value of another type throws ClassCastException.
            final SettingsFragment view = (SettingsFragment) variable;
        } else if (5 == id) {
            final SettingsViewModel viewModel = (SettingsViewModel) variable;
        } else {
            // Any id other than 1 or 5 returns false, and the value is dropped.
            result = false;
        }
        return result;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit set here, and the assignment replaces any earlier value.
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
        // The pass has no view work; clearing under the lock pairs with the write in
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
        // Slots run from 1 to 40, one per view id, with none repeated. Each binding has its own
        // map, so one id can take different slots: R.id.image_check is 24 here and 3 in
        // ProfileBindingImpl, and R.id.back_button is 3 here as in RecyclerBindingImpl and
        // WebViewBindingImpl. A new entry needs a slot number not yet used in this map.
        idMap = new SparseIntArray();
        idMap.put(R.id.headerBar,1);
        idMap.put(R.id.settings_text2,2);
        idMap.put(R.id.back_button,3);
        idMap.put(R.id.settings_scroll4,4);
        idMap.put(R.id.settings_linear5,5);
        idMap.put(R.id.settings_text6,6);
        idMap.put(R.id.settings_layout7,7);
        idMap.put(R.id.settings_text8,8);
        idMap.put(R.id.vibrationSwitch,9);
        idMap.put(R.id.footerLayout,10);
        idMap.put(R.id.settings_text11,11);
        idMap.put(R.id.versionText,12);
        idMap.put(R.id.languageLayout,13);
        idMap.put(R.id.settings_text14,14);
        idMap.put(R.id.summaryText,15);
        idMap.put(R.id.headerLayout,16);
        idMap.put(R.id.settings_text17,17);
        idMap.put(R.id.subtitleText,18);
        idMap.put(R.id.settings_image19,19);
        idMap.put(R.id.settings_text20,20);
        idMap.put(R.id.settings_layout21,21);
        idMap.put(R.id.settings_text22,22);
        idMap.put(R.id.notificationSwitch,23);
        idMap.put(R.id.image_check,24);
        idMap.put(R.id.settings_text25,25);
        idMap.put(R.id.settings_layout26,26);
        idMap.put(R.id.settings_text27,27);
        idMap.put(R.id.titleText,28);
        idMap.put(R.id.feedbackLayout,29);
        idMap.put(R.id.settings_text30,30);
        idMap.put(R.id.privacyLayout,31);
        idMap.put(R.id.settings_text32,32);
        idMap.put(R.id.soundLayout,33);
        idMap.put(R.id.settings_text34,34);
        idMap.put(R.id.aboutLayout,35);
        idMap.put(R.id.settings_text36,36);
        idMap.put(R.id.themeLayout,37);
        idMap.put(R.id.settings_text38,38);
        idMap.put(R.id.logoutLayout,39);
        idMap.put(R.id.settings_text40,40);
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
