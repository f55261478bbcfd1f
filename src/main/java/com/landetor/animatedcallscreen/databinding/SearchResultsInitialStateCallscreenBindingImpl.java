/*
 * Keeps the initial-state search panel in step with its variables through dirty bits. Each setter
 * stores its value, sets one bit and asks for a rebind. executeBindings later reads and clears the
 * bits and updates only the views those bits cover. Bit 0x1 marks viewState, 0x2 marks fragment
 * and 0x4 marks a full rebind. The constructor raises 0x4 through invalidateAll, so the first pass
 * sets both the root visibility and the fixed title and subtitle texts.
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
 * Shows its root only while viewState is the initial state.
 */
public class SearchResultsInitialStateCallscreenBindingImpl extends SearchResultsInitialStateCallscreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the list needs an id lookup; the root and the two texts are reached through binding
    // tags. mapBindings puts the list at slot 3 of the four-slot array, the title at slot 1 and
    // the subtitle at slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mp_categories_recycler_view, 3);
  }

  @NonNull
  private final android.view.View mboundView0;

  /**
   * Every bit is set until the constructor's invalidateAll replaces them with 0x4, so
   * hasPendingBindings is true from the start.
   */
  private long mDirtyFlags = -1L;

  public SearchResultsInitialStateCallscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SearchResultsInitialStateCallscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.view.View) bindings[0];
    // Clearing the tags left on the views by inflation keeps them from being read as binding tags
    // again. setRootTag then links the root back to this binding so bind() can find it.
    this.mboundView0.setTag(null);
    this.mpCategoriesRecyclerView.setTag(null);
    this.searchSubtitle.setTag(null);
    this.searchTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so any pending viewState bit is dropped. That is harmless
      // because the full pass also runs the visibility block under mask 0x5.
      mDirtyFlags = 0x4L;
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
    // An unknown id returns false, so the caller can tell that the variable does not belong to
    // this layout.
    if (8126479 == variableId) {
      setViewState((com.landetor.common.ui.viewstate.SearchResultsViewState) variable);
    }
    else if (1 == variableId) {
      setFragment((com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen) variable);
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
      // OR keeps bits set by other setters since the last pass. The view update itself waits for
      // the rebind requested below.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8126479);
    super.requestRebind();
  }

  @Override
  public void setFragment(@Nullable com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen fragment) {
    this.mFragment = fragment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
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
      // Reading and clearing under the lock means a setter that runs during this pass leaves its
      // bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.landetor.common.ui.viewstate.SearchResultsViewState viewState = mViewState;
    // Mask 0x5 runs this block on a viewState change or a full rebind. For example, setViewState
    // after the first pass leaves flags at 0x1: 0x1 & 0x5 = 1, so visibility is updated, while 0x1
    // & 0x4 = 0, so the texts are skipped. A null viewState fails instanceof, so setVisible gets
    // false.
    if ((dirtyFlags & 0x5L) != 0) {
      // read viewState is the initial state
      com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewState instanceof com.landetor.common.ui.viewstate.SearchResultsViewState.InitialState);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.searchSubtitle.setText(com.landetor.core.R.string.search_wlp_note);
      this.searchTitle.setText(com.landetor.core.R.string.search_cs_most_popular_cats);
    }
  }
}
