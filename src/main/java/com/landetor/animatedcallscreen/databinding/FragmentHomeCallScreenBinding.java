/*
 * Gives typed, final references to eleven views of the fragment_home_call_screen layout and a slot
 * for the HomeFragmentCallScreenViewModel bound to it. A subclass supplies setViewModel and the
 * update logic. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and every bind overload ends in the base bind with the same id. When the caller passes no
 * component, DataBindingUtil's default component is used. The constructor assigns the views once;
 * afterwards only the view model reference changes.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.landetor.animatedcallscreen.R;
import com.landetor.animatedcallscreen.ui.viewmodels.HomeFragmentCallScreenViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentHomeCallScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final Button backArrow;

  @NonNull
  public final ImageView blurProjection;

  @NonNull
  public final BottomNavigationView bottomNavigationCallscreen;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final Button creditsButton;

  @NonNull
  public final RelativeLayout fixedBottomWrapper;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final ConstraintLayout noInternetNotif;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  /**
   * Written by the subclass's setViewModel. It stays null until a model is set, and getViewModel
   * returns it unchanged.
   */
  protected HomeFragmentCallScreenViewModel mViewModel;

  /**
   * Receives views the subclass has already located. localFieldCount tells the base class how many
   * observable values this binding tracks.
   */
  public FragmentHomeCallScreenBinding(Object bindingComponent,
      View root, int localFieldCount, ConstraintLayout appBarLayout, Button backArrow,
      ImageView blurProjection, BottomNavigationView bottomNavigationCallscreen,
      ConstraintLayout contentWrapper, Button creditsButton, RelativeLayout fixedBottomWrapper,
      FragmentContainerView navHostContainer, TextView noInternetLabel,
      ConstraintLayout noInternetNotif, CoordinatorLayout rootCoordinatorLayout) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.blurProjection = blurProjection;
    this.bottomNavigationCallscreen = bottomNavigationCallscreen;
    this.contentWrapper = contentWrapper;
    this.creditsButton = creditsButton;
    this.fixedBottomWrapper = fixedBottomWrapper;
    this.navHostContainer = navHostContainer;
    this.noInternetLabel = noInternetLabel;
    this.noInternetNotif = noInternetNotif;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
  }

  /**
   * Null is permitted. The concrete binding uses this hook to record that both button visibilities
   * must be recomputed.
   */
  public abstract void setViewModel(@Nullable HomeFragmentCallScreenViewModel viewModel);

  @Nullable
  public HomeFragmentCallScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached; the
    // caller adds binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload that fills in the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCallScreenBinding>inflateInternal(inflater, R.layout.fragment_home_call_screen, null, false, component)
    ;
  }

  @NonNull
  public static FragmentHomeCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the view takes its layout params from root. When attachToRoot is true
    // it is also added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCallScreenBinding>inflateInternal(inflater, R.layout.fragment_home_call_screen, root, attachToRoot, component)
    ;
  }

  /**
   * Wraps a view already inflated from fragment_home_call_screen instead of creating one. The cast
   * means the view must belong to that layout.
   */
  public static FragmentHomeCallScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCallScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeCallScreenBinding)bind(component, view, R.layout.fragment_home_call_screen);
  }
}
