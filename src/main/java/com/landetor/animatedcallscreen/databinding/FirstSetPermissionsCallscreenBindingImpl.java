/*
 * Binds a permissions screen: it finds the layout's views, fills every title, subtitle and button
 * label from string resources, and gives each of the five allow buttons a click listener. A click
 * returns through _internalCallbackOnClick with that listener's source id, which picks the
 * matching view model method and passes it the activity and fragment last given to the setters.
 * The setters only store a value and set a dirty bit. The views are written by executeBindings
 * only when invalidateAll has set bit 0x8. Clicks read mFragment, mActivity and mViewModel when
 * they happen, so these can be set before or after that pass.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.classes.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirstSetPermissionsCallscreenBindingImpl extends FirstSetPermissionsCallscreenBinding implements com.landetor.animatedcallscreen.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, mapped to bindings slots 20 to 38;
        // slots 0 to 19 hold the views whose text or listener is set in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.handle, 20);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.imageView4, 21);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permissionsTitle, 22);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permissionsWrapper, 23);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_phonestate_wrap, 24);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_phonestate_icon, 25);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.phonestate__permission_allowed_rl, 26);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_contacts_wrap, 27);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_icon_contacts, 28);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.contact_permission_allowed_rl, 29);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_drawover_wrap, 30);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_drawover_icon, 31);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.draw_over_permission_allowed_rl, 32);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_miui_lockscr_wrap, 33);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_miui_lockscr_icon, 34);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.miui_lockscr_permission_allowed_rl, 35);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_miui_bckgact_wrap, 36);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.permission_miui_bckgact_icon, 37);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.miui_bckgact_permission_allowed_rl, 38);
    }
    // all flags start dirty so the first binding pass sets everything
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * One listener per allow button; the int given to each constructor, not the field's number, is
     * the sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FirstSetPermissionsCallscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots because the highest index used is 38 (miui_bckgact_permission_allowed_rl); each
        // index must agree with sViewsWithIds and with the superclass constructor arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FirstSetPermissionsCallscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters, and each cast
        // must match the view type at that slot. A mismatch gives a ClassCastException when the
        // screen is inflated. The 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the twenty bound views (slots 0 to 19), so no tag is left on a view
        // once it has been mapped.
        this.contactPermissionAllowBtnRl.setTag(null);
        this.contactTapAllowTxt.setTag(null);
        this.drawOverPermissionAllowBtnRl.setTag(null);
        this.linearLayout.setTag(null);
        this.miuiBckgactPermissionAllowBtnRl.setTag(null);
        this.miuiLockscrPermissionAllowBtnRl.setTag(null);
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
        // Stores this binding on the root view, so a later bind call on that root finds this
        // instance instead of building another.
        setRootTag(root);
        // listeners
        mCallback19 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 3);
        // Runs after all five final listener fields are assigned, so the pass it requests can
        // attach them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, not ORs, the dirty bits. This replaces the all-ones starting value
                // and any setter bits with 0x8, the one bit executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including setter bits 0x1, 0x2 and 0x4 that
            // executeBindings then clears without changing a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known variable id to its typed setter. Any other id returns false and stores
        // nothing, so a caller can tell that this layout has no such variable.
        if (1 == variableId) {
            setFragment((com.landetor.animatedcallscreen.ui.fragments.FirstSetPermissionsFragmentCallScreen) variable);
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

    @Override
    public void setFragment(@Nullable com.landetor.animatedcallscreen.ui.fragments.FirstSetPermissionsFragmentCallScreen Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed, but executeBindings only tests 0x8, so the
            // rebind it requests just clears the flag. The click handlers read mFragment directly,
            // so the new value still takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 for the activity works like the fragment bit: it is recorded and cleared,
            // and clicks read mActivity when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126464);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 for the view model. For example, after a new view model is set, dirtyFlags
            // is 0x4, and 0x4 & 0x8 is 0, so no view is rewritten. The next click still reaches
            // the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8126478);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change notification
        // ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the bits and clears them under the same lock the setters use. A bit set
        // while this pass runs is therefore kept for the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in the pass. It runs once after each invalidateAll, and sets every
        // button's listener and label and every text from resources.
        if ((dirtyFlags & 0x8L) != 0) {
            this.contactPermissionAllowBtnRl.setOnClickListener(mCallback17);
            this.contactPermissionAllowBtnRl.setText(R.string.permission_allow);
            this.contactTapAllowTxt.setText(R.string.permission_tap_to_allow);
            this.drawOverPermissionAllowBtnRl.setOnClickListener(mCallback18);
            this.drawOverPermissionAllowBtnRl.setText(R.string.permission_allow);
            this.miuiBckgactPermissionAllowBtnRl.setOnClickListener(mCallback20);
            this.miuiBckgactPermissionAllowBtnRl.setText(R.string.permission_allow);
            this.miuiLockscrPermissionAllowBtnRl.setOnClickListener(mCallback19);
            this.miuiLockscrPermissionAllowBtnRl.setText(R.string.permission_allow);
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
            this.phonestatePermissionAllowBtnRl.setOnClickListener(mCallback16);
            this.phonestatePermissionAllowBtnRl.setText(R.string.permission_allow);
            this.phonestateTapAllowTxt.setText(R.string.permission_phonestate_tap_to_allow);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to the listener constructor. For example, a tap on
        // drawOverPermissionAllowBtnRl goes through mCallback18 with id 3 and calls
        // AllowDrawOverClicked. An id outside 1 to 5 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.landetor.animatedcallscreen.ui.fragments.FirstSetPermissionsFragmentCallScreen fragment = mFragment;
                // activity
                android.app.Activity activity = mActivity;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the tap is ignored and nothing is reported.
                if (viewModelJavaLangObjectNull) {




                    viewModel.AllowPhoneStatePermissionClicked(activity, fragment);
                }
                break;
            }
            // Id 2 comes from mCallback17 on contactPermissionAllowBtnRl.
            case 2: {
                // localize variables for thread safety
                // fragment
                com.landetor.animatedcallscreen.ui.fragments.FirstSetPermissionsFragmentCallScreen fragment = mFragment;
                // activity
                android.app.Activity activity = mActivity;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.AllowContactsPermissionClicked(activity, fragment);
                }
                break;
            }
            // Id 3 comes from mCallback18 on drawOverPermissionAllowBtnRl.
            case 3: {
                // localize variables for thread safety
                // fragment
                com.landetor.animatedcallscreen.ui.fragments.FirstSetPermissionsFragmentCallScreen fragment = mFragment;
                // activity
                android.app.Activity activity = mActivity;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.AllowDrawOverClicked(activity, fragment);
                }
                break;
            }
            // Id 4 comes from mCallback19 on miuiLockscrPermissionAllowBtnRl.
            case 4: {
                // localize variables for thread safety
                // fragment
                com.landetor.animatedcallscreen.ui.fragments.FirstSetPermissionsFragmentCallScreen fragment = mFragment;
                // activity
                android.app.Activity activity = mActivity;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.AllowMiuiLockScreenClicked(activity, fragment);
                }
                break;
            }
            // Id 5 comes from mCallback20 on miuiBckgactPermissionAllowBtnRl.
            case 5: {
                // localize variables for thread safety
                // fragment
                com.landetor.animatedcallscreen.ui.fragments.FirstSetPermissionsFragmentCallScreen fragment = mFragment;
                // activity
                android.app.Activity activity = mActivity;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.AllowMiuiBackgroundActivityClicked(activity, fragment);
                }
                break;
            }
        }
    }

}
