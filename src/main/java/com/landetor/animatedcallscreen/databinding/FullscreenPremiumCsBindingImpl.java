/*
 * Binds a DialogGoPremiumViewModel to a fullscreen premium screen that contains three included
 * rewarded-video sub-bindings. The constructor gathers views from the inflated hierarchy into an
 * 18-slot array, hands them to the base class and marks everything dirty. Setting the view model,
 * a change in its videoAvailable LiveData, or a change reported by a sub-binding sets bits in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose inputs the set bits cover. The same view state and
 * video-availability value go to all three sub-bindings, which are executed at the end of every
 * pass.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.classes.R;
import com.landetor.common.ui.bindings.ImageViewBindingsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FullscreenPremiumCsBindingImpl extends FullscreenPremiumCsBinding {

    /**
     * Slot 4 holds the parent view of three included layouts, whose bindings land in slots 9, 10
     * and 11; 18 is the total slot count, and mapBindings must be given the same count.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(4, new java.lang.String[] {"cs_view_watch_rewarded_video_var_1", "cs_view_watch_rewarded_video_var_2", "cs_view_watch_rewarded_video_var_3"},
            new int[] {9, 10, 11},
            new int[] {com.landetor.animatedcallscreen.R.layout.cs_view_watch_rewarded_video_var_1, com.landetor.animatedcallscreen.R.layout.cs_view_watch_rewarded_video_var_2, com.landetor.animatedcallscreen.R.layout.cs_view_watch_rewarded_video_var_3});
        // Views that carry ids but no binding expressions are mapped to slots 12 to 17 so the
        // constructor can pick them out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.constraintLayout5, 12);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.imageView7, 13);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.category_content, 14);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.wtch_ad_label_wrap, 15);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.constraintLayout3, 16);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.back_btn, 17);
    }
    /**
     * Root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and fills an 18-slot array using the two static tables
     * above, so each index cast in the private constructor must match those tables.
     */
    public FullscreenPremiumCsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FullscreenPremiumCsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of locally observed objects, ids 0 to 3, which are the
        // same ids that onFieldChange switches on.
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
            , (com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar1Binding) bindings[9]
            , (com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar2Binding) bindings[10]
            , (com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar3Binding) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Clears the tags that mapping relied on, so the views no longer carry them.
        this.adButtonsWrap.setTag(null);
        this.goPremiumBtn.setTag(null);
        this.imageView10.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orWrapper.setTag(null);
        this.premiumButton.setTag(null);
        this.textView4.setTag(null);
        this.unlockAllLabel.setTag(null);
        // Registers each included binding as a child of this one rather than clearing a tag, since
        // these slots hold bindings, not views.
        setContainedBinding(this.viewWatchRVVar1);
        setContainedBinding(this.viewWatchRVVar2);
        setContainedBinding(this.viewWatchRVVar3);
        this.watchAShortAdLabel.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs the first invalidation, which replaces the all-ones initial flag value with 0x20
        // and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x20 is set here, but every mask checked in executeBindings includes that bit: 0x20
        // & 0x38 and 0x20 & 0x30 are both non-zero, so a full invalidation recomputes every
        // view-model value as well as the fixed strings.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so their views are redrawn in the same pass that runs
        // their executeBindingsOn calls.
        viewWatchRVVar1.invalidateAll();
        viewWatchRVVar2.invalidateAll();
        viewWatchRVVar3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding has any dirty bit or if any of the three
        // children has pending bindings.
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

    /**
     * Exactly one variable id is accepted, and any other id returns false without changing state;
     * a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8126478 == variableId) {
            setViewModel((com.landetor.animatedcallscreen.ui.viewmodels.DialogGoPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landetor.animatedcallscreen.ui.viewmodels.DialogGoPremiumViewModel ViewModel) {
        // Only bit 0x10 is set here; the view model's LiveData is not observed until
        // executeBindings registers it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8126478);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every child so their LiveData bindings observe with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar1.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar2.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed object changed: ids 0 to 2 are the included bindings
        // and id 3 is viewModel.videoAvailable; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewWatchRVVar2((com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar2Binding) object, fieldId);
            case 1 :
                return onChangeViewWatchRVVar1((com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar1Binding) object, fieldId);
            case 2 :
                return onChangeViewWatchRVVar3((com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar3Binding) object, fieldId);
            case 3 :
                return onChangeViewModelVideoAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar2(com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar2Binding ViewWatchRVVar2, int fieldId) {
        // Only fieldId 0 marks this child dirty, with bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar1(com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar1Binding ViewWatchRVVar1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar3(com.landetor.animatedcallscreen.databinding.CsViewWatchRewardedVideoVar3Binding ViewWatchRVVar3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the observed LiveData sets 0x8, which makes executeBindings push the new value
     * to the children without re-reading the rest of the view model.
     */
    private boolean onChangeViewModelVideoAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVideoAvailable, int fieldId) {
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
        // Taking the flags and zeroing them inside one lock means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.animatedcallscreen.ui.viewmodels.DialogGoPremiumViewModel viewModel = mViewModel;
        java.lang.String viewModelCategoryImageUrl = null;
        boolean viewModelIsNoInAppActive = false;
        java.lang.String viewModelCategoryUnlockLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVideoAvailable = null;
        java.lang.Boolean viewModelVideoAvailableGetValue = null;
        boolean viewModelWatchVideoVariantStateVariant2 = false;
        int viewModelWatchVideoVariantStateVariant2ViewVisibleViewModelWatchVideoVariantStateVariant2ViewInvisible = 0;
        int viewModelIsNoInAppAdButtonsWrapAndroidVisibilityGoneAdButtonsWrapAndroidVisibilityVisible = 0;
        WatchVideoBtnViewState viewModelWatchVideoVariantState = null;

        // 0x38 is 0x20, 0x10 and 0x08 together, so a full invalidation, a new view model or a
        // videoAvailable change each enter this block.
        if ((dirtyFlags & 0x38L) != 0) {

            // A videoAvailable change alone (0x08) skips these reads; the locals keep their
            // defaults, but they are only applied under the same 0x30 test below.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.categoryImageUrl
                    viewModelCategoryImageUrl = viewModel.getCategoryImageUrl();
                    // read viewModel.categoryUnlockLabel
                    viewModelCategoryUnlockLabel = viewModel.getCategoryUnlockLabel();
                    // read viewModel.isNoInAppActive
                    viewModelIsNoInAppActive = viewModel.isNoInAppActive();
                    // read viewModel.watchVideoVariantState
                    viewModelWatchVideoVariantState = viewModel.getWatchVideoVariantState();
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsNoInAppActive) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.isNoInAppActive ? View.GONE : View.VISIBLE
                viewModelIsNoInAppAdButtonsWrapAndroidVisibilityGoneAdButtonsWrapAndroidVisibilityVisible = ((viewModelIsNoInAppActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // A null view state leaves variant2 false, so watchAShortAdLabel becomes
                // INVISIBLE, which keeps its layout space, rather than GONE.
                if (viewModelWatchVideoVariantState != null) {
                    // read viewModel.watchVideoVariantState.isVariant2()
                    viewModelWatchVideoVariantStateVariant2 = viewModelWatchVideoVariantState.isVariant2();
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelWatchVideoVariantStateVariant2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.watchVideoVariantState.isVariant2() ? View.VISIBLE : View.INVISIBLE
                viewModelWatchVideoVariantStateVariant2ViewVisibleViewModelWatchVideoVariantStateVariant2ViewInvisible = ((viewModelWatchVideoVariantStateVariant2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

                // Unlike the reads above, this read runs for every bit in 0x38, including a pure
                // LiveData change.
                if (viewModel != null) {
                    // read viewModel.videoAvailable
                    viewModelVideoAvailable = viewModel.getVideoAvailable();
                }
                // Moves observation at local id 3 to the current LiveData, so a later value change
                // comes back through onFieldChange case 3; a null LiveData leaves nothing observed
                // there.
                updateLiveDataRegistration(3, viewModelVideoAvailable);

                // getValue may return null, and that null is passed to the children unchanged.
                if (viewModelVideoAvailable != null) {
                    // read viewModel.videoAvailable.getValue()
                    viewModelVideoAvailableGetValue = viewModelVideoAvailable.getValue();
                }
        }
        // Fixed string resources are applied only on a full invalidation, because no other path
        // sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

                goPremiumBtn.setText(R.string.remove_ads_variant2);
            textView4.setText(R.string.or_label);
            watchAShortAdLabel.setText(R.string.rv_watch_short_ad);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The category image URL is loaded with a placeholder drawable; a null view model
            // passes a null URL.
            ImageViewBindingsKt.loadImage(this.imageView10, viewModelCategoryImageUrl, R.drawable.category_animated_call_screen_placeholder, null, null);
            this.orWrapper.setVisibility(viewModelIsNoInAppAdButtonsWrapAndroidVisibilityGoneAdButtonsWrapAndroidVisibilityVisible);
            this.premiumButton.setVisibility(viewModelIsNoInAppAdButtonsWrapAndroidVisibilityGoneAdButtonsWrapAndroidVisibilityVisible);
            TextViewBindingAdapter.setText(this.unlockAllLabel, viewModelCategoryUnlockLabel);
            // All three variant bindings get the same state object, even when it is null.
            this.viewWatchRVVar1.setViewState(viewModelWatchVideoVariantState);
            this.viewWatchRVVar2.setViewState(viewModelWatchVideoVariantState);
            this.viewWatchRVVar3.setViewState(viewModelWatchVideoVariantState);
            this.watchAShortAdLabel.setVisibility(viewModelWatchVideoVariantStateVariant2ViewVisibleViewModelWatchVideoVariantStateVariant2ViewInvisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // All three children receive the same video-availability value whenever any bit in
            // 0x38 was set.
            this.viewWatchRVVar1.setVideoAvailable(viewModelVideoAvailableGetValue);
            this.viewWatchRVVar2.setVideoAvailable(viewModelVideoAvailableGetValue);
            this.viewWatchRVVar3.setVideoAvailable(viewModelVideoAvailableGetValue);
        }
        // Children run their pending bindings now, so they reflect the state and availability
        // values set above in the same pass.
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
        flag 8 (0x100L): viewModelWatchVideoVariantState.isVariant2() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModelWatchVideoVariantState.isVariant2() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
