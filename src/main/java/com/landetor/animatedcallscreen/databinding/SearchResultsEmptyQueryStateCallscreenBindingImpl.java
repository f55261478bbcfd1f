/*
 * Concrete binding that shows the empty-query search block only when the view state reports an
 * empty query, and sets the fixed title and subtitle texts on each full rebind. Bit 0x1 marks a
 * new view state and bit 0x2 a full rebind. It observes no fields, so changes inside an existing
 * view state appear only after setViewState is called again.
 */
package com.landetor.animatedcallscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.R;
import com.landetor.common.ui.viewstate.SearchResultsViewState;

public class SearchResultsEmptyQueryStateCallscreenBindingImpl extends SearchResultsEmptyQueryStateCallscreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // search_img has an id but no expression, so it gets slot 3; the root is slot 0 and the two
    // texts are slots 1 and 2.
    sViewsWithIds.put(R.id.search_img, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Every bit is set at first; the constructor's invalidateAll narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public SearchResultsEmptyQueryStateCallscreenBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SearchResultsEmptyQueryStateCallscreenBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means nothing here is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchSubtitle.setTag(null);
    this.searchTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the full-rebind bit, which the 0x3 mask in
        // executeBindings also covers.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of viewState
    if (8126479 == variableId) {
      setViewState((com.landetor.common.ui.viewstate.SearchResultsViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewState(@Nullable SearchResultsViewState ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.landetor.common.ui.viewstate.SearchResultsViewState viewState = mViewState;
    boolean viewStateIsEmptyQueryState = false;

    // Either bit recomputes visibility. A null view state leaves the flag false, so setVisible
    // receives false.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewState != null) {
          // read viewState.isEmptyQueryState
          viewStateIsEmptyQueryState = viewState.isEmptyQueryState();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.landetor.common.ui.bindings.ViewBindingsKt.setVisible(this.mboundView0, viewStateIsEmptyQueryState);
    }
    // After setViewState alone, 0x1 & 0x2 = 0, so the fixed texts are skipped and only visibility
    // is updated.
    if ((dirtyFlags & 0x2L) != 0) {

      this.searchSubtitle.setText(com.landetor.core.R.string.search_wlp_note);
      this.searchTitle.setText(com.landetor.core.R.string.search_cs_most_popular_cats);
    }
  }
}
