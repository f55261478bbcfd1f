/*
 * Shows the no-results panel only while viewState is the no-results state, using dirty bits.
 * setViewState sets 0x1 and asks for a rebind, invalidateAll sets 0x2, and executeBindings
 * snapshots and clears the bits before updating the views they cover. The constructor calls
 * invalidateAll, so the first pass both sets the root visibility and writes the fixed title and
 * subtitle strings.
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
 * Shows its root only while viewState is the no-results state.
 */
public class SearchResultsNoResultsStateCallscreenBindingImpl extends SearchResultsNoResultsStateCallscreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The image is the only view found by id and lands in slot 3 of the four-slot bindings array.
    // The root, title and subtitle are reached by tag at slots 0, 1 and 2.
    sViewsWithIds.put(R.id.search_img, 3);
  }

  @NonNull
  private final android.view.View mboundView0;

  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public SearchResultsNoResultsStateCallscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SearchResultsNoResultsStateCallscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the inflation tags on each bound view, then setRootTag lets bind() find this binding
    // from the root.
    this.mboundView0.setTag(null);
    this.searchImg.setTag(null);
    this.searchSubtitle.setTag(null);
    this.searchTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the bits rather than ORing them, because a full pass also redoes the
      // viewState-driven visibility under mask 0x3.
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
    // Only the viewState id is accepted. Any other id returns false and leaves the binding
    // unchanged.
    if (8126479 == variableId) {
      setViewState((com.landetor.common.ui.viewstate.SearchResultsViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewState(@Nullable com.landetor.common.ui.viewstate.SearchResultsViewState viewState) {
    this.mViewState = viewState;
    synchronized(this) {
      // The bit is set under the same lock executeBindings uses, so it cannot be lost between that
      // method's read and its clear.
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
      // Snapshot, then zero: bits set after this point belong to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.landetor.common.ui.viewstate.SearchResultsViewState viewState = mViewState;
    // Mask 0x3 covers a viewState change (0x1) or a full rebind (0x2). With flags at 0x1, 0x1 &
    // 0x2 = 0, so only visibility is touched. A null viewState is not a NoResultsState, so
    // setVisible gets false.
    if ((dirtyFlags & 0x3L) != 0) {
      // read viewState is the no-results state
      com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewState instanceof com.landetor.common.ui.viewstate.SearchResultsViewState.NoResultsState);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Fixed resources, set only on a full rebind.
      this.searchSubtitle.setText(com.landetor.core.R.string.search_no_results_hint);
      this.searchTitle.setText(com.landetor.core.R.string.search_callscreens_no_results);
    }
  }
}
