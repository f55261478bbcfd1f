/*
 * Declares the typed handle to the fragment_permissions_callscreen layout. It holds one final
 * field per view that code needs to reach, plus three nullable variables (activity, fragment, view
 * model) that the concrete subclass stores and reads when an allow button is tapped. The static
 * bind and inflate methods create an instance either from an already inflated root view or by
 * inflating the layout. Each overload without a component delegates to the deprecated overload
 * that takes one, passing DataBindingUtil's default component. View fields are fixed once the
 * constructor returns; only the three variables change later, through the abstract setters the
 * subclass implements.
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
import com.landetor.animatedcallscreen.ui.fragments.PermissionsFragmentCallScreen;
import com.landetor.animatedcallscreen.ui.viewmodels.PermissionsFragmentCallScreenViewModel;

/**
 * Abstract so the view references and factory methods live here, while dirty tracking, text
 * binding and click routing live in FragmentPermissionsCallscreenBindingImpl.
 */
public abstract class FragmentPermissionsCallscreenBinding extends ViewDataBinding {
  /**
   * Tappable allow button of the call detection row; the subclass gives it its label and a click
   * listener that ends in AllowCallDetectionPermissionClicked.
   */
  @NonNull
  public final Button calldetectionPermissionAllowBtnRl;

  /**
   * Paired with calldetectionPermissionAllowBtnRl; neither class in this document sets a text or a
   * listener on it, so the layout alone decides how it looks.
   */
  @NonNull
  public final Button calldetectionPermissionAllowedRl;

  @NonNull
  public final Button contactPermissionAllowBtnRl;

  @NonNull
  public final Button contactPermissionAllowedRl;

  /**
   * Hint text under the contacts row; the subclass fills it with a string resource but attaches no
   * listener.
   */
  @NonNull
  public final TextView contactTapAllowTxt;
  @NonNull
  public final Button drawOverPermissionAllowBtnRl;
  @NonNull
  public final Button drawOverPermissionAllowedRl;
  /**
   * Reached by id only; no text, listener or variable is ever bound to it here.
   */
  @NonNull
  public final ConstraintLayout handle;
  @NonNull
  public final ImageView imageView4;
  /**
   * Root of the layout, slot 0 of the bindings array, so it is the view bind expects and inflate
   * returns inside the binding.
   */
  @NonNull
  public final ConstraintLayout linearLayout;
  /**
   * The Btn/Allowed naming pattern repeats for every row: the AllowBtnRl button receives text and
   * a listener from the subclass, and the AllowedRl button receives neither.
   */
  @NonNull
  public final Button miuiBckgactPermissionAllowBtnRl;

  @NonNull
  public final Button miuiBckgactPermissionAllowedRl;
  @NonNull
  public final Button miuiLockscrPermissionAllowBtnRl;
  @NonNull
  public final Button miuiLockscrPermissionAllowedRl;
  @NonNull
  public final ImageView permissionCalldetectionIcon;
  @NonNull
  public final TextView permissionCalldetectionSubtitle;
  @NonNull
  public final TextView permissionCalldetectionTitle;

  @NonNull
  public final ConstraintLayout permissionCalldetectionWrap;
  @NonNull
  public final ConstraintLayout permissionContactsWrap;
  /**
   * Title of the contacts row, kept under this spelling; renaming it changes the accessor every
   * caller uses.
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
   * Screen subtitle, kept under this spelling; permissionsTitle below is a container, while
   * permissionsTittle is the TextView that shows the title.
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
   * Written only by the subclass setters and read by the getters and at tap time in the click
   * handler; null until a setter runs.
   */
  protected Activity mActivity;
  protected PermissionsFragmentCallScreen mFragment;
  protected PermissionsFragmentCallScreenViewModel mViewModel;

  /**
   * Parameter order must line up with the argument order in the subclass's private constructor,
   * which casts each entry of the bindings array. A shift would store the wrong view in a field or
   * throw ClassCastException; for example, the fourth parameter, contactPermissionAllowedRl,
   * receives bindings[32].
   */
  public FragmentPermissionsCallscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button calldetectionPermissionAllowBtnRl,
      Button calldetectionPermissionAllowedRl, Button contactPermissionAllowBtnRl,
      Button contactPermissionAllowedRl, TextView contactTapAllowTxt,
      Button drawOverPermissionAllowBtnRl, Button drawOverPermissionAllowedRl,
      ConstraintLayout handle, ImageView imageView4, ConstraintLayout linearLayout,
      Button miuiBckgactPermissionAllowBtnRl, Button miuiBckgactPermissionAllowedRl,
      Button miuiLockscrPermissionAllowBtnRl, Button miuiLockscrPermissionAllowedRl,
      ImageView permissionCalldetectionIcon, TextView permissionCalldetectionSubtitle,
      TextView permissionCalldetectionTitle, ConstraintLayout permissionCalldetectionWrap,
      ConstraintLayout permissionContactsWrap, TextView permissionContantsTitle,
      ImageView permissionDrawoverIcon, TextView permissionDrawoverSubtitle,
      TextView permissionDrawoverTitle, ConstraintLayout permissionDrawoverWrap,
      ImageView permissionIconContacts, ImageView permissionMiuiBckgactIcon,
      TextView permissionMiuiBckgactSubtitle, TextView permissionMiuiBckgactTitle,
      ConstraintLayout permissionMiuiBckgactWrap, ImageView permissionMiuiLockscrIcon,
      TextView permissionMiuiLockscrSubtitle, TextView permissionMiuiLockscrTitle,
      ConstraintLayout permissionMiuiLockscrWrap, ImageView permissionPhonestateIcon,
      TextView permissionPhonestateSubtitle, TextView permissionPhonestateTitle,
      ConstraintLayout permissionPhonestateWrap, TextView permissionSubtitleContacts,
      TextView permissionsSubtittle, ConstraintLayout permissionsTitle,
      TextView permissionsTittle, ConstraintLayout permissionsWrapper,
      Button phonestatePermissionAllowBtnRl, Button phonestatePermissionAllowedRl,
      TextView phonestateTapAllowTxt) {
    // The third argument is the count of observable fields the base class tracks; the subclass
    // passes 0, which is why its onFieldChange never has anything to handle.
    super(_bindingComponent, _root, _localFieldCount);
    this.calldetectionPermissionAllowBtnRl = calldetectionPermissionAllowBtnRl;
    this.calldetectionPermissionAllowedRl = calldetectionPermissionAllowedRl;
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
    this.permissionCalldetectionIcon = permissionCalldetectionIcon;
    this.permissionCalldetectionSubtitle = permissionCalldetectionSubtitle;
    this.permissionCalldetectionTitle = permissionCalldetectionTitle;
    this.permissionCalldetectionWrap = permissionCalldetectionWrap;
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

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted and
   * clears the variable.
   */
  public abstract void setActivity(@Nullable Activity activity);

  public abstract void setFragment(@Nullable PermissionsFragmentCallScreen fragment);

  public abstract void setViewModel(
      @Nullable PermissionsFragmentCallScreenViewModel viewModel);

  /**
   * Returns whatever the last setActivity stored, or null if none was set.
   */
  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @Nullable
  public PermissionsFragmentCallScreen getFragment() {
    return mFragment;
  }

  @Nullable
  public PermissionsFragmentCallScreenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view must be the root of this layout; the work is done by the deprecated overload, called
   * with the default component.
   */
  public static FragmentPermissionsCallscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionsCallscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns a general ViewDataBinding, so the result is cast; the layout id
    // passed must resolve to this binding type for the cast to hold.
    return (FragmentPermissionsCallscreenBinding)bind(component, view, R.layout.fragment_permissions_callscreen);
  }

  /**
   * The root is used for layout parameters; when attachToRoot is true, the inflated view is also
   * added to it.
   */
  @NonNull
  public static FragmentPermissionsCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionsCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<FragmentPermissionsCallscreenBinding>inflateInternal(inflater, R.layout.fragment_permissions_callscreen, root, attachToRoot, component);
  }

  /**
   * For callers without a parent; the view gets no parent layout parameters and is never attached.
   */
  @NonNull
  public static FragmentPermissionsCallscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionsCallscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, the same as calling the four-argument inflate with no parent.
    return ViewDataBinding.<FragmentPermissionsCallscreenBinding>inflateInternal(inflater, R.layout.fragment_permissions_callscreen, null, false, component);
  }
}
