/*
 * Toggles the favourites empty-state panel from viewState alone. setViewState stores the state,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then clears the bits and sets the
 * root's visibility from whether the state is an EmptyListState. Bit 0x2 marks a full rebind,
 * raised by invalidateAll in the constructor, so visibility is set on the first pass even before
 * any state arrives.
 */
package com.landetor.animatedcallscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.R;

/**
 * Shows its root only while viewState is the empty-list state.
 */
public class ViewCallscreenFavoriteListEmptyBindingImpl extends ViewCallscreenFavoriteListEmptyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // imageView2 is the only view found by id, at slot 4. mapBindings fills a five-slot array in
    // which the button sits at slot 3 and the root at slot 0.
    sViewsWithIds.put(R.id.imageView2, 4);
  }

  @NonNull
  private final android.view.View mboundView0;

  /**
   * Every bit is set until invalidateAll narrows the flags to 0x2 during construction.
   */
  private long mDirtyFlags = -1L;

  public ViewCallscreenFavoriteListEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewCallscreenFavoriteListEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.ImageView) bindings[4]);
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the inflation tags, then setRootTag ties the root to this binding for later bind()
    // lookups.
    this.mboundView0.setTag(null);
    this.browseBtn.setTag(null);
    this.imageView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than the viewState one returns false.
    if (8126479 == variableId) {
      setViewState((com.landetor.common.ui.viewstate.FavoritesViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewState(@Nullable com.landetor.common.ui.viewstate.FavoritesViewState viewState) {
    this.mViewState = viewState;
    synchronized(this) {
      // OR keeps any full-rebind bit that is still pending. The lock is the same one
      // executeBindings clears the flags under.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8126479);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear in one locked step, so a concurrent setter's bit survives to the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.landetor.common.ui.viewstate.FavoritesViewState viewState = mViewState;
    // Either bit triggers the update. With no state set yet, mViewState is null, instanceof is
    // false and setVisible gets false.
    if ((dirtyFlags & 0x3L) != 0) {
      // read viewState is the empty-list state
      com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewState instanceof com.landetor.common.ui.viewstate.FavoritesViewState.EmptyListState);
    }
  }
}
