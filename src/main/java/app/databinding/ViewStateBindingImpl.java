/*
 * Binds the favourites empty-state panel. The three texts are set from string resources on a full
 * bind, and the root layout's visibility follows whether the current view state is an
 * EmptyListState. Only setViewState marks the state dirty; nothing is observed.
 */
package app.databinding;

import com.landetor.classes.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landetor.common.ui.viewstate.FavoritesViewState.EmptyListState;
import com.landetor.common.ui.viewstate.FavoritesViewState;

import com.landetor.common.ui.bindings.ViewBindingsKt;

public final class ViewStateBindingImpl extends ViewStateBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.R.id.view_state_image, 4);
  }

  /**
   * Declared here rather than in the base class, and assigned after super from slot 0.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Every bit is set at first; invalidateAll in the constructor replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ViewStateBindingImpl(View root) {
    // Five slots: root 0, title 1, subtitle 2, button 3 and image 4.
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private ViewStateBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (Button) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // The image is not bound; it is only type-checked.
    ImageView stateImage = (ImageView) bindings[4];
    this.button.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (8192012 == variableId) {
      setViewState((FavoritesViewState) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final void setViewState(FavoritesViewState ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8192012);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots exist, so no field change applies.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FavoritesViewState viewState = mViewState;
    // Stays false for a null state, so setVisible gets false just as for any state other than
    // EmptyListState.
    boolean viewStateInstanceOfEmptyListState = false;

    // Bit 0x1 (state) or 0x2 (full bind).
    if ((dirtyFlags & 0x3L) != 0) {
    	if(viewState != null) {
        viewStateInstanceOfEmptyListState = viewState instanceof EmptyListState;
      }
    }
    // The texts are fixed resources, so only a full bind sets them and a state change leaves them
    // alone.
    if ((dirtyFlags & 0x2L) != 0) {
      this.button.setText(R.string.browse_button);
      this.titleView.setText(R.string.fav_empty_title);
      this.subtitleView.setText(R.string.fav_empty_subtitle_wllp);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingsKt.setVisible(this.rootLayout, viewStateInstanceOfEmptyListState);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewState
      flag 1 (0x2L): null
  flag mapping end*/
  }
