/*
 * Declares the typed binding for the fragment_favorites_call_screen layout. It holds a list child
 * binding, an empty-state child binding, a plain view, and the fragment and view model variables
 * that the concrete subclass fills in. The static inflate and bind helpers all go through
 * ViewDataBinding with that layout resource. The getters return whatever the subclass setters last
 * stored.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.R;
import com.landetor.animatedcallscreen.ui.fragments.FavoritesFragmentCallScreen;
import com.landetor.animatedcallscreen.ui.viewmodels.FavoritesFragmentCallScreenViewModel;

public abstract class FragmentFavoritesCallScreenBinding extends ViewDataBinding {
  /**
   * Child binding for the list, built by calling bind on its view rather than through the
   * included-layout table.
   */
  @NonNull
  public final ViewCallscreenListBinding includeCallscreenList;

  /**
   * Child binding for the empty-state layout. It receives the view model's state in each binding
   * pass.
   */
  @NonNull
  public final ViewCallscreenFavoriteListEmptyBinding includeListFavoritesEmpty;

  @NonNull
  public final View view;

  /**
   * Written only by setFragment in the subclass. It stays null until set.
   */
  protected FavoritesFragmentCallScreen mFragment;

  /**
   * Holds the view model whose state LiveData drives the empty-state binding.
   */
  protected FavoritesFragmentCallScreenViewModel mViewModel;

  public FragmentFavoritesCallScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCallscreenListBinding includeCallscreenList,
      ViewCallscreenFavoriteListEmptyBinding includeListFavoritesEmpty, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCallscreenList = includeCallscreenList;
    this.includeListFavoritesEmpty = includeListFavoritesEmpty;
    this.view = view;
  }

  /**
   * The subclass decides whether setting this triggers a rebind.
   */
  public abstract void setFragment(@Nullable FavoritesFragmentCallScreen fragment);

  @Nullable
  public FavoritesFragmentCallScreen getFragment() {
    return mFragment;
  }

  /**
   * The subclass stores it, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable FavoritesFragmentCallScreenViewModel viewModel);

  @Nullable
  public FavoritesFragmentCallScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavoritesCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoritesCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes which subclass inflateInternal creates.
    return ViewDataBinding.<FragmentFavoritesCallScreenBinding>inflateInternal(inflater, R.layout.fragment_favorites_call_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesCallScreenBinding>inflateInternal(inflater, R.layout.fragment_favorites_call_screen, null, false, component);
  }

  /**
   * Uses the default component, which is null unless one was set through DataBindingUtil.
   */
  public static FragmentFavoritesCallScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesCallScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFavoritesCallScreenBinding)bind(component, view, R.layout.fragment_favorites_call_screen);
  }
}
