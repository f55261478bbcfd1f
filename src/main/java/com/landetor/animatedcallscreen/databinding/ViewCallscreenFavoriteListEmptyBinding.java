/*
 * Base binding for view_callscreen_favorite_list_empty. It holds the browse button, the image and
 * the @Bindable FavoritesViewState that drives the panel's visibility. The Impl subclass
 * implements setViewState. The static inflate and bind methods route through ViewDataBinding with
 * this layout id and the default binding component, so the concrete subclass is created.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.R;

/**
 * Base type for the view_callscreen_favorite_list_empty layout: shown while the favourites list is empty.
 */
public abstract class ViewCallscreenFavoriteListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button browseBtn;

  @NonNull
  public final android.widget.ImageView imageView2;

  /**
   * Set only through the subclass setter, and null until the first setViewState call.
   */
  @Bindable
  protected com.landetor.common.ui.viewstate.FavoritesViewState mViewState;

  /**
   * The button and the image arrive already resolved from the subclass's bindings array.
   */
  protected ViewCallscreenFavoriteListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button browseBtn, android.widget.ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseBtn = browseBtn;
    this.imageView2 = imageView2;
  }

  public abstract void setViewState(@Nullable com.landetor.common.ui.viewstate.FavoritesViewState viewState);

  @Nullable
  public com.landetor.common.ui.viewstate.FavoritesViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ViewCallscreenFavoriteListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewCallscreenFavoriteListEmptyBinding>inflateInternal(inflater, R.layout.view_callscreen_favorite_list_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCallscreenFavoriteListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewCallscreenFavoriteListEmptyBinding>inflateInternal(inflater, R.layout.view_callscreen_favorite_list_empty, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing root of this layout using the default binding component.
   */
  public static ViewCallscreenFavoriteListEmptyBinding bind(@NonNull View view) {
    return (ViewCallscreenFavoriteListEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_callscreen_favorite_list_empty);
  }
}
