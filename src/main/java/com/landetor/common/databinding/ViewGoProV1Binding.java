/*
 * Declares the data-binding class for view_go_pro_v1, holding typed references to its buttons,
 * text views, image views, nested ConstraintLayouts and a Lottie animation view. Like the
 * fragment-level binding, it carries one bindable GoProInterface variable whose setter a concrete
 * subclass supplies. Its inflate and bind overloads all go to ViewDataBinding with the same layout
 * ID, using DataBindingUtil's default component by default. FragmentGoProBinding exposes an
 * instance of this class as includeVersionOne.
 */
package com.landetor.common.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.landetor.common.R;
import com.landetor.common.ui.interfaces.CommonInterfaces;

/**
 * Abstract, so instances come from a concrete subclass obtained through inflateInternal or bind,
 * never from this constructor directly.
 */
public abstract class ViewGoProV1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activeBg;

  @NonNull
  public final TextView allCsNum;

  @NonNull
  public final TextView allLiveWllpNum;

  @NonNull
  public final TextView allRngtNum;

  @NonNull
  public final TextView allWllpNum;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button6;

  @NonNull
  public final ConstraintLayout cmIconWrap;

  @NonNull
  public final ConstraintLayout ctaButton;

  @NonNull
  public final ConstraintLayout feature1;

  @NonNull
  public final ConstraintLayout feature2;

  @NonNull
  public final ConstraintLayout feature3;

  @NonNull
  public final ConstraintLayout feature4;

  @NonNull
  public final ConstraintLayout feature5;

  @NonNull
  public final ConstraintLayout feature6;

  @NonNull
  public final ConstraintLayout feature7;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView133;

  @NonNull
  public final ImageView imageView134;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageViewBackgroundCm;

  @NonNull
  public final ImageView imageViewIconCm;

  @NonNull
  public final ConstraintLayout inappDurableCta;

  @NonNull
  public final ConstraintLayout links;

  @NonNull
  public final TextView listenMusicInBackground;

  /**
   * Typed as LottieAnimationView rather than a plain View, so callers can use its animation
   * methods without casting.
   */
  @NonNull
  public final LottieAnimationView lottieProAnim;

  @NonNull
  public final ConstraintLayout monthly;

  @NonNull
  public final TextView monthlyPeriod;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final ConstraintLayout offerWrap;

  @NonNull
  public final ConstraintLayout pageTitle;

  @NonNull
  public final TextView periodDurable;

  @NonNull
  public final ConstraintLayout premiumFeaturesWrap;

  @NonNull
  public final TextView priceDurable;

  @NonNull
  public final ConstraintLayout priceWrap;

  @NonNull
  public final Button selectedSubCta;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView193;

  @NonNull
  public final TextView textView194;

  @NonNull
  public final ConstraintLayout yearly;

  @NonNull
  public final TextView yearlyPeriod;

  @NonNull
  public final TextView yearlyPrice;

  /**
   * getFragment reads this field directly; storing a new value is left to the subclass's
   * setFragment.
   */
  @Bindable
  protected CommonInterfaces.GoProInterface mFragment;

  /**
   * Arguments must arrive in the same order as the fields they fill. Many share a type, such as
   * the seven feature layouts, so swapping two of them would still compile but bind the wrong
   * view.
   */
  protected ViewGoProV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activeBg, TextView allCsNum, TextView allLiveWllpNum, TextView allRngtNum,
      TextView allWllpNum, Button backButton, Button button, Button button6,
      ConstraintLayout cmIconWrap, ConstraintLayout ctaButton, ConstraintLayout feature1,
      ConstraintLayout feature2, ConstraintLayout feature3, ConstraintLayout feature4,
      ConstraintLayout feature5, ConstraintLayout feature6, ConstraintLayout feature7,
      ImageView imageView12, ImageView imageView13, ImageView imageView133, ImageView imageView134,
      ImageView imageView15, ImageView imageView20, ImageView imageViewBackgroundCm,
      ImageView imageViewIconCm, ConstraintLayout inappDurableCta, ConstraintLayout links,
      TextView listenMusicInBackground, LottieAnimationView lottieProAnim, ConstraintLayout monthly,
      TextView monthlyPeriod, TextView monthlyPrice, ConstraintLayout offerWrap,
      ConstraintLayout pageTitle, TextView periodDurable, ConstraintLayout premiumFeaturesWrap,
      TextView priceDurable, ConstraintLayout priceWrap, Button selectedSubCta, TextView textView13,
      TextView textView193, TextView textView194, ConstraintLayout yearly, TextView yearlyPeriod,
      TextView yearlyPrice) {
    // The superclass is set up with the component, root and local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeBg = activeBg;
    this.allCsNum = allCsNum;
    this.allLiveWllpNum = allLiveWllpNum;
    this.allRngtNum = allRngtNum;
    this.allWllpNum = allWllpNum;
    this.backButton = backButton;
    this.button = button;
    this.button6 = button6;
    this.cmIconWrap = cmIconWrap;
    this.ctaButton = ctaButton;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.feature6 = feature6;
    this.feature7 = feature7;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView133 = imageView133;
    this.imageView134 = imageView134;
    this.imageView15 = imageView15;
    this.imageView20 = imageView20;
    this.imageViewBackgroundCm = imageViewBackgroundCm;
    this.imageViewIconCm = imageViewIconCm;
    this.inappDurableCta = inappDurableCta;
    this.links = links;
    this.listenMusicInBackground = listenMusicInBackground;
    this.lottieProAnim = lottieProAnim;
    this.monthly = monthly;
    this.monthlyPeriod = monthlyPeriod;
    this.monthlyPrice = monthlyPrice;
    this.offerWrap = offerWrap;
    this.pageTitle = pageTitle;
    this.periodDurable = periodDurable;
    this.premiumFeaturesWrap = premiumFeaturesWrap;
    this.priceDurable = priceDurable;
    this.priceWrap = priceWrap;
    this.selectedSubCta = selectedSubCta;
    this.textView13 = textView13;
    this.textView193 = textView193;
    this.textView194 = textView194;
    this.yearly = yearly;
    this.yearlyPeriod = yearlyPeriod;
    this.yearlyPrice = yearlyPrice;
  }

  public abstract void setFragment(@Nullable CommonInterfaces.GoProInterface fragment);

  @Nullable
  public CommonInterfaces.GoProInterface getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component and inflates with no root and without attaching, the same as the
   * two-argument overload.
   */
  @NonNull
  public static ViewGoProV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps the caller's root and attachToRoot and only adds the default component.
   */
  @NonNull
  public static ViewGoProV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a root with attachToRoot false still lets the inflated view take layout params suited
   * to that root, without adding it.
   */
  @NonNull
  @Deprecated
  public static ViewGoProV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoProV1Binding>inflateInternal(inflater, R.layout.view_go_pro_v1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewGoProV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGoProV1Binding>inflateInternal(inflater, R.layout.view_go_pro_v1, null, false, component);
  }

  @NonNull
  public static ViewGoProV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoProV1Binding bind(@NonNull View view, @Nullable Object component) {
    // Reuses ViewDataBinding's static bind with this layout ID; the cast narrows its
    // ViewDataBinding result to this type.
    return (ViewGoProV1Binding)bind(component, view, R.layout.view_go_pro_v1);
  }
}
