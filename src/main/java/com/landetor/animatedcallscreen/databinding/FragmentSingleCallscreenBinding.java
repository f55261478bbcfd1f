/*
 * Declares the typed handle for the single call-screen layout. Public final fields expose its
 * views and the included commands binding, protected fields hold seven bound variables, and static
 * factories build an instance by inflating or binding that layout. Callers get an instance through
 * inflate or bind, then pass values through the setters. The setters are abstract, so a concrete
 * subclass stores each value and schedules the view update, while the getters here only return
 * what was last stored. Nothing reaches the views until a setter or an invalidation triggers a
 * rebind.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen;
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel;

public abstract class FragmentSingleCallscreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundMask;

  @NonNull
  public final ImageView backgroundMaskTop;

  @NonNull
  public final ConstraintLayout backgroundWrap;

  @NonNull
  public final ViewPager2 callscreenviewpager;

  @NonNull
  public final ImageView currentSliderBckgImage;

  /**
   * This holds the binding of the included commands layout rather than a plain view, so it has its
   * own variables and its own root view.
   */
  @NonNull
  public final CallScreenImagePagerCommandsBinding imagePagerCommandsCallScreen;

  @NonNull
  public final ImageView nextSliderBckgImage;

  @NonNull
  public final ImageView previousSliderBckgImage;

  @NonNull
  public final ConstraintLayout singleWallpaperWrapper;

  @NonNull
  public final CoordinatorLayout snackBarParent;

  @NonNull
  public final View view;

  /**
   * Holds the last value given to setCurrentImageUrl, or null until it is set, and the getter
   * returns it unchanged; the other protected fields below follow the same pattern for their
   * setters.
   */
  protected String mCurrentImageUrl;

  protected SingleFragmentCallScreen mFragment;

  protected Boolean mIsFav;

  protected String mNextImageUrl;

  protected String mPreviousImageUrl;

  protected Boolean mShowCommands;

  protected SingleFragmentCallScreenViewModel mViewModel;

  /**
   * Stores each already-located view exactly as given, with no null check. _localFieldCount is
   * handed to the base class as the number of fields this binding observes.
   */
  public FragmentSingleCallscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundMask, ImageView backgroundMaskTop, ConstraintLayout backgroundWrap,
      ViewPager2 callscreenviewpager, ImageView currentSliderBckgImage,
      CallScreenImagePagerCommandsBinding imagePagerCommandsCallScreen,
      ImageView nextSliderBckgImage, ImageView previousSliderBckgImage,
      ConstraintLayout singleWallpaperWrapper, CoordinatorLayout snackBarParent, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundMask = backgroundMask;
    this.backgroundMaskTop = backgroundMaskTop;
    this.backgroundWrap = backgroundWrap;
    this.callscreenviewpager = callscreenviewpager;
    this.currentSliderBckgImage = currentSliderBckgImage;
    this.imagePagerCommandsCallScreen = imagePagerCommandsCallScreen;
    this.nextSliderBckgImage = nextSliderBckgImage;
    this.previousSliderBckgImage = previousSliderBckgImage;
    this.singleWallpaperWrapper = singleWallpaperWrapper;
    this.snackBarParent = snackBarParent;
    this.view = view;
  }

  /**
   * The setter is abstract so that the concrete binding can both record the value and request a
   * rebind; a null URL is allowed.
   */
  public abstract void setCurrentImageUrl(@Nullable String currentImageUrl);

  @Nullable
  public String getCurrentImageUrl() {
    return mCurrentImageUrl;
  }

  public abstract void setFragment(@Nullable SingleFragmentCallScreen fragment);

  @Nullable
  public SingleFragmentCallScreen getFragment() {
    return mFragment;
  }

  public abstract void setIsFav(@Nullable Boolean isFav);

  @Nullable
  public Boolean getIsFav() {
    return mIsFav;
  }

  public abstract void setNextImageUrl(@Nullable String nextImageUrl);

  @Nullable
  public String getNextImageUrl() {
    return mNextImageUrl;
  }

  public abstract void setPreviousImageUrl(@Nullable String previousImageUrl);

  @Nullable
  public String getPreviousImageUrl() {
    return mPreviousImageUrl;
  }

  public abstract void setShowCommands(@Nullable Boolean showCommands);

  @Nullable
  public Boolean getShowCommands() {
    return mShowCommands;
  }

  public abstract void setViewModel(@Nullable SingleFragmentCallScreenViewModel viewModel);

  @Nullable
  public SingleFragmentCallScreenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent by going through the two-argument overload with the default binding
   * component.
   */
  @NonNull
  public static FragmentSingleCallscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSingleCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_single_callscreen and returns it typed through the generic argument; the
    // component may be null.
    return ViewDataBinding.<FragmentSingleCallscreenBinding>inflateInternal(inflater, com.landetor.animatedcallscreen.R.layout.fragment_single_callscreen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSingleCallscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves the same as the four-argument form with a null root and attachToRoot false, so the
    // root view comes back with no parent.
    return ViewDataBinding.<FragmentSingleCallscreenBinding>inflateInternal(inflater, com.landetor.animatedcallscreen.R.layout.fragment_single_callscreen, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static FragmentSingleCallscreenBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleCallscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_single_callscreen, whose layout id lets the
    // base class pick the matching binding.
    return (FragmentSingleCallscreenBinding)bind(component, view, com.landetor.animatedcallscreen.R.layout.fragment_single_callscreen);
  }
}
