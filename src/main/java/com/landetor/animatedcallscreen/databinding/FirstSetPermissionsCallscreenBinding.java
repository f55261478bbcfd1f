/*
 * Abstract data-binding type for the first_set_permissions_callscreen layout, exposing final,
 * non-null references to its named views. It also holds three variables: an Activity, a
 * FirstSetPermissionsFragmentCallScreen, and the same PermissionsFragmentCallScreenViewModel type
 * used by the default-caller binding. The views form five permission groups (contact, phonestate,
 * drawOver, miuiBckgact, miuiLockscr), each with a wrapper, icon, title, subtitle and a pair of
 * AllowBtnRl and AllowedRl buttons, plus shared handle, image and container views. Static inflate
 * and bind methods hand the layout id to ViewDataBinding to build the concrete subclass. The
 * abstract setters leave storing values and rebinding to that subclass.
 */
package com.landetor.animatedcallscreen.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.R;
import com.landetor.animatedcallscreen.ui.fragments.FirstSetPermissionsFragmentCallScreen;
import com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel;

public abstract class FirstSetPermissionsCallscreenBinding extends ViewDataBinding {
    /**
     * Bound variables, null until their setters run; the getters return the stored value
     * unchanged.
     */
    protected Activity mActivity;
    protected FirstSetPermissionsFragmentCallScreen mFragment;
    protected PermissionsFragmentCallScreenViewModel mViewModel;
    /**
     * Contact group buttons. Every group has an AllowBtnRl and an AllowedRl Button, and only the
     * contact and phonestate groups also have a TapAllowTxt label.
     */
    @NonNull
    public final Button contactPermissionAllowBtnRl;
    @NonNull
    public final Button contactPermissionAllowedRl;
    @NonNull
    public final TextView contactTapAllowTxt;
    @NonNull
    public final Button drawOverPermissionAllowBtnRl;
    @NonNull
    public final Button drawOverPermissionAllowedRl;
    /**
     * Shared views outside the permission groups: handle, imageView4 and linearLayout.
     */
    @NonNull
    public final ConstraintLayout handle;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ConstraintLayout linearLayout;
    /**
     * miuiBckgact group buttons; the same group's wrapper, icon, title and subtitle appear further
     * down under the permissionMiuiBckgact prefix.
     */
    @NonNull
    public final Button miuiBckgactPermissionAllowBtnRl;
    @NonNull
    public final Button miuiBckgactPermissionAllowedRl;
    @NonNull
    public final Button miuiLockscrPermissionAllowBtnRl;
    @NonNull
    public final Button miuiLockscrPermissionAllowedRl;
    /**
     * Fields are ordered alphabetically, so one group's members are spread apart. Match them by
     * the name segment: Contacts or Contants, Drawover, MiuiBckgact, MiuiLockscr, Phonestate.
     */
    @NonNull
    public final ConstraintLayout permissionContactsWrap;
    /**
     * Spelled permissionContantsTitle, while the wrapper and subtitle use Contacts; references
     * must use the spelling as declared.
     */
    @NonNull
    public final TextView permissionContantsTitle;
    @NonNull
    public final ImageView permissionDrawoverIcon;
    @NonNull
    public final TextView permissionDrawoverSubtitle;
    @NonNull
    public final TextView permissionDrawoverTitle;
    @NonNull
    public final ConstraintLayout permissionDrawoverWrap;
    @NonNull
    public final ImageView permissionIconContacts;
    @NonNull
    public final ImageView permissionMiuiBckgactIcon;
    @NonNull
    public final TextView permissionMiuiBckgactSubtitle;
    @NonNull
    public final TextView permissionMiuiBckgactTitle;
    @NonNull
    public final ConstraintLayout permissionMiuiBckgactWrap;
    @NonNull
    public final ImageView permissionMiuiLockscrIcon;
    @NonNull
    public final TextView permissionMiuiLockscrSubtitle;
    @NonNull
    public final TextView permissionMiuiLockscrTitle;
    @NonNull
    public final ConstraintLayout permissionMiuiLockscrWrap;
    /**
     * Phonestate group views; its buttons and tap label sit at the end under the phonestate
     * prefix.
     */
    @NonNull
    public final ImageView permissionPhonestateIcon;
    @NonNull
    public final TextView permissionPhonestateSubtitle;
    @NonNull
    public final TextView permissionPhonestateTitle;
    @NonNull
    public final ConstraintLayout permissionPhonestateWrap;
    @NonNull
    public final TextView permissionSubtitleContacts;
    /**
     * permissionsTitle is a ConstraintLayout, not text; the TextViews with the permissions prefix
     * are permissionsTittle and permissionsSubtittle.
     */
    @NonNull
    public final TextView permissionsSubtittle;
    @NonNull
    public final ConstraintLayout permissionsTitle;
    @NonNull
    public final TextView permissionsTittle;
    @NonNull
    public final ConstraintLayout permissionsWrapper;
    @NonNull
    public final Button phonestatePermissionAllowBtnRl;
    @NonNull
    public final Button phonestatePermissionAllowedRl;
    @NonNull
    public final TextView phonestateTapAllowTxt;

    /**
     * Every view is passed positionally in the same alphabetical order as the fields. Many share a
     * type, so swapping two Buttons or TextViews still compiles and binds the wrong view.
     */
    public FirstSetPermissionsCallscreenBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button contactPermissionAllowBtnRl,
            Button contactPermissionAllowedRl, TextView contactTapAllowTxt, Button drawOverPermissionAllowBtnRl,
            Button drawOverPermissionAllowedRl, ConstraintLayout handle, ImageView imageView4,
            ConstraintLayout linearLayout, Button miuiBckgactPermissionAllowBtnRl,
            Button miuiBckgactPermissionAllowedRl, Button miuiLockscrPermissionAllowBtnRl,
            Button miuiLockscrPermissionAllowedRl, ConstraintLayout permissionContactsWrap,
            TextView permissionContantsTitle, ImageView permissionDrawoverIcon, TextView permissionDrawoverSubtitle,
            TextView permissionDrawoverTitle, ConstraintLayout permissionDrawoverWrap, ImageView permissionIconContacts,
            ImageView permissionMiuiBckgactIcon, TextView permissionMiuiBckgactSubtitle,
            TextView permissionMiuiBckgactTitle, ConstraintLayout permissionMiuiBckgactWrap,
            ImageView permissionMiuiLockscrIcon, TextView permissionMiuiLockscrSubtitle,
            TextView permissionMiuiLockscrTitle, ConstraintLayout permissionMiuiLockscrWrap,
            ImageView permissionPhonestateIcon, TextView permissionPhonestateSubtitle,
            TextView permissionPhonestateTitle, ConstraintLayout permissionPhonestateWrap,
            TextView permissionSubtitleContacts, TextView permissionsSubtittle, ConstraintLayout permissionsTitle,
            TextView permissionsTittle, ConstraintLayout permissionsWrapper, Button phonestatePermissionAllowBtnRl,
            Button phonestatePermissionAllowedRl, TextView phonestateTapAllowTxt) {
        // _localFieldCount is handed to the superclass, which sizes its observed-field table from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactPermissionAllowBtnRl = contactPermissionAllowBtnRl;
        this.contactPermissionAllowedRl = contactPermissionAllowedRl;
        this.contactTapAllowTxt = contactTapAllowTxt;
        this.drawOverPermissionAllowBtnRl = drawOverPermissionAllowBtnRl;
        this.drawOverPermissionAllowedRl = drawOverPermissionAllowedRl;
        this.handle = handle;
        this.imageView4 = imageView4;
        this.linearLayout = linearLayout;
        this.miuiBckgactPermissionAllowBtnRl = miuiBckgactPermissionAllowBtnRl;
        this.miuiBckgactPermissionAllowedRl = miuiBckgactPermissionAllowedRl;
        this.miuiLockscrPermissionAllowBtnRl = miuiLockscrPermissionAllowBtnRl;
        this.miuiLockscrPermissionAllowedRl = miuiLockscrPermissionAllowedRl;
        this.permissionContactsWrap = permissionContactsWrap;
        this.permissionContantsTitle = permissionContantsTitle;
        this.permissionDrawoverIcon = permissionDrawoverIcon;
        this.permissionDrawoverSubtitle = permissionDrawoverSubtitle;
        this.permissionDrawoverTitle = permissionDrawoverTitle;
        this.permissionDrawoverWrap = permissionDrawoverWrap;
        this.permissionIconContacts = permissionIconContacts;
        this.permissionMiuiBckgactIcon = permissionMiuiBckgactIcon;
        this.permissionMiuiBckgactSubtitle = permissionMiuiBckgactSubtitle;
        this.permissionMiuiBckgactTitle = permissionMiuiBckgactTitle;
        this.permissionMiuiBckgactWrap = permissionMiuiBckgactWrap;
        this.permissionMiuiLockscrIcon = permissionMiuiLockscrIcon;
        this.permissionMiuiLockscrSubtitle = permissionMiuiLockscrSubtitle;
        this.permissionMiuiLockscrTitle = permissionMiuiLockscrTitle;
        this.permissionMiuiLockscrWrap = permissionMiuiLockscrWrap;
        this.permissionPhonestateIcon = permissionPhonestateIcon;
        this.permissionPhonestateSubtitle = permissionPhonestateSubtitle;
        this.permissionPhonestateTitle = permissionPhonestateTitle;
        this.permissionPhonestateWrap = permissionPhonestateWrap;
        this.permissionSubtitleContacts = permissionSubtitleContacts;
        this.permissionsSubtittle = permissionsSubtittle;
        this.permissionsTitle = permissionsTitle;
        this.permissionsTittle = permissionsTittle;
        this.permissionsWrapper = permissionsWrapper;
        this.phonestatePermissionAllowBtnRl = phonestatePermissionAllowBtnRl;
        this.phonestatePermissionAllowedRl = phonestatePermissionAllowedRl;
        this.phonestateTapAllowTxt = phonestateTapAllowTxt;
    }

    @Deprecated
    @NonNull
    public static FirstSetPermissionsCallscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to the given parent; otherwise the parent only
        // supplies layout parameters.
        return ViewDataBinding.<FirstSetPermissionsCallscreenBinding>inflateInternal(inflater, R.layout.first_set_permissions_callscreen, root, attachToRoot, component);
    }

    @NonNull
    public static FirstSetPermissionsCallscreenBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component to the two-argument overload, which
        // inflates with no parent, so the caller attaches getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FirstSetPermissionsCallscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false means no parent layout parameters are applied at inflation.
        return ViewDataBinding.<FirstSetPermissionsCallscreenBinding>inflateInternal(inflater, R.layout.first_set_permissions_callscreen, null, false, component);
    }

    @NonNull
    public static FirstSetPermissionsCallscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FirstSetPermissionsCallscreenBinding bind(@NonNull View view) {
        // The view must be the root of a first_set_permissions_callscreen hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FirstSetPermissionsCallscreenBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The superclass builds the binding for this layout id over the given view, and the result
        // is cast to this abstract type.
        return (FirstSetPermissionsCallscreenBinding)bind(component, view, R.layout.first_set_permissions_callscreen);
    }

    @Nullable
    public Activity getActivity() {
        // Returns the last value stored by setActivity, or null before any call.
        return mActivity;
    }

    @Nullable
    public FirstSetPermissionsFragmentCallScreen getFragment() {
        return mFragment;
    }

    @Nullable
    public PermissionsFragmentCallScreenViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses implement these to store the value. The fragment setter takes the first-set
     * fragment type, not the default-caller one, while the view model type is shared with that
     * binding.
     */
    public abstract void setActivity(@Nullable Activity activity);

    public abstract void setFragment(@Nullable FirstSetPermissionsFragmentCallScreen fragment);

    public abstract void setViewModel(@Nullable PermissionsFragmentCallScreenViewModel viewModel);

}
