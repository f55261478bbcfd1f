/*
 * Drives the second rewarded-video variant. viewState.isVariant2 goes to setVisible on the root
 * layout, and videoAvailable sets the button's enabled state and text. setViewState and
 * setVideoAvailable mark bits 0x1 and 0x2 and request a rebind. executeBindings takes and clears
 * the bits under the lock and runs the blocks whose masks match, with 0x8 from invalidateAll
 * matching all of them. The view model is stored without effect on any view, and since nothing is
 * observed, onFieldChange always reports false.
 */
package com.landetor.classical_music.databinding;

import com.landetor.classes.R;
import com.landetor.common.ui.bindings.ViewBindingsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CmViewWatchRewardedVideoVar2BindingImpl extends CmViewWatchRewardedVideoVar2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both views are found by layout tags, so no id map is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CmViewWatchRewardedVideoVar2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout and slot 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CmViewWatchRewardedVideoVar2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, because no LiveData feeds this layout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tags from both views after mapping.
        this.mboundView0.setTag(null);
        this.watchRvButtonV2.setTag(null);
        setRootTag(root);
        // Marks a full invalidate so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. The cast throws ClassCastException on a value of the wrong
        // type.
        if (8060937 == variableId) {
            setViewState((com.landetor.classical_music.ui.viewstate.WatchVideoBtnViewState) variable);
        }
        else if (8060935 == variableId) {
            setVideoAvailable((java.lang.Boolean) variable);
        }
        else if (8060936 == variableId) {
            setViewModel((com.landetor.classical_music.ui.viewmodel.DialogGoPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable com.landetor.classical_music.ui.viewstate.WatchVideoBtnViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8060937);
        super.requestRebind();
    }
    public void setVideoAvailable(@Nullable java.lang.Boolean VideoAvailable) {
        this.mVideoAvailable = VideoAvailable;
        // Bit 0x2 is inside mask 0xa, so only the button's enabled state and text are refreshed.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8060935);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.landetor.classical_music.ui.viewmodel.DialogGoPremiumViewModel ViewModel) {
        // Stored only; executeBindings never reads the view model, so no flag or rebind is needed.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.classical_music.ui.viewstate.WatchVideoBtnViewState viewState = mViewState;
        java.lang.Boolean videoAvailable = mVideoAvailable;
        boolean videoAvailable1 = false;
        int videoAvailableButtonText = 0;
        boolean viewStateVariant2 = false;

        // Mask 0x9 covers a viewState change or a full invalidate. If viewState is null, false is
        // passed on.
        if ((dirtyFlags & 0x9L) != 0) {


            if (viewState != null) {
                // read viewState.variant2
                viewStateVariant2 = viewState.isVariant2();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {


                // A null Boolean unboxes to false, giving a disabled button with
                // rv_no_available_offers. Example: after setVideoAvailable(true), the flags are
                // 0x2, so only the 0xa block runs and the button becomes enabled with
                // rv_watch_ad_label.
                videoAvailable1 = androidx.databinding.ViewDataBinding.safeUnbox(videoAvailable);
            if((dirtyFlags & 0xaL) != 0) {
                if(videoAvailable1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // button text depends on whether a video is available
                videoAvailableButtonText = videoAvailable1 ? R.string.rv_watch_ad_label : R.string.rv_no_available_offers;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The root layout receives the visibility, not the button itself.
            ViewBindingsKt.setVisible(this.mboundView0, viewStateVariant2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The enabled state and the text come from one unboxed value, so they stay in step.
            this.watchRvButtonV2.setEnabled(videoAvailable1);
            this.watchRvButtonV2.setText(videoAvailableButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): videoAvailable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): videoAvailable ? button text : unavailable button text
        flag 5 (0x20L): videoAvailable ? button text : unavailable button text
    flag mapping end*/
}
