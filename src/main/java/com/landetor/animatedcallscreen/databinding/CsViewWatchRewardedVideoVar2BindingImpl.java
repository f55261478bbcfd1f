/*
 * Binds one variant of the watch-rewarded-video layout. The root is visible only when the view
 * state reports variant 2, and the button is enabled and labelled by whether a rewarded video is
 * available. Each setter records a dirty bit and requests a rebind. executeBindings takes and
 * clears those bits under the lock, then rewrites only the views whose inputs changed. The view
 * model is stored, but it marks nothing dirty and is not read when binding.
 */
package com.landetor.animatedcallscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.ui.bindings.ViewBindingsKt;

@SuppressWarnings("ALL")
public class CsViewWatchRewardedVideoVar2BindingImpl extends CsViewWatchRewardedVideoVar2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings fills two slots: the root layout at index 0 and the button at index 1, matching
   * the casts in the private constructor. There are no included layouts and no id-only views, so
   * both static tables stay null.
   */
  public CsViewWatchRewardedVideoVar2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CsViewWatchRewardedVideoVar2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.watchRvButtonV2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks that executeBindings tests (0x9 and 0xa), so a full
                // pass rewrites every view even if no variable was set. A null view state hides
                // the layout, and a null availability unboxes to false, giving a disabled button
                // with the no-offers label.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this returns true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its setter with a cast; an unknown id changes nothing and
        // makes the method return false.
        if (8126479 == variableId) {
            setViewState((com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState) variable);
        }
        else if (8126477 == variableId) {
            setVideoAvailable((java.lang.Boolean) variable);
        }
        else if (8126478 == variableId) {
            setViewModel((com.landetor.animatedcallscreen.ui.viewmodels.DialogGoPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126479);
        super.requestRebind();
    }
    public void setVideoAvailable(@Nullable java.lang.Boolean VideoAvailable) {
        this.mVideoAvailable = VideoAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126477);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.landetor.animatedcallscreen.ui.viewmodels.DialogGoPremiumViewModel ViewModel) {
        // Unlike the other setters, this sets no dirty bit and requests no rebind, so a new view
        // model alone changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during the pass sets its
            // bit afresh and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState viewState = mViewState;
        java.lang.Boolean videoAvailable = mVideoAvailable;
        boolean viewStateIsVariant2 = false;
        boolean videoAvailableGetValue = false;
        int viewStringRvNoAvailableOffers = 0;

        // 0x9 is the view-state bit 0x1 or the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null view state keeps viewStateIsVariant2 false, so the layout is hidden.
                if (viewState != null) {
                    // read viewState.isVariant2
                    viewStateIsVariant2 = viewState.isVariant2();
                }
        }
        // 0xa is the availability bit 0x2 or the full-rebind bit 0x8, so a change to the view
        // state alone skips this block and leaves the button as it is.
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(videoAvailable)
                videoAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(videoAvailable);
            if((dirtyFlags & 0xaL) != 0) {
                if(videoAvailableGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(videoAvailable) ? @string/rv_watch_ad_label : @string/rv_no_available_offers
                viewStringRvNoAvailableOffers = ((videoAvailableGetValue) ? (com.landetor.core.R.string.rv_watch_ad_label) : (com.landetor.core.R.string.rv_no_available_offers));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindingsKt.setVisible(this.mboundView0, viewStateIsVariant2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // For example, true enables the button with rv_watch_ad_label, while false or null
            // disables it with rv_no_available_offers.
            this.watchRvButtonV2.setEnabled(videoAvailableGetValue);
            this.watchRvButtonV2.setText(viewStringRvNoAvailableOffers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): videoAvailable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(videoAvailable) ? @string/rv_watch_ad_label : @string/rv_no_available_offers
        flag 5 (0x20L): safeUnbox(videoAvailable) ? @string/rv_watch_ad_label : @string/rv_no_available_offers
    flag mapping end
    */
}
