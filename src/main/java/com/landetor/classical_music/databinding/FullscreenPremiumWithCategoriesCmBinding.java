/*
 * Declares the abstract binding type for the fullscreen_premium_with_categories_cm layout. It
 * holds final references to the layout's views and its three included watch-video child bindings,
 * together with the DialogGoPremiumViewModel variable. A concrete subclass must supply the views
 * in the constructor's parameter order and implement setViewModel. The static inflate and bind
 * helpers all lead to ViewDataBinding's inflateInternal or bind, with this layout's resource id.
 */
package com.landetor.classical_music.databinding;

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

import com.landetor.classical_music.ui.viewmodel.DialogGoPremiumViewModel;

public abstract class FullscreenPremiumWithCategoriesCmBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout adButtonsWrap;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ConstraintLayout bottomLayoutGroup;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout goPremiumBtn;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView orLabel;

  @NonNull
  public final TextView periodDurable;

  @NonNull
  public final ConstraintLayout premiumButton;

  @NonNull
  public final TextView priceDurable;

  @NonNull
  public final ConstraintLayout topLayoutGroup;

  @NonNull
  public final TextView unlockAllLabel;

  @NonNull
  public final TextView unlockAllPremiumLabel;

  @NonNull
  public final CmViewWatchRewardedVideoVar1Binding viewWatchRVVar1;

  @NonNull
  public final CmViewWatchRewardedVideoVar2Binding viewWatchRVVar2;

  @NonNull
  public final CmViewWatchRewardedVideoVar3Binding viewWatchRVVar3;

  @NonNull
  public final ConstraintLayout watchAdBackground;

  /**
   * Protected so that the concrete setViewModel can store the value. getViewModel returns it, and
   * it is null until one is set.
   */
  protected DialogGoPremiumViewModel mViewModel;

  public FullscreenPremiumWithCategoriesCmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout adButtonsWrap, Button backBtn,
      ConstraintLayout bottomLayoutGroup, ConstraintLayout constraintLayout3,
      ConstraintLayout goPremiumBtn, ImageView imageView10, ImageView imageView7, TextView orLabel,
      TextView periodDurable, ConstraintLayout premiumButton, TextView priceDurable,
      ConstraintLayout topLayoutGroup, TextView unlockAllLabel, TextView unlockAllPremiumLabel,
      CmViewWatchRewardedVideoVar1Binding viewWatchRVVar1,
      CmViewWatchRewardedVideoVar2Binding viewWatchRVVar2,
      CmViewWatchRewardedVideoVar3Binding viewWatchRVVar3,
      ConstraintLayout watchAdBackground) {
    // _localFieldCount sizes the slots this binding uses to observe fields, such as LiveData, by
    // local id.
    super(_bindingComponent, _root, _localFieldCount);
    this.adButtonsWrap = adButtonsWrap;
    this.backBtn = backBtn;
    this.bottomLayoutGroup = bottomLayoutGroup;
    this.constraintLayout3 = constraintLayout3;
    this.goPremiumBtn = goPremiumBtn;
    this.imageView10 = imageView10;
    this.imageView7 = imageView7;
    this.orLabel = orLabel;
    this.periodDurable = periodDurable;
    this.premiumButton = premiumButton;
    this.priceDurable = priceDurable;
    this.topLayoutGroup = topLayoutGroup;
    this.unlockAllLabel = unlockAllLabel;
    this.unlockAllPremiumLabel = unlockAllPremiumLabel;
    this.viewWatchRVVar1 = viewWatchRVVar1;
    this.viewWatchRVVar2 = viewWatchRVVar2;
    this.viewWatchRVVar3 = viewWatchRVVar3;
    this.watchAdBackground = watchAdBackground;
  }

  /**
   * The concrete subclass decides how a new view model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable DialogGoPremiumViewModel viewModel);

  @Nullable
  public DialogGoPremiumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FullscreenPremiumWithCategoriesCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FullscreenPremiumWithCategoriesCmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, null);
  }

  /**
   * The view must be the root of an inflated fullscreen_premium_with_categories_cm layout. The
   * component is null here.
   */
  public static FullscreenPremiumWithCategoriesCmBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FullscreenPremiumWithCategoriesCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    // Otherwise root only supplies layout parameters.
    return ViewDataBinding.<FullscreenPremiumWithCategoriesCmBinding>inflateInternal(inflater, com.landetor.classical_music.R.layout.fullscreen_premium_with_categories_cm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FullscreenPremiumWithCategoriesCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached, the same as the one-argument
    // inflate.
    return ViewDataBinding.<FullscreenPremiumWithCategoriesCmBinding>inflateInternal(inflater, com.landetor.classical_music.R.layout.fullscreen_premium_with_categories_cm, null, false, component);
  }

  @Deprecated
  public static FullscreenPremiumWithCategoriesCmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind result is cast to this type. This relies on the layout id resolving to a
    // binding of this class.
    return (FullscreenPremiumWithCategoriesCmBinding)bind(component, view, com.landetor.classical_music.R.layout.fullscreen_premium_with_categories_cm);
  }
}
