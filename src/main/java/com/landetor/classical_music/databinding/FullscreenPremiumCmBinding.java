/*
 * Declares the views and the viewModel variable of the go-premium dialog layout, and the two ways
 * to obtain a binding for it. inflate builds the view tree and its binding together, while bind
 * attaches to a view tree that already exists. A subclass supplies the concrete setViewModel and
 * passes the views to the protected constructor, which stores each one in a final field in a
 * single pass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.R;
import com.landetor.classical_music.ui.viewmodel.DialogGoPremiumViewModel;

/**
 * Holds the views of R.layout.fullscreen_premium_cm (the go-premium dialog: premium button,
 * "or" divider and the three rewarded-video variants) and its viewModel variable. Written in the
 * generated style, with the views in the order FullscreenPremiumCmBindingImpl passes them.
 */
public abstract class FullscreenPremiumCmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adButtonsWrap;

  @NonNull
  public final Button backBtnContainter;

  @NonNull
  public final ConstraintLayout backgroundCloseBtn;

  @NonNull
  public final ConstraintLayout backgroundCloseBtnRightSide;

  @NonNull
  public final ConstraintLayout backgroundRV;

  @NonNull
  public final Button goPremiumBtn;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView bottomLayoutGroup;

  @NonNull
  public final ConstraintLayout orWrapper;

  @NonNull
  public final ConstraintLayout premiumButton;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView unlockAllLabel;

  /**
   * The three rewarded-video variants are included layouts, so each field is that layout's own
   * binding rather than a plain view; their views are reached through it.
   */
  @NonNull
  public final CmViewWatchRewardedVideoVar1Binding viewWatchRVVar1;

  @NonNull
  public final CmViewWatchRewardedVideoVar2Binding viewWatchRVVar2;

  @NonNull
  public final CmViewWatchRewardedVideoVar3Binding viewWatchRVVar3;

  @NonNull
  public final TextView watchAShortAdLabel;

  @NonNull
  public final ConstraintLayout topLayoutGroup;

  /**
   * Left for the subclass's setViewModel to assign. getViewModel reads it directly, so it returns
   * null until a view model has been set.
   */
  protected DialogGoPremiumViewModel mViewModel;

  /**
   * Parameter order is the contract with the subclass. Views of the same type sit next to each
   * other, so swapping two arguments still compiles and binds the wrong view without any error.
   */
  protected FullscreenPremiumCmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adButtonsWrap,
      Button backBtnContainter,
      ConstraintLayout backgroundCloseBtn,
      ConstraintLayout backgroundCloseBtnRightSide,
      ConstraintLayout backgroundRV,
      Button goPremiumBtn,
      ImageView imageView10,
      ImageView bottomLayoutGroup,
      ConstraintLayout orWrapper,
      ConstraintLayout premiumButton,
      TextView textView4,
      TextView unlockAllLabel,
      CmViewWatchRewardedVideoVar1Binding viewWatchRVVar1,
      CmViewWatchRewardedVideoVar2Binding viewWatchRVVar2,
      CmViewWatchRewardedVideoVar3Binding viewWatchRVVar3,
      TextView watchAShortAdLabel,
      ConstraintLayout topLayoutGroup) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adButtonsWrap = adButtonsWrap;
    this.backBtnContainter = backBtnContainter;
    this.backgroundCloseBtn = backgroundCloseBtn;
    this.backgroundCloseBtnRightSide = backgroundCloseBtnRightSide;
    this.backgroundRV = backgroundRV;
    this.goPremiumBtn = goPremiumBtn;
    this.imageView10 = imageView10;
    this.bottomLayoutGroup = bottomLayoutGroup;
    this.orWrapper = orWrapper;
    this.premiumButton = premiumButton;
    this.textView4 = textView4;
    this.unlockAllLabel = unlockAllLabel;
    this.viewWatchRVVar1 = viewWatchRVVar1;
    this.viewWatchRVVar2 = viewWatchRVVar2;
    this.viewWatchRVVar3 = viewWatchRVVar3;
    this.watchAShortAdLabel = watchAShortAdLabel;
    this.topLayoutGroup = topLayoutGroup;
  }

  public abstract void setViewModel(@Nullable DialogGoPremiumViewModel viewModel);

  @Nullable
  public DialogGoPremiumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FullscreenPremiumCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fullscreen_premium_cm through the default DataBindingComponent. With
    // attachToRoot false, root only supplies layout parameters and the returned binding's root is
    // not added to it.
    return ViewDataBinding.<FullscreenPremiumCmBinding>inflateInternal(inflater, R.layout.fullscreen_premium_cm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FullscreenPremiumCmBinding bind(@NonNull View view) {
    // The view must be the root of a fullscreen_premium_cm layout; the cast then yields the
    // binding the library creates for that layout id.
    return (FullscreenPremiumCmBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fullscreen_premium_cm);
  }
}
