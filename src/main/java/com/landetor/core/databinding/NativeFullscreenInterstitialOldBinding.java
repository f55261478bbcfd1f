/*
 * Abstract data-binding class for the native_fullscreen_interstitial_old layout. It holds final
 * references to that layout's views: the native ad container, media view, headline, body, icon,
 * call-to-action and ad label. Its static inflate and bind entry points all resolve to that one
 * layout resource. The overloads without a component pass DataBindingUtil's default component. The
 * deprecated overloads that take a component call ViewDataBinding's internal inflate or bind and
 * cast the result to this type.
 */
package com.landetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.AppResources;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Each view field is final and set once in the constructor, so callers reach views directly
 * instead of looking them up by id.
 */
public abstract class NativeFullscreenInterstitialOldBinding extends ViewDataBinding {
  @NonNull
  public final TextView adBody;

  @NonNull
  public final RelativeLayout adContentWrap;

  @NonNull
  public final RelativeLayout adImageWrapper;

  @NonNull
  public final RelativeLayout adLabel;

  @NonNull
  public final TextView adLabelTxt;

  @NonNull
  public final ImageView appinstallAppIcon;

  @NonNull
  public final TextView appinstallCallToAction;

  @NonNull
  public final TextView appinstallHeadline;

  @NonNull
  public final RelativeLayout contentTextWrapCenter;

  @NonNull
  public final RelativeLayout contentTextWrapper;

  @NonNull
  public final RelativeLayout mainViewWrapper;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeUnifiedAdWrap;

  @NonNull
  public final TextView tapToContinueLabel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it as the number of observable
   * local fields to track. The view arguments must arrive in exactly this order, because each one
   * is assigned to the field of the same name.
   */
  public NativeFullscreenInterstitialOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adBody, RelativeLayout adContentWrap,
      RelativeLayout adImageWrapper, RelativeLayout adLabel, TextView adLabelTxt,
      ImageView appinstallAppIcon, TextView appinstallCallToAction, TextView appinstallHeadline,
      RelativeLayout contentTextWrapCenter, RelativeLayout contentTextWrapper,
      RelativeLayout mainViewWrapper, MediaView mediaView, NativeAdView nativeUnifiedAdWrap,
      TextView tapToContinueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBody = adBody;
    this.adContentWrap = adContentWrap;
    this.adImageWrapper = adImageWrapper;
    this.adLabel = adLabel;
    this.adLabelTxt = adLabelTxt;
    this.appinstallAppIcon = appinstallAppIcon;
    this.appinstallCallToAction = appinstallCallToAction;
    this.appinstallHeadline = appinstallHeadline;
    this.contentTextWrapCenter = contentTextWrapCenter;
    this.contentTextWrapper = contentTextWrapper;
    this.mainViewWrapper = mainViewWrapper;
    this.mediaView = mediaView;
    this.nativeUnifiedAdWrap = nativeUnifiedAdWrap;
    this.tapToContinueLabel = tapToContinueLabel;
  }

  @NonNull
  public static NativeFullscreenInterstitialOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeFullscreenInterstitialOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, and the caller must add
    // getRoot() to a view hierarchy itself.
    return ViewDataBinding.<NativeFullscreenInterstitialOldBinding>inflateInternal(inflater, AppResources.layout.native_fullscreen_interstitial_old, null, false, component);
  }

  @NonNull
  public static NativeFullscreenInterstitialOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeFullscreenInterstitialOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given root supplies layout parameters, and when attachToRoot is true the inflated view
    // is also added to it.
    return ViewDataBinding.<NativeFullscreenInterstitialOldBinding>inflateInternal(inflater, AppResources.layout.native_fullscreen_interstitial_old, root, attachToRoot, component);
  }

  public static NativeFullscreenInterstitialOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeFullscreenInterstitialOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // native_fullscreen_interstitial_old, since the layout id passed here selects the binding
    // class.
    return (NativeFullscreenInterstitialOldBinding)bind(component, view, AppResources.layout.native_fullscreen_interstitial_old);
  }
}
