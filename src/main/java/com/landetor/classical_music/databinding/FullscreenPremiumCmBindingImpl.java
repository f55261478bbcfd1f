/*
 * Binds the full-screen premium layout to a DialogGoPremiumViewModel and to three included
 * watch-video child bindings. The constructor maps the views, clears their tags and calls
 * invalidateAll to schedule the first full pass. Setting the view model, a change in its
 * videoAvailable LiveData, or a change reported by a child binding each sets a bit in mDirtyFlags.
 * executeBindings takes a copy of those bits and clears them, reads only the view model values
 * whose group is dirty, and pushes text, image, visibility and state to the views and children. It
 * then runs each child's own bindings.
 */
package com.landetor.classical_music.databinding;

import com.landetor.classes.R;
import com.landetor.common.ui.bindings.ImageViewBindingsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FullscreenPremiumCmBindingImpl extends FullscreenPremiumCmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped-views array has 18 slots, indices 0 to 17, and the constructor casts each
        // slot to a fixed view or child binding type.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The three watch-video layouts are included inside the view at index 4 and fill indices
        // 9, 10 and 11, which the constructor casts to the Var1, Var2 and Var3 binding types.
        sIncludes.setIncludes(4, 
            new String[] {"cm_view_watch_rewarded_video_var_1", "cm_view_watch_rewarded_video_var_2", "cm_view_watch_rewarded_video_var_3"},
            new int[] {9, 10, 11},
            new int[] {com.landetor.classical_music.R.layout.cm_view_watch_rewarded_video_var_1, com.landetor.classical_music.R.layout.cm_view_watch_rewarded_video_var_2, com.landetor.classical_music.R.layout.cm_view_watch_rewarded_video_var_3});
        // Views that have an id but no binding expression are mapped here to indices 12 to 17, so
        // mapBindings can put them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.classical_music.R.id.background_RV, 12);
        sViewsWithIds.put(com.landetor.classical_music.R.id.bottom_layout_group, 13);
        sViewsWithIds.put(com.landetor.classical_music.R.id.background_close_btn, 14);
        sViewsWithIds.put(com.landetor.classical_music.R.id.top_layout_group, 15);
        sViewsWithIds.put(com.landetor.classical_music.R.id.background_close_btn_right_side, 16);
        sViewsWithIds.put(com.landetor.classical_music.R.id.back_btn_containter, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FullscreenPremiumCmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 18-slot array, using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FullscreenPremiumCmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count and matches field ids 0 to 3 handled in onFieldChange.
        // The order of the casts must match the parameter order of the parent constructor.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.landetor.classical_music.databinding.CmViewWatchRewardedVideoVar1Binding) bindings[9]
            , (com.landetor.classical_music.databinding.CmViewWatchRewardedVideoVar2Binding) bindings[10]
            , (com.landetor.classical_music.databinding.CmViewWatchRewardedVideoVar3Binding) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.adButtonsWrap.setTag(null);
        this.goPremiumBtn.setTag(null);
        this.imageView10.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orWrapper.setTag(null);
        this.premiumButton.setTag(null);
        this.textView4.setTag(null);
        this.unlockAllLabel.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.viewWatchRVVar1);
        setContainedBinding(this.viewWatchRVVar2);
        setContainedBinding(this.viewWatchRVVar3);
        this.watchAShortAdLabel.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and requests a rebind, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every earlier bit is dropped and only 0x20 is
                // left. That is enough, because 0x20 falls inside both the 0x30 and 0x38 masks in
                // executeBindings, so every group is recomputed and the static text is set.
                mDirtyFlags = 0x20L;
        }
        // Children have their own dirty state, so they are invalidated too. Without this, their
        // views would not refresh on a full invalidation.
        viewWatchRVVar1.invalidateAll();
        viewWatchRVVar2.invalidateAll();
        viewWatchRVVar3.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if any of the three children still has
     * work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewWatchRVVar1.hasPendingBindings()) {
            return true;
        }
        if (viewWatchRVVar2.hasPendingBindings()) {
            return true;
        }
        if (viewWatchRVVar3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model id is accepted. Any other id returns false, which tells the caller
        // the variable is not part of this layout.
        boolean variableSet = true;
        // 8060936 is the binding id of the viewModel variable
        if (8060936 == variableId) {
            setViewModel((com.landetor.classical_music.ui.viewmodel.DialogGoPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landetor.classical_music.ui.viewmodel.DialogGoPremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside both the 0x30 and 0x38 masks. A new view model therefore causes
            // all its getters to be read again and videoAvailable to be registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8060936);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed down to every child so that LiveData bound inside the included
     * layouts is observed as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar1.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar2.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to one dirty bit: 0 to 0x1 (Var2), 1 to 0x2 (Var1), 2 to 0x4
        // (Var3), 3 to 0x8 (videoAvailable). An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewWatchRVVar2((com.landetor.classical_music.databinding.CmViewWatchRewardedVideoVar2Binding) object, fieldId);
            case 1 :
                return onChangeViewWatchRVVar1((com.landetor.classical_music.databinding.CmViewWatchRewardedVideoVar1Binding) object, fieldId);
            case 2 :
                return onChangeViewWatchRVVar3((com.landetor.classical_music.databinding.CmViewWatchRewardedVideoVar3Binding) object, fieldId);
            case 3 :
                return onChangeViewModelVideoAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that all properties changed
    private boolean onChangeViewWatchRVVar2(com.landetor.classical_music.databinding.CmViewWatchRewardedVideoVar2Binding ViewWatchRVVar2, int fieldId) {
        // Only a change to all properties marks the child dirty. Returning true reports that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar1(com.landetor.classical_music.databinding.CmViewWatchRewardedVideoVar1Binding ViewWatchRVVar1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar3(com.landetor.classical_music.databinding.CmViewWatchRewardedVideoVar3Binding ViewWatchRVVar3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVideoAvailable, int fieldId) {
        // A change in the LiveData value arrives with fieldId 0 and sets 0x8. On the next pass,
        // this bit alone re-reads videoAvailable but not the other getters.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being set then marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryImageUrl = null;
        int viewModelIsNoInAppActiveViewGONEViewVISIBLE = 0;
        com.landetor.classical_music.ui.viewmodel.DialogGoPremiumViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelVideoAvailableGetValue = null;
        java.lang.String viewModelCategoryUnlockLabel = null;
        com.landetor.classical_music.ui.viewstate.WatchVideoBtnViewState viewModelWatchVideoVariantState = null;
        int viewModelWatchVideoVariantStateIsVariant2ViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsNoInAppActive = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVideoAvailable = null;
        boolean viewModelWatchVideoVariantStateIsVariant2 = false;

        // 0x38 covers videoAvailable (0x8), the view model (0x10) and a full invalidate (0x20).
        // The child bits 0x1 to 0x7 are outside every mask here, so a child change by itself
        // recomputes nothing in this binding.
        if ((dirtyFlags & 0x38L) != 0) {

            // 0x30 covers plain getters that are not observed. They are read again only when the
            // view model is replaced or on a full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {

                // With a null view model the defaults stay in place: null image URL and label,
                // isNoInAppActive false (so the premium views are VISIBLE), and a null state (so
                // the ad label is INVISIBLE).
                if (viewModel != null) {
                    // read viewModel.categoryImageUrl
                    viewModelCategoryImageUrl = viewModel.getCategoryImageUrl();
                    // read viewModel.categoryUnlockLabel
                    viewModelCategoryUnlockLabel = viewModel.getCategoryUnlockLabel();
                    // read viewModel.isNoInAppActive()
                    viewModelIsNoInAppActive = viewModel.isNoInAppActive();
                    // read viewModel.watchVideoVariantState
                    viewModelWatchVideoVariantState = viewModel.getWatchVideoVariantState();
                }

                if ((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsNoInAppActive) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isNoInAppActive() ? View.GONE : View.VISIBLE
                    viewModelIsNoInAppActiveViewGONEViewVISIBLE = ((viewModelIsNoInAppActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // A null variant state counts as not variant 2.
                if (viewModelWatchVideoVariantState != null) {
                    // read viewModel.watchVideoVariantState.isVariant2()
                    viewModelWatchVideoVariantStateIsVariant2 = viewModelWatchVideoVariantState.isVariant2();
                }

                if ((dirtyFlags & 0x30L) != 0) {
                    if(viewModelWatchVideoVariantStateIsVariant2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.watchVideoVariantState.isVariant2() ? View.VISIBLE : View.INVISIBLE
                    viewModelWatchVideoVariantStateIsVariant2ViewVISIBLEViewINVISIBLE = ((viewModelWatchVideoVariantStateIsVariant2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }


                // This read sits outside the 0x30 block, so a videoAvailable-only change (flags
                // 0x8) still reaches it.
                if (viewModel != null) {
                    // read viewModel.videoAvailable
                    viewModelVideoAvailable = viewModel.getVideoAvailable();
                }

                // Observes the current LiveData under local field id 3. Its updates come back
                // through onFieldChange case 3.
                updateLiveDataRegistration(3, viewModelVideoAvailable);


                // getValue can still be null before the LiveData holds a value; that null is
                // passed unchanged to the children.
                if (viewModelVideoAvailable != null) {
                    // read viewModel.videoAvailable.getValue()
                    viewModelVideoAvailableGetValue = viewModelVideoAvailable.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // These fixed strings are set only when the 0x20 full-invalidate bit is present, not
            // on later view model changes.
            this.goPremiumBtn.setText(R.string.rv_go_premium);
            this.textView4.setText(R.string.or_label);
            this.watchAShortAdLabel.setText(R.string.rv_watch_short_ad);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Loads the category image into imageView10, with the premium placeholder drawable as
            // a fallback.
            ImageViewBindingsKt.loadImage(this.imageView10, viewModelCategoryImageUrl, R.drawable.category_classical_music_premium_placeholder, null, null);
            // Example: isNoInAppActive returns true, so orWrapper and premiumButton are set to
            // GONE. If it returns false, both are VISIBLE.
            this.orWrapper.setVisibility(viewModelIsNoInAppActiveViewGONEViewVISIBLE);
            this.premiumButton.setVisibility(viewModelIsNoInAppActiveViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.unlockAllLabel, viewModelCategoryUnlockLabel);
            // All three children receive the same variant state, which leaves each included layout
            // to apply it.
            this.viewWatchRVVar1.setViewState(viewModelWatchVideoVariantState);
            this.viewWatchRVVar2.setViewState(viewModelWatchVideoVariantState);
            this.viewWatchRVVar3.setViewState(viewModelWatchVideoVariantState);
            // INVISIBLE rather than GONE hides the label but keeps its space in the layout when
            // the state is not variant 2.
            this.watchAShortAdLabel.setVisibility(viewModelWatchVideoVariantStateIsVariant2ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // This runs for a videoAvailable change as well as for view model changes, so the
            // children's video availability follows the LiveData value.
            this.viewWatchRVVar1.setVideoAvailable(viewModelVideoAvailableGetValue);
            this.viewWatchRVVar2.setVideoAvailable(viewModelVideoAvailableGetValue);
            this.viewWatchRVVar3.setVideoAvailable(viewModelVideoAvailableGetValue);
        }
        // The children are executed on every pass, whatever the flags are. This applies changes
        // that set only the child bits 0x1 to 0x4.
        executeBindingsOn(viewWatchRVVar1);
        executeBindingsOn(viewWatchRVVar2);
        executeBindingsOn(viewWatchRVVar3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewWatchRVVar2
        flag 1 (0x2L): viewWatchRVVar1
        flag 2 (0x4L): viewWatchRVVar3
        flag 3 (0x8L): viewModel.videoAvailable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isNoInAppActive() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.isNoInAppActive() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.watchVideoVariantState.isVariant2() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.watchVideoVariantState.isVariant2() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
