/*
 * Declares the views of the fullscreen_premium_with_categories layout, including three included
 * rewarded-video bindings, as final public fields and holds the DialogGoPremiumViewModel for
 * implementations. It also offers static inflate and bind factories. Every factory goes through
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is passed. The returned object is whatever implementation the library maps
 * to that layout id, so setViewModel's behaviour depends on that implementation.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.ui.viewmodels.DialogGoPremiumViewModel;

/**
 * Each view field is assigned once in the constructor and never reassigned, so the references stay
 * fixed for the binding's lifetime.
 */
public abstract class FullscreenPremiumWithCategoriesBinding extends ViewDataBinding {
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
    public final CsViewWatchRewardedVideoVar1Binding viewWatchRVVar1;
    @NonNull
    public final CsViewWatchRewardedVideoVar2Binding viewWatchRVVar2;
    @NonNull
    public final CsViewWatchRewardedVideoVar3Binding viewWatchRVVar3;
    @NonNull
    public final ConstraintLayout watchAdBackground;

    /**
     * Null until an implementation stores a model in setViewModel; getViewModel only returns this
     * field.
     */
    protected DialogGoPremiumViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the implementation will
     * watch; the view arguments are stored in the order given, so callers must pass them in this
     * order.
     */
    public FullscreenPremiumWithCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout adButtonsWrap, Button backBtn,
        ConstraintLayout bottomLayoutGroup, ConstraintLayout constraintLayout3,
        ConstraintLayout goPremiumBtn, ImageView imageView10, ImageView imageView7,
        TextView orLabel, TextView periodDurable,
        ConstraintLayout premiumButton, TextView priceDurable,
        ConstraintLayout topLayoutGroup, TextView unlockAllLabel,
        TextView unlockAllPremiumLabel,
        CsViewWatchRewardedVideoVar1Binding viewWatchRVVar1,
        CsViewWatchRewardedVideoVar2Binding viewWatchRVVar2,
        CsViewWatchRewardedVideoVar3Binding viewWatchRVVar3,
        ConstraintLayout watchAdBackground) {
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
     * Implementations decide how storing a new model marks state dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable DialogGoPremiumViewModel viewModel);

    @Nullable
    public DialogGoPremiumViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FullscreenPremiumWithCategoriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, keeping the caller's
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FullscreenPremiumWithCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so no parent layout parameters are
        // applied and the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FullscreenPremiumWithCategoriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, the same as the single-argument form but with an
        // explicit component.
        return ViewDataBinding.<FullscreenPremiumWithCategoriesBinding>inflateInternal(inflater, com.landetor.animatedcallscreen.R.layout.fullscreen_premium_with_categories, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FullscreenPremiumWithCategoriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FullscreenPremiumWithCategoriesBinding>inflateInternal(inflater, com.landetor.animatedcallscreen.R.layout.fullscreen_premium_with_categories, root, attachToRoot, component);
    }
    /**
     * Binds to a view that was already inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static FullscreenPremiumWithCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FullscreenPremiumWithCategoriesBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FullscreenPremiumWithCategoriesBinding)bind(component, view, com.landetor.animatedcallscreen.R.layout.fullscreen_premium_with_categories);
    }
}
