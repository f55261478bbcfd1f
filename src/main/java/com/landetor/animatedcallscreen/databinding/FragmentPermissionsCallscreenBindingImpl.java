/*
 * Concrete binding for the permissions screen: it finds its views in one pass over the inflated
 * tree, fills their texts from string resources, and routes taps on the six allow buttons to
 * methods on the view model. mapBindings fills a 45-slot array, which the private constructor
 * hands to the base class slot by slot. invalidateAll then marks the constant bit, so the first
 * executeBindings run sets every text and listener. A long of dirty bits, guarded by
 * synchronized(this), records which variables changed since the last run, but executeBindings acts
 * only on the bit that invalidateAll sets. The variables are read at tap time in
 * _internalCallbackOnClick, so a later setViewModel takes effect on the next tap without any view
 * being rewritten.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.classes.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPermissionsCallscreenBindingImpl extends FragmentPermissionsCallscreenBinding implements com.landetor.animatedcallscreen.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 23 through 44 of the bindings array for views that are only
        // referenced, never written to by executeBindings. For example, R.id.handle goes to slot
        // 23, which the constructor passes on as handle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.handle, 23);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.imageView4, 24);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permissionsTitle, 25);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permissionsWrapper, 26);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_phonestate_wrap, 27);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_phonestate_icon, 28);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.phonestate__permission_allowed_rl, 29);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_contacts_wrap, 30);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_icon_contacts, 31);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.contact_permission_allowed_rl, 32);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_drawover_wrap, 33);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_drawover_icon, 34);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.draw_over_permission_allowed_rl, 35);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_calldetection_wrap, 36);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_calldetection_icon, 37);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.calldetection_permission_allowed_rl, 38);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_miui_lockscr_wrap, 39);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_miui_lockscr_icon, 40);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.miui_lockscr_permission_allowed_rl, 41);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_miui_bckgact_wrap, 42);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_miui_bckgact_icon, 43);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.miui_bckgact_permission_allowed_rl, 44);
    }
    /**
     * Each listener is created once in the constructor and reused by every executeBindings pass;
     * despite the annotation, all six are assigned before construction ends.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * The 45 is the array size, covering slots 0 through 44: slots 0 to 22 hold the bound views
     * and slots 23 to 44 hold those listed in sViewsWithIds.
     */
    public FragmentPermissionsCallscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The positional casts below must match the base-class parameter order. For example,
     * contactPermissionAllowedRl receives bindings[32], the slot that sViewsWithIds ties to
     * R.id.contact_permission_allowed_rl.
     */
    private FragmentPermissionsCallscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[41]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[5]
            );
        // Exactly the views in slots 0 through 22 have their tags cleared here, which are the
        // views that mapBindings did not find through sViewsWithIds.
        this.calldetectionPermissionAllowBtnRl.setTag(null);
        this.contactPermissionAllowBtnRl.setTag(null);
        this.contactTapAllowTxt.setTag(null);
        this.drawOverPermissionAllowBtnRl.setTag(null);
        this.linearLayout.setTag(null);
        this.miuiBckgactPermissionAllowBtnRl.setTag(null);
        this.miuiLockscrPermissionAllowBtnRl.setTag(null);
        this.permissionCalldetectionSubtitle.setTag(null);
        this.permissionCalldetectionTitle.setTag(null);
        this.permissionContantsTitle.setTag(null);
        this.permissionDrawoverSubtitle.setTag(null);
        this.permissionDrawoverTitle.setTag(null);
        this.permissionMiuiBckgactSubtitle.setTag(null);
        this.permissionMiuiBckgactTitle.setTag(null);
        this.permissionMiuiLockscrSubtitle.setTag(null);
        this.permissionMiuiLockscrTitle.setTag(null);
        this.permissionPhonestateSubtitle.setTag(null);
        this.permissionPhonestateTitle.setTag(null);
        this.permissionSubtitleContacts.setTag(null);
        this.permissionsSubtittle.setTag(null);
        this.permissionsTittle.setTag(null);
        this.phonestatePermissionAllowBtnRl.setTag(null);
        this.phonestateTapAllowTxt.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 1);
        // Runs after all six listener fields are assigned, so the first executeBindings pass
        // installs real listeners rather than nulls.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in, so it replaces the all-ones starting value of
     * mDirtyFlags (its initializer runs before the constructor body) and drops any variable bits.
     * Dropping them loses nothing, because executeBindings ignores those bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true for any set bit, including the variable bits. Right after setFragment,
     * mDirtyFlags is 0x1, so this returns true even though the next pass changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id returns false and changes nothing. An object of the wrong type fails the cast
     * with ClassCastException, while null passes the cast and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((com.landetor.animatedcallscreen.ui.fragments.PermissionsFragmentCallScreen) variable);
        }
        else if (8126464 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (8126478 == variableId) {
            setViewModel((com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit (0x1 here, 0x2 for
     * activity, 0x4 for view model), notify property observers, then schedule a rebind.
     */
    @Override
    public void setFragment(@Nullable com.landetor.animatedcallscreen.ui.fragments.PermissionsFragmentCallScreen Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126464);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8126478);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the local field count is 0, so there is never a
     * change to rebind for.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // its bit on the cleared value and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the bit set by invalidateAll matters. After setViewModel alone, dirtyFlags is 0x4,
        // and 0x4 & 0x8 is 0, so no view is touched; after invalidateAll it is 0x8, and every text
        // and listener is applied again. Repeating this is harmless, because all values are
        // constant resources.
        if ((dirtyFlags & 0x8L) != 0) {
            // Each allow button receives both its listener and its label in the same pass, so a
            // rebind never leaves a button labeled without a handler.
            this.calldetectionPermissionAllowBtnRl.setOnClickListener(mCallback10);
            this.calldetectionPermissionAllowBtnRl.setText(R.string.permission_allow);
            this.contactPermissionAllowBtnRl.setOnClickListener(mCallback8);
            this.contactPermissionAllowBtnRl.setText(R.string.permission_allow);
            this.contactTapAllowTxt.setText(R.string.permission_tap_to_allow);
            this.drawOverPermissionAllowBtnRl.setOnClickListener(mCallback9);
            this.drawOverPermissionAllowBtnRl.setText(R.string.permission_allow);
            this.miuiBckgactPermissionAllowBtnRl.setOnClickListener(mCallback12);
            this.miuiBckgactPermissionAllowBtnRl.setText(R.string.permission_allow);
            this.miuiLockscrPermissionAllowBtnRl.setOnClickListener(mCallback11);
            this.miuiLockscrPermissionAllowBtnRl.setText(R.string.permission_allow);
            this.permissionCalldetectionSubtitle.setText(R.string.permission_calldetection_subtitle);
            this.permissionCalldetectionTitle.setText(R.string.permission_calldetection_title);
            this.permissionContantsTitle.setText(R.string.permission_contacts_title);
            this.permissionDrawoverSubtitle.setText(R.string.permission_drawover_subtitle);
            this.permissionDrawoverTitle.setText(R.string.permission_drawover_title);
            this.permissionMiuiBckgactSubtitle.setText(R.string.permission_miui_bckgact_subtitle);
            this.permissionMiuiBckgactTitle.setText(R.string.permission_miui_bckgact_title);
            this.permissionMiuiLockscrSubtitle.setText(R.string.permission_miui_lockscr_subtitle);
            this.permissionMiuiLockscrTitle.setText(R.string.permission_miui_lockscr_title);
            this.permissionPhonestateSubtitle.setText(R.string.permission_phonestate_subtitle);
            this.permissionPhonestateTitle.setText(R.string.permission_phonestate_title);
            this.permissionSubtitleContacts.setText(R.string.permission_contacts_subtitle_cs);
            this.permissionsSubtittle.setText(R.string.permissions_subtitle_cs);
            this.permissionsTittle.setText(R.string.permissions_title);
            // The phone state button gets mCallback7, whose number 1 selects
            // AllowPhoneStatePermissionClicked.
            this.phonestatePermissionAllowBtnRl.setOnClickListener(mCallback7);
            this.phonestatePermissionAllowBtnRl.setText(R.string.permission_allow);
            this.phonestateTapAllowTxt.setText(R.string.permission_phonestate_tap_to_allow);
        }
    }
    /**
     * sourceId selects the button, from 1 to 6; any other value matches no case and does nothing.
     * The clicked view argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.landetor.animatedcallscreen.ui.fragments.PermissionsFragmentCallScreen fragment = mFragment;
                // activity
                android.app.Activity activity = mActivity;
                // viewModel
                com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel viewModel = mViewModel;



                // With no view model set, the tap is ignored. Activity and fragment are passed
                // unchanged and may be null if their setters were never called.
                if (viewModel != null) {
                    viewModel.AllowPhoneStatePermissionClicked(activity, fragment);
                }
                break;
            }
            // Contacts allow button, reached through mCallback8.
            case 2: {
                // localize variables for thread safety
                // fragment
                com.landetor.animatedcallscreen.ui.fragments.PermissionsFragmentCallScreen fragment = mFragment;
                // activity
                android.app.Activity activity = mActivity;
                // viewModel
                com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel viewModel = mViewModel;



                if (viewModel != null) {
                    viewModel.AllowContactsPermissionClicked(activity, fragment);
                }
                break;
            }
            // Draw-over allow button, reached through mCallback9.
            case 3: {
                // localize variables for thread safety
                // fragment
                com.landetor.animatedcallscreen.ui.fragments.PermissionsFragmentCallScreen fragment = mFragment;
                // activity
                android.app.Activity activity = mActivity;
                // viewModel
                com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel viewModel = mViewModel;



                if (viewModel != null) {
                    viewModel.AllowDrawOverClicked(activity, fragment);
                }
                break;
            }
            // Call detection allow button, reached through mCallback10.
            case 4: {
                // localize variables for thread safety
                // fragment
                com.landetor.animatedcallscreen.ui.fragments.PermissionsFragmentCallScreen fragment = mFragment;
                // activity
                android.app.Activity activity = mActivity;
                // viewModel
                com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel viewModel = mViewModel;



                if (viewModel != null) {
                    viewModel.AllowCallDetectionPermissionClicked(activity, fragment);
                }
                break;
            }
            // Lock screen allow button (miuiLockscrPermissionAllowBtnRl), reached through
            // mCallback11.
            case 5: {
                // localize variables for thread safety
                // fragment
                com.landetor.animatedcallscreen.ui.fragments.PermissionsFragmentCallScreen fragment = mFragment;
                // activity
                android.app.Activity activity = mActivity;
                // viewModel
                com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel viewModel = mViewModel;



                if (viewModel != null) {
                    viewModel.AllowMiuiLockScreenClicked(activity, fragment);
                }
                break;
            }
            // Background activity allow button (miuiBckgactPermissionAllowBtnRl), reached through
            // mCallback12.
            case 6: {
                // localize variables for thread safety
                // fragment
                com.landetor.animatedcallscreen.ui.fragments.PermissionsFragmentCallScreen fragment = mFragment;
                // activity
                android.app.Activity activity = mActivity;
                // viewModel
                com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel viewModel = mViewModel;



                if (viewModel != null) {
                    viewModel.AllowMiuiBackgroundActivityClicked(activity, fragment);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
