/*
 * Binds a watch-video button block to two inputs: a view state that decides whether the whole
 * block shows, and a nullable Boolean that decides whether a rewarded video can be offered. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes those bits and updates only the views that depend on the inputs that changed.
 * invalidateAll sets its own bit, so the first pass, and any forced pass, updates every view.
 */
package com.landetor.classical_music.databinding;

import com.landetor.classes.R;
import com.landetor.common.ui.bindings.ViewBindingsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.ui.viewmodel.DialogGoPremiumViewModel;
import com.landetor.classical_music.ui.viewstate.WatchVideoBtnViewState;

public class CmViewWatchRewardedVideoVar3BindingImpl extends CmViewWatchRewardedVideoVar3Binding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree looking for three bound views, which end up in slots 0
     * to 2; with both tables null there are no included layouts and no views found only by id.
     */
    public CmViewWatchRewardedVideoVar3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CmViewWatchRewardedVideoVar3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable value is watched; slot 2 is passed as
        // the label and slot 1 as the button, matching the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        // Clears the tag that was used to find each bound view, so the views carry no stale tag
        // after binding.
        this.adLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.watchRvButtonV3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view, not just
        // those whose setters were called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means "rebind all", and it is covered by both masks that executeBindings
                // tests (0x9 and 0xa).
                mDirtyFlags = 0x8L;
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
        // Variable ids are matched to setters; an unknown id returns false so the caller can tell
        // the variable was not taken.
        if (8060937 == variableId) {
            setViewState((WatchVideoBtnViewState) variable);
        }
        else if (8060935 == variableId) {
            setVideoAvailable((Boolean) variable);
        }
        else if (8060936 == variableId) {
            setViewModel((DialogGoPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable WatchVideoBtnViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x1 marks the view state as changed and is tested through mask 0x9, which also
            // covers the rebind-all bit 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8060937);
        super.requestRebind();
    }
    @Override
    public void setVideoAvailable(@Nullable Boolean VideoAvailable) {
        this.mVideoAvailable = VideoAvailable;
        synchronized(this) {
            // Bit 0x2 marks availability as changed and is tested through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8060935);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DialogGoPremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback ever marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WatchVideoBtnViewState viewState = mViewState;
        boolean viewStateIsVariant3 = false;
        java.lang.Boolean videoAvailable = mVideoAvailable;
        int videoAdTitle = 0;
        boolean videoAvailableSafeUnboxed = false;
        int videoAvailableViewVISIBLEViewGONE = 0;

        // Only re-reads isVariant3 when the view state changed or everything is invalidated; with
        // a null viewState the flag stays false.
        if ((dirtyFlags & 0x9L) != 0) {
                if (viewState != null) {
                    // read viewState.isVariant3()
                    viewStateIsVariant3 = viewState.isVariant3();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(videoAvailable)
                videoAvailableSafeUnboxed = ViewDataBinding.safeUnbox(videoAvailable);
            if((dirtyFlags & 0xaL) != 0) {
                if(videoAvailableSafeUnboxed) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // button text depends on whether a video is available
                videoAdTitle = ((videoAvailableSafeUnboxed) ? (R.string.rv_watch_ad_label) : (R.string.rv_no_available_offers));
            // read videoAvailableSafeUnboxed ? View.VISIBLE : View.GONE
            videoAvailableViewVISIBLEViewGONE = ((videoAvailableSafeUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after only setVideoAvailable(false) the flags are 0x2, so this block runs,
        // hiding the label, disabling the button and setting the no-offers text, while the 0x9
        // block below is skipped and the root keeps its visibility.
        if ((dirtyFlags & 0xaL) != 0) {
            this.adLabel.setVisibility(videoAvailableViewVISIBLEViewGONE);
            this.watchRvButtonV3.setEnabled(videoAvailableSafeUnboxed);
            this.watchRvButtonV3.setText(videoAdTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The root's visibility follows isVariant3, and false is passed when viewState is
            // null.
            ViewBindingsKt.setVisible(this.mboundView0, viewStateIsVariant3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
