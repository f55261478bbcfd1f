/*
 * Holds final, typed references to the views of the fragment_priviews_callscreen layout, along
 * with two bound variables: an image URL and a PriviewsCallScreenViewModel. Instances are not
 * built directly. The static inflate and bind factories pass the layout id to ViewDataBinding,
 * which creates the concrete subclass and hands the views it located to the constructor. Callers
 * set the variables through the abstract setters, whose implementations decide what gets marked
 * for rebinding. The getters return whatever was last stored.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.ui.viewmodels.PriviewsCallScreenViewModel;
import com.landetor.common.ui.custom.CustomMotionLayout;

/**
 * The subclass supplies the setter bodies for both variables and the logic that copies them onto
 * the views.
 */
public abstract class FragmentPriviewsCallscreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView adLabelForUnlockBtn;

  @NonNull
  public final TextView categoryInfoCategoryName;

  @NonNull
  public final CardView categoryInfoImage;

  @NonNull
  public final TextView categoryInfoNumberOfItems;

  @NonNull
  public final TextView headerCategoryName;

  @NonNull
  public final ImageView headerImageGradient;

  /**
   * This is the image view the subclass fills from mImageUrl, showing a placeholder drawable while
   * it loads.
   */
  @NonNull
  public final ImageView imageView6;

  /**
   * This is a nested binding for the included list layout, not a plain view, so the list's own
   * views are reached through it.
   */
  @NonNull
  public final ViewCallscreenListBinding includeCallscreenList;

  @NonNull
  public final ConstraintLayout mlCategoryInfoWrap;

  @NonNull
  public final ConstraintLayout mlHeader;

  @NonNull
  public final ConstraintLayout mlHeaderColor;

  @NonNull
  public final Button mlUnlockButton;

  @NonNull
  public final CustomMotionLayout motionLayout;

  /**
   * Holds the last value given to setImageUrl; the subclass reads it when it loads the image.
   */
  protected String mImageUrl;

  protected PriviewsCallScreenViewModel mViewModel;

  /**
   * Receives views already found in the inflated hierarchy. _localFieldCount is the number of
   * observable slots the base class tracks, which is zero in the shown subclass.
   */
  public FragmentPriviewsCallscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adLabelForUnlockBtn, TextView categoryInfoCategoryName, CardView categoryInfoImage,
      TextView categoryInfoNumberOfItems, TextView headerCategoryName, ImageView headerImageGradient,
      ImageView imageView6, ViewCallscreenListBinding includeCallscreenList,
      ConstraintLayout mlCategoryInfoWrap, ConstraintLayout mlHeader, ConstraintLayout mlHeaderColor,
      Button mlUnlockButton, CustomMotionLayout motionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLabelForUnlockBtn = adLabelForUnlockBtn;
    this.categoryInfoCategoryName = categoryInfoCategoryName;
    this.categoryInfoImage = categoryInfoImage;
    this.categoryInfoNumberOfItems = categoryInfoNumberOfItems;
    this.headerCategoryName = headerCategoryName;
    this.headerImageGradient = headerImageGradient;
    this.imageView6 = imageView6;
    this.includeCallscreenList = includeCallscreenList;
    this.mlCategoryInfoWrap = mlCategoryInfoWrap;
    this.mlHeader = mlHeader;
    this.mlHeaderColor = mlHeaderColor;
    this.mlUnlockButton = mlUnlockButton;
    this.motionLayout = motionLayout;
  }

  /**
   * The subclass stores the URL and schedules a rebind so the image reloads.
   */
  public abstract void setImageUrl(@Nullable String ImageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * The shown implementation only stores the reference.
   */
  public abstract void setViewModel(@Nullable PriviewsCallScreenViewModel ViewModel);

  @Nullable
  public PriviewsCallScreenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no data binding component; when attachToRoot is true the new hierarchy is added
   * to root.
   */
  @NonNull
  public static FragmentPriviewsCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPriviewsCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.inflateInternal(inflater, com.landetor.animatedcallscreen.R.layout.fragment_priviews_callscreen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static FragmentPriviewsCallscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPriviewsCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.landetor.animatedcallscreen.R.layout.fragment_priviews_callscreen, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_priviews_callscreen layout for the cast to
   * hold.
   */
  public static FragmentPriviewsCallscreenBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPriviewsCallscreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPriviewsCallscreenBinding)ViewDataBinding.bind(component, view, com.landetor.animatedcallscreen.R.layout.fragment_priviews_callscreen);
  }
}
