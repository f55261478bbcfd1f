/*
 * Declares the abstract binding for the empty favorites layout. It holds the layout's button,
 * image and two text views, plus the current FavoritesViewState. Subclasses supply setViewState,
 * and getViewState just returns whatever was last stored. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the view_favorite_list_empty_cm layout. The one-argument
 * bind goes through the deprecated overload for that same layout.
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
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.viewstate.FavoritesViewState;

public abstract class ViewFavoriteListEmptyCmBinding extends ViewDataBinding {
  @NonNull
  public final Button browseBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * The subclass's setViewState writes this field and its executeBindings reads it; it stays null
   * until a state is set.
   */
  protected FavoritesViewState mViewState;

  public ViewFavoriteListEmptyCmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button browseBtn, ImageView imageView2, TextView textView6, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseBtn = browseBtn;
    this.imageView2 = imageView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  public abstract void setViewState(@Nullable FavoritesViewState viewState);

  @Nullable
  public FavoritesViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ViewFavoriteListEmptyCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so the deprecated four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ViewFavoriteListEmptyCmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the deprecated two-argument overload always passes attachToRoot as
    // false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewFavoriteListEmptyCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFavoriteListEmptyCmBinding>inflateInternal(inflater, com.landetor.classical_music.R.layout.view_favorite_list_empty_cm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFavoriteListEmptyCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFavoriteListEmptyCmBinding>inflateInternal(inflater, com.landetor.classical_music.R.layout.view_favorite_list_empty_cm, null, false, component);
  }

  public static ViewFavoriteListEmptyCmBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewFavoriteListEmptyCmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for the view_favorite_list_empty_cm
    // layout id given here.
    return (ViewFavoriteListEmptyCmBinding)bind(component, view, com.landetor.classical_music.R.layout.view_favorite_list_empty_cm);
  }
}
