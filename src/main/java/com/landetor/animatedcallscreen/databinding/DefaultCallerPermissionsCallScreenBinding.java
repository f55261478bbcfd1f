/*
 * Abstract data-binding type for the default_caller_permissions_call_screen layout. It holds a
 * final, non-null reference to each named view in that layout, plus three bound variables: an
 * activity, a fragment and a view model. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. The overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads. Getters
 * read the protected variable fields, while the abstract setters leave storing the value and
 * scheduling a rebind to the subclass.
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
import com.landetor.animatedcallscreen.ui.fragments.DefaultCallerPermissionsFragmentCallScreen;
import com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel;

public abstract class DefaultCallerPermissionsCallScreenBinding extends ViewDataBinding {
    /**
     * Bound variables stay null until the matching setter runs. The subclass reads all three when
     * the allow button is clicked, so they must be set before that click to have any effect.
     */
    protected Activity mActivity;
    protected DefaultCallerPermissionsFragmentCallScreen mFragment;
    protected PermissionsFragmentCallScreenViewModel mViewModel;
    /**
     * Each view field is assigned exactly once, in the constructor, so it points at the same view
     * object for the life of the binding.
     */
    @NonNull
    public final Button calldetectionPermissionAllowBtnRl;
    @NonNull
    public final Button calldetectionPermissionAllowedRl;
    @NonNull
    public final ConstraintLayout handle;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ConstraintLayout linearLayout;
    @NonNull
    public final ImageView permissionCalldetectionIcon;
    @NonNull
    public final TextView permissionCalldetectionSubtitle;
    @NonNull
    public final TextView permissionCalldetectionTitle;
    @NonNull
    public final ConstraintLayout permissionCalldetectionWrap;
    @NonNull
    public final TextView permissionsSubtittle;
    @NonNull
    public final ConstraintLayout permissionsTitle;
    @NonNull
    public final TextView permissionsTittle;
    @NonNull
    public final ConstraintLayout permissionsWrapper;

    /**
     * Views arrive as positional arguments in alphabetical order of field name. Several share a
     * type, so a swapped pair of Buttons, TextViews or ConstraintLayouts still compiles and
     * silently binds the wrong view.
     */
    public DefaultCallerPermissionsCallScreenBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button calldetectionPermissionAllowBtnRl,
            Button calldetectionPermissionAllowedRl, ConstraintLayout handle, ImageView imageView4,
            ConstraintLayout linearLayout, ImageView permissionCalldetectionIcon,
            TextView permissionCalldetectionSubtitle, TextView permissionCalldetectionTitle,
            ConstraintLayout permissionCalldetectionWrap, TextView permissionsSubtittle,
            ConstraintLayout permissionsTitle, TextView permissionsTittle, ConstraintLayout permissionsWrapper) {
        // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.calldetectionPermissionAllowBtnRl = calldetectionPermissionAllowBtnRl;
        this.calldetectionPermissionAllowedRl = calldetectionPermissionAllowedRl;
        this.handle = handle;
        this.imageView4 = imageView4;
        this.linearLayout = linearLayout;
        this.permissionCalldetectionIcon = permissionCalldetectionIcon;
        this.permissionCalldetectionSubtitle = permissionCalldetectionSubtitle;
        this.permissionCalldetectionTitle = permissionCalldetectionTitle;
        this.permissionCalldetectionWrap = permissionCalldetectionWrap;
        this.permissionsSubtittle = permissionsSubtittle;
        this.permissionsTitle = permissionsTitle;
        this.permissionsTittle = permissionsTittle;
        this.permissionsWrapper = permissionsWrapper;
    }

    @Deprecated
    @NonNull
    public static DefaultCallerPermissionsCallScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to the given parent; otherwise the
        // parent only supplies layout parameters.
        return ViewDataBinding.<DefaultCallerPermissionsCallScreenBinding>inflateInternal(inflater, R.layout.default_caller_permissions_call_screen, root, attachToRoot, component);
    }

    @NonNull
    public static DefaultCallerPermissionsCallScreenBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DefaultCallerPermissionsCallScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DefaultCallerPermissionsCallScreenBinding>inflateInternal(inflater, R.layout.default_caller_permissions_call_screen, null, false, component);
    }

    @NonNull
    public static DefaultCallerPermissionsCallScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DefaultCallerPermissionsCallScreenBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout; the view must be that layout's
        // root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DefaultCallerPermissionsCallScreenBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The superclass builds the binding for this view and layout id, and the result is cast to
        // this abstract type.
        return (DefaultCallerPermissionsCallScreenBinding)bind(component, view, R.layout.default_caller_permissions_call_screen);
    }

    @Nullable
    public Activity getActivity() {
        // Returns whatever the last setActivity call stored, or null if it was never called.
        return mActivity;
    }

    @Nullable
    public DefaultCallerPermissionsFragmentCallScreen getFragment() {
        return mFragment;
    }

    @Nullable
    public PermissionsFragmentCallScreenViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Subclass setters store the value, mark its dirty bit and request a rebind.
     */
    public abstract void setActivity(@Nullable Activity activity);

    public abstract void setFragment(@Nullable DefaultCallerPermissionsFragmentCallScreen fragment);

    public abstract void setViewModel(@Nullable PermissionsFragmentCallScreenViewModel viewModel);

}
