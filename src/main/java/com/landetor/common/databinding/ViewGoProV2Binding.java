/*
 * Declares the typed view fields and the fragment variable of the view_go_pro_v2 layout's binding,
 * and offers static entry points that inflate that layout or bind an existing view. A concrete
 * subclass supplies setFragment and the actual binding of values. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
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

import com.landetor.common.R;
import com.landetor.common.ui.interfaces.CommonInterfaces;

public abstract class ViewGoProV2Binding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView continueWithAdsTxt;

  @NonNull
  public final ConstraintLayout ctaContinueWithAds;

  @NonNull
  public final ConstraintLayout ctaDurable;

  @NonNull
  public final ConstraintLayout ctaMonthly;

  @NonNull
  public final ConstraintLayout ctaYearly;

  @NonNull
  public final ConstraintLayout features;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ConstraintLayout links;

  @NonNull
  public final TextView periodDurable;

  @NonNull
  public final TextView periodMonthly;

  @NonNull
  public final TextView periodYearly;

  @NonNull
  public final TextView priceDurable;

  @NonNull
  public final TextView priceMonthly;

  @NonNull
  public final TextView priceYearly;

  @NonNull
  public final Button privacyPolicyBtn;

  @NonNull
  public final Button termsOfUseBtn;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  /**
   * Bindable field written by the subclass's setFragment and returned by getFragment. It is null
   * until a fragment is set.
   */
  @Bindable
  protected CommonInterfaces.GoProInterface mFragment;

  /**
   * The subclass passes each view already cast to its field type, in this parameter order. All of
   * them are stored unchanged in final fields.
   */
  protected ViewGoProV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, TextView continueWithAdsTxt, ConstraintLayout ctaContinueWithAds,
      ConstraintLayout ctaDurable, ConstraintLayout ctaMonthly, ConstraintLayout ctaYearly,
      ConstraintLayout features, ImageView imageView14, ImageView imageView15, ImageView imageView17,
      ConstraintLayout links, TextView periodDurable, TextView periodMonthly, TextView periodYearly,
      TextView priceDurable, TextView priceMonthly, TextView priceYearly, Button privacyPolicyBtn,
      Button termsOfUseBtn, TextView textView17, TextView textView20, TextView textView22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.continueWithAdsTxt = continueWithAdsTxt;
    this.ctaContinueWithAds = ctaContinueWithAds;
    this.ctaDurable = ctaDurable;
    this.ctaMonthly = ctaMonthly;
    this.ctaYearly = ctaYearly;
    this.features = features;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView17 = imageView17;
    this.links = links;
    this.periodDurable = periodDurable;
    this.periodMonthly = periodMonthly;
    this.periodYearly = periodYearly;
    this.priceDurable = priceDurable;
    this.priceMonthly = priceMonthly;
    this.priceYearly = priceYearly;
    this.privacyPolicyBtn = privacyPolicyBtn;
    this.termsOfUseBtn = termsOfUseBtn;
    this.textView17 = textView17;
    this.textView20 = textView20;
    this.textView22 = textView22;
  }

  /**
   * Each implementation decides how setting the interface marks the binding dirty and triggers a
   * rebind.
   */
  public abstract void setFragment(@Nullable CommonInterfaces.GoProInterface fragment);

  @Nullable
  public CommonInterfaces.GoProInterface getFragment() {
    return mFragment;
  }

  /**
   * Inflates view_go_pro_v2 into root. When attachToRoot is true, the inflated layout is added to
   * root as a child.
   */
  @NonNull
  public static ViewGoProV2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
          boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGoProV2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
          boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding path, so the result comes back
    // as this binding type with its views already mapped.
    return ViewDataBinding.<ViewGoProV2Binding>inflateInternal(inflater, R.layout.view_go_pro_v2, root, attachToRoot, component);
  }

  /**
   * Inflates the layout with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ViewGoProV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGoProV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no layout parameters from a parent are applied.
    return ViewDataBinding.<ViewGoProV2Binding>inflateInternal(inflater, R.layout.view_go_pro_v2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from view_go_pro_v2 instead of inflating a new one.
   */
  public static ViewGoProV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoProV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is a ViewGoProV2Binding.
    return (ViewGoProV2Binding)bind(component, view, R.layout.view_go_pro_v2);
  }
}
