/*
 * Declares the view fields of the fragment_permissions layout and three bindable variables: a
 * PermissionsViewModel, the PermissionsFragmentCM and an Activity. The setters for these variables
 * are left to a subclass. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, which produces the concrete
 * binding. The concrete class passes the views it looked up into the constructor. Callers then
 * assign the variables through the abstract setters and read them back through the getters.
 */
package com.landetor.classical_music.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.ui.fragment.PermissionsFragmentCM;
import com.landetor.classical_music.ui.viewmodel.PermissionsViewModel;

public abstract class FragmentPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final Button contactPermissionAllowBtnRl;

  @NonNull
  public final Button contactPermissionAllowedRl;

  @NonNull
  public final TextView contactTapAllowTxt;

  @NonNull
  public final Button exStoragePermissionAllowBtnRl;

  @NonNull
  public final Button exStoragePermissionAllowedRl;

  @NonNull
  public final ConstraintLayout handle;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ConstraintLayout permissionContactsWrap;

  @NonNull
  public final TextView permissionContantsTitle;

  @NonNull
  public final TextView permissionExStorageTitle;

  @NonNull
  public final ConstraintLayout permissionExStorageWrap;

  @NonNull
  public final ImageView permissionIconContacts;

  @NonNull
  public final ImageView permissionIconStorage;

  @NonNull
  public final ImageView permissionIconSystemSettings;

  @NonNull
  public final TextView permissionSettingsSubtitle;

  @NonNull
  public final TextView permissionSettingsTitle;

  @NonNull
  public final ConstraintLayout permissionSettingsWrap;

  @NonNull
  public final TextView permissionSubtitleContacts;

  @NonNull
  public final TextView permissionSubtitleStorage;

  @NonNull
  public final TextView permissionsSubtittle;

  @NonNull
  public final ConstraintLayout permissionsTitle;

  @NonNull
  public final TextView permissionsTittle;

  @NonNull
  public final ConstraintLayout permissionsWrapper;

  @NonNull
  public final Button settingsPermissionAllowBtnRl;

  @NonNull
  public final Button settingsPermissionAllowedRl;

  @NonNull
  public final TextView storageTapAllowTxt;

  @Bindable
  protected PermissionsViewModel mViewModel;

  @Bindable
  protected PermissionsFragmentCM mFragment;

  @Bindable
  protected Activity mActivity;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * This constructor only forwards that count and stores each view in the field of the same name.
   */
  public FragmentPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button contactPermissionAllowBtnRl, Button contactPermissionAllowedRl,
      TextView contactTapAllowTxt, Button exStoragePermissionAllowBtnRl,
      Button exStoragePermissionAllowedRl, ConstraintLayout handle, ImageView imageView4,
      ConstraintLayout linearLayout, ConstraintLayout permissionContactsWrap,
      TextView permissionContantsTitle, TextView permissionExStorageTitle,
      ConstraintLayout permissionExStorageWrap, ImageView permissionIconContacts,
      ImageView permissionIconStorage, ImageView permissionIconSystemSettings,
      TextView permissionSettingsSubtitle, TextView permissionSettingsTitle,
      ConstraintLayout permissionSettingsWrap, TextView permissionSubtitleContacts,
      TextView permissionSubtitleStorage, TextView permissionsSubtittle,
      ConstraintLayout permissionsTitle, TextView permissionsTittle,
      ConstraintLayout permissionsWrapper, Button settingsPermissionAllowBtnRl,
      Button settingsPermissionAllowedRl, TextView storageTapAllowTxt) {
    // The base class must be set up before any field is assigned, so this call comes first as Java
    // requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactPermissionAllowBtnRl = contactPermissionAllowBtnRl;
    this.contactPermissionAllowedRl = contactPermissionAllowedRl;
    this.contactTapAllowTxt = contactTapAllowTxt;
    this.exStoragePermissionAllowBtnRl = exStoragePermissionAllowBtnRl;
    this.exStoragePermissionAllowedRl = exStoragePermissionAllowedRl;
    this.handle = handle;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.permissionContactsWrap = permissionContactsWrap;
    this.permissionContantsTitle = permissionContantsTitle;
    this.permissionExStorageTitle = permissionExStorageTitle;
    this.permissionExStorageWrap = permissionExStorageWrap;
    this.permissionIconContacts = permissionIconContacts;
    this.permissionIconStorage = permissionIconStorage;
    this.permissionIconSystemSettings = permissionIconSystemSettings;
    this.permissionSettingsSubtitle = permissionSettingsSubtitle;
    this.permissionSettingsTitle = permissionSettingsTitle;
    this.permissionSettingsWrap = permissionSettingsWrap;
    this.permissionSubtitleContacts = permissionSubtitleContacts;
    this.permissionSubtitleStorage = permissionSubtitleStorage;
    this.permissionsSubtittle = permissionsSubtittle;
    this.permissionsTitle = permissionsTitle;
    this.permissionsTittle = permissionsTittle;
    this.permissionsWrapper = permissionsWrapper;
    this.settingsPermissionAllowBtnRl = settingsPermissionAllowBtnRl;
    this.settingsPermissionAllowedRl = settingsPermissionAllowedRl;
    this.storageTapAllowTxt = storageTapAllowTxt;
  }

  /**
   * Returns null until setViewModel has stored a model.
   */
  @Nullable
  public PermissionsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public PermissionsFragmentCM getFragment() {
    return mFragment;
  }

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   */
  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with a null component. The view is inflated with no
    // parent, so no parent layout params apply and the root is not attached to anything.
    return inflate(inflater, null);
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   */
  @Deprecated
  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates fragment_permissions and returns the binding for it. The type
    // argument fixes the result to this class.
    return ViewDataBinding.<FragmentPermissionsBinding>inflateInternal(inflater, com.landetor.classical_music.R.layout.fragment_permissions, null, false, _bindingComponent);
  }

  /**
   * Inflates the view hierarchy represented by this binding class, optionally attaching it to
   * `viewGroup`.
   */
  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Same as the four-argument overload with a null binding component.
    return inflate(inflater, viewGroup, attachToParent, null);
  }

  /**
   * Inflates the view hierarchy represented by this binding class, optionally attaching it to
   * `viewGroup`.
   */
  @Deprecated
  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object _bindingComponent) {
    // When viewGroup is given, it supplies layout params for the root. attachToParent decides
    // whether the root is also added to it.
    return ViewDataBinding.<FragmentPermissionsBinding>inflateInternal(inflater, com.landetor.classical_music.R.layout.fragment_permissions, viewGroup, attachToParent, _bindingComponent);
  }

  /**
   * Returns a new binding instance for `view`.
   */
  public static FragmentPermissionsBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using a null component.
    return bind(view, null);
  }

  /**
   * Returns a new binding instance for `view`.
   */
  @Deprecated
  public static FragmentPermissionsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast depends on the view having been inflated from fragment_permissions, because bind
    // looks up the binding by that layout id.
    return (FragmentPermissionsBinding)bind(_bindingComponent, view, com.landetor.classical_music.R.layout.fragment_permissions);
  }

  /**
   * Each abstract setter is implemented by the concrete subclass. The getters above return
   * whatever that subclass stores in the protected fields.
   */
  public abstract void setViewModel(@Nullable PermissionsViewModel viewModel);

  public abstract void setFragment(@Nullable PermissionsFragmentCM fragment);

  public abstract void setActivity(@Nullable Activity activity);
}
