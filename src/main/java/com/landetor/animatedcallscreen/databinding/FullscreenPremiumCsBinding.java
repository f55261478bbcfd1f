/*
 * Declares the typed handle for the full-screen premium layout. Final fields expose its buttons,
 * labels, wrappers and three included rewarded-video bindings, and one protected field holds the
 * bound DialogGoPremiumViewModel. Instances come from the static inflate or bind factories.
 * setViewModel is abstract, so a concrete subclass stores the model and updates the views, while
 * getViewModel returns whatever was last stored, or null before any set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.ui.viewmodels.DialogGoPremiumViewModel;

public abstract class FullscreenPremiumCsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adButtonsWrap;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ConstraintLayout categoryContent;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final Button goPremiumBtn;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout orWrapper;

  @NonNull
  public final ConstraintLayout premiumButton;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView unlockAllLabel;

  /**
   * Each of the three variants is a separate included binding with its own type, exposed here as a
   * binding object rather than as a view.
   */
  @NonNull
  public final CsViewWatchRewardedVideoVar1Binding viewWatchRVVar1;

  @NonNull
  public final CsViewWatchRewardedVideoVar2Binding viewWatchRVVar2;

  @NonNull
  public final CsViewWatchRewardedVideoVar3Binding viewWatchRVVar3;

  @NonNull
  public final TextView watchAShortAdLabel;

  @NonNull
  public final ConstraintLayout wtchAdLabelWrap;

  /**
   * Stays null until setViewModel runs on the concrete binding.
   */
  protected DialogGoPremiumViewModel mViewModel;

  /**
   * Takes the already-located views in a fixed order and stores each one unchanged.
   * _localFieldCount goes to the base class as the number of observed fields.
   */
  public FullscreenPremiumCsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adButtonsWrap, Button backBtn, ConstraintLayout categoryContent,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout5, Button goPremiumBtn,
      ImageView imageView10, ImageView imageView7, ConstraintLayout orWrapper,
      ConstraintLayout premiumButton, TextView textView4, TextView unlockAllLabel,
      CsViewWatchRewardedVideoVar1Binding viewWatchRVVar1,
      CsViewWatchRewardedVideoVar2Binding viewWatchRVVar2,
      CsViewWatchRewardedVideoVar3Binding viewWatchRVVar3, TextView watchAShortAdLabel,
      ConstraintLayout wtchAdLabelWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adButtonsWrap = adButtonsWrap;
    this.backBtn = backBtn;
    this.categoryContent = categoryContent;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.goPremiumBtn = goPremiumBtn;
    this.imageView10 = imageView10;
    this.imageView7 = imageView7;
    this.orWrapper = orWrapper;
    this.premiumButton = premiumButton;
    this.textView4 = textView4;
    this.unlockAllLabel = unlockAllLabel;
    this.viewWatchRVVar1 = viewWatchRVVar1;
    this.viewWatchRVVar2 = viewWatchRVVar2;
    this.viewWatchRVVar3 = viewWatchRVVar3;
    this.watchAShortAdLabel = watchAShortAdLabel;
    this.wtchAdLabelWrap = wtchAdLabelWrap;
  }

  /**
   * The setter is abstract so the concrete binding can record the model and schedule a rebind;
   * null is allowed.
   */
  public abstract void setViewModel(@Nullable DialogGoPremiumViewModel viewModel);

  @Nullable
  public DialogGoPremiumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FullscreenPremiumCsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, inflating with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullscreenPremiumCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenPremiumCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fullscreen_premium_cs and returns the typed binding; the component may be null.
    return ViewDataBinding.<FullscreenPremiumCsBinding>inflateInternal(inflater, com.landetor.animatedcallscreen.R.layout.fullscreen_premium_cs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FullscreenPremiumCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves the same as the four-argument form with no root and attachToRoot false, so the root
    // view comes back detached.
    return ViewDataBinding.<FullscreenPremiumCsBinding>inflateInternal(inflater, com.landetor.animatedcallscreen.R.layout.fullscreen_premium_cs, null, false, component);
  }

  public static FullscreenPremiumCsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of creating one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenPremiumCsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fullscreen_premium_cs, whose layout id the base
    // class uses to pick the binding.
    return (FullscreenPremiumCsBinding)bind(component, view, com.landetor.animatedcallscreen.R.layout.fullscreen_premium_cs);
  }
}
