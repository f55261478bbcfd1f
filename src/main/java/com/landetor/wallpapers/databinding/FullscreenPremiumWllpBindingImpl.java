/*
 * Binds a full-screen go-premium screen to a DialogGoPremiumViewModel and drives three included
 * watch-video layouts held as child bindings. The view model setter, invalidateAll and the changes
 * routed through onFieldChange each set dirty bits. executeBindings clears those bits under the
 * lock and reads the category image, the in-app flag and the watch-video state. It re-registers
 * the video-available LiveData, updates this layout's views, passes state and availability to the
 * three children, and finally runs the children's own bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach all three children.
 */
package com.landetor.wallpapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.wallpapers.R;

public class FullscreenPremiumWllpBindingImpl extends FullscreenPremiumWllpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three included layouts sit inside the view in slot 4, the ad buttons container.
        // Their bindings go into slots 9, 10 and 11 of the 18-slot array and are passed on as
        // viewWatchRVVar1 to viewWatchRVVar3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(4, 
            new String[] {"wllp_view_watch_rewarded_video_var_1", "wllp_view_watch_rewarded_video_var_2", "wllp_view_watch_rewarded_video_var_3"},
            new int[] {9, 10, 11},
            new int[] {R.layout.wllp_view_watch_rewarded_video_var_1,
                R.layout.wllp_view_watch_rewarded_video_var_2,
                R.layout.wllp_view_watch_rewarded_video_var_3});
        // Slots 12 to 17 come from layout ids; slots 0 to 11 are filled from the layout's own tags
        // or from the includes above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout5, 12);
        sViewsWithIds.put(R.id.imageView7, 13);
        sViewsWithIds.put(R.id.category_content, 14);
        sViewsWithIds.put(R.id.wtch_ad_label_wrap, 15);
        sViewsWithIds.put(R.id.constraintLayout3, 16);
        sViewsWithIds.put(R.id.back_btn, 17);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FullscreenPremiumWllpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the highest slot used, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FullscreenPremiumWllpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four local field ids, 0 to 3, that onFieldChange handles: the three
        // children and the video-available LiveData.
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
            , (com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar1Binding) bindings[9]
            , (com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar2Binding) bindings[10]
            , (com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar3Binding) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        this.adButtonsWrap.setTag(null);
        this.goPremiumBtn.setTag(null);
        this.imageView10.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orWrapper.setTag(null);
        this.premiumButton.setTag(null);
        this.textView4.setTag(null);
        this.unlockAllLabel.setTag(null);
        // Registers each included binding as a child of this one, so the children take part in
        // this binding's updates.
        setContainedBinding(this.viewWatchRVVar1);
        setContainedBinding(this.viewWatchRVVar2);
        setContainedBinding(this.viewWatchRVVar3);
        this.watchAShortAdLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, which falls inside both the 0x30 and 0x38 masks in
                // executeBindings, so every view is refreshed. It then invalidates each child so
                // the children also rebind fully.
                mDirtyFlags = 0x20L;
        }
        viewWatchRVVar1.invalidateAll();
        viewWatchRVVar2.invalidateAll();
        viewWatchRVVar3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, since executeBindings runs the
        // children's bindings as its last step.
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
        boolean variableSet = true;
        // Only the view model id is recognised; any other id returns false and changes nothing.
        if (8192011 == variableId) {
            setViewModel((com.landetor.wallpapers.ui.viewmodels.DialogGoPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landetor.wallpapers.ui.viewmodels.DialogGoPremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies inside the 0x30 and 0x38 masks, so a new view model refreshes the
            // image, the visibilities, the child view states and the LiveData registration.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8192011);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives each child the same lifecycle owner as this binding, so any LiveData the children
        // observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar1.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar2.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids map to sources as follows: 0 is viewWatchRVVar2, 1 is viewWatchRVVar1, 2 is
        // viewWatchRVVar3, and 3 is the LiveData registered in executeBindings. Each handler marks
        // the binding dirty only when the reported fieldId is 0, and returns false otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeViewWatchRVVar2((com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar2Binding) object, fieldId);
            case 1 :
                return onChangeViewWatchRVVar1((com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar1Binding) object, fieldId);
            case 2 :
                return onChangeViewWatchRVVar3((com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar3Binding) object, fieldId);
            case 3 :
                return onChangeViewModelVideoAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar2(com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar2Binding ViewWatchRVVar2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar1(com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar1Binding ViewWatchRVVar1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewWatchRVVar3(com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar3Binding ViewWatchRVVar3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the LiveData read and the children's availability update. It falls
     * outside the 0x30 mask, so the image and the visibilities are left alone.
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
    protected void executeBindings() {
        // Taking and clearing the bits under the lock lets any change that arrives during this
        // pass queue a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.wallpapers.ui.viewmodels.DialogGoPremiumViewModel viewModel = mViewModel;
        int adButtonsWrapAndroidViewViewGONEAdButtonsWrapAndroidViewViewVISIBLE = 0;
        boolean videoAvailable = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVideoAvailable = null;
        int watchAShortAdLabelAndroidViewViewGONEWatchAShortAdLabelAndroidViewViewVISIBLE = 0;
        java.lang.String categoryImageUrl = null;
        java.lang.Boolean viewModelVideoAvailableGetValue = null;
        boolean viewModelIsNoInAppActive = false;
        com.landetor.wallpapers.ui.viewstate.WatchVideoBtnViewState watchVideoVariantState = null;

        // Mask 0x38 covers the LiveData, the view model and a full invalidation. The nested 0x30
        // block skips the view model reads when only the LiveData changed.
        if ((dirtyFlags & 0x38L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCategoryImageUrl()
                        categoryImageUrl = viewModel.getCategoryImageUrl();
                        // read viewModel.isNoInAppActive()
                        viewModelIsNoInAppActive = viewModel.isNoInAppActive();
                        // read viewModel.getWatchVideoVariantState()
                        watchVideoVariantState = viewModel.getWatchVideoVariantState();
                    }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModelIsNoInAppActive) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Despite its name, videoAvailable holds the watch-video state's isVariant2
                // result, not the LiveData value. With no state it is false, and the short-ad
                // label becomes INVISIBLE, keeping its space, rather than GONE.
                if ((dirtyFlags & 0x30L) != 0) {

                        // read watchVideoVariantState != null ? watchVideoVariantState.isVariant2() : false
                        videoAvailable = watchVideoVariantState != null ? watchVideoVariantState.isVariant2() : false;
                    if ((dirtyFlags & 0x30L) != 0) {
                        if (videoAvailable) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }


                    // read watchVideoVariantState.isVariant2() ? View.VISIBLE : View.INVISIBLE
                    watchAShortAdLabelAndroidViewViewGONEWatchAShortAdLabelAndroidViewViewVISIBLE = ((videoAvailable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read viewModelIsNoInAppActive ? View.GONE : View.VISIBLE
                    adButtonsWrapAndroidViewViewGONEAdButtonsWrapAndroidViewViewVISIBLE = ((viewModelIsNoInAppActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // read viewModel.getVideoAvailable()
            if (viewModel != null) {
                // Read on every 0x38 pass, including passes where only the LiveData changed, so
                // the registration and value follow the current view model.
                viewModelVideoAvailable = viewModel.getVideoAvailable();
            }
            // Observes the returned LiveData under field id 3, which routes its changes to
            // onChangeViewModelVideoAvailable and bit 0x8. With no view model, null is passed.
            updateLiveDataRegistration(3, viewModelVideoAvailable);


            // The current value can be null, for example when the LiveData has not yet been set,
            // and that null goes to the children unchanged.
            if (viewModelVideoAvailable != null) {
                // read viewModel.getVideoAvailable().getValue()
                viewModelVideoAvailableGetValue = viewModelVideoAvailable.getValue();
            }
        }
        // These fixed texts depend on nothing from the view model, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

                // goPremiumBtn.setText(R.string.remove_ads_variant2)
                this.goPremiumBtn.setText(com.landetor.core.R.string.remove_ads_variant2);
                // textView4.setText(R.string.or_label)
                this.textView4.setText(com.landetor.core.R.string.or_label);
                // unlockAllLabel.setText(R.string.promo_notif_unlock_for_free)
                this.unlockAllLabel.setText(com.landetor.core.R.string.promo_notif_unlock_for_free);
                // watchAShortAdLabel.setText(R.string.rv_watch_short_ad)
                this.watchAShortAdLabel.setText(com.landetor.core.R.string.rv_watch_short_ad);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // load the category image with the wallpaper placeholder
                com.landetor.common.ui.bindings.ImageViewBindingsKt.setImageUrl(this.imageView10, categoryImageUrl, com.landetor.core.R.drawable.category_wallpapers_placeholder, null, null, null);
                // The in-app flag hides or shows orWrapper and premiumButton together: true gives
                // GONE and false gives VISIBLE. With no view model the flag reads false, so both
                // stay visible.
                this.orWrapper.setVisibility(adButtonsWrapAndroidViewViewGONEAdButtonsWrapAndroidViewViewVISIBLE);
                this.premiumButton.setVisibility(adButtonsWrapAndroidViewViewGONEAdButtonsWrapAndroidViewViewVISIBLE);
            // All three children receive the same state object, which is null when no view model
            // is set.
            this.viewWatchRVVar1.setViewState(watchVideoVariantState);
            this.viewWatchRVVar2.setViewState(watchVideoVariantState);
            this.viewWatchRVVar3.setViewState(watchVideoVariantState);
                this.watchAShortAdLabel.setVisibility(watchAShortAdLabelAndroidViewViewGONEWatchAShortAdLabelAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // Every child receives the same Boolean, which may be null.
                this.viewWatchRVVar1.setVideoAvailable(viewModelVideoAvailableGetValue);
                this.viewWatchRVVar2.setVideoAvailable(viewModelVideoAvailableGetValue);
                this.viewWatchRVVar3.setVideoAvailable(viewModelVideoAvailableGetValue);
        }
        // Runs each child's pending bindings within this pass, whatever the dirty bits, so the
        // values set just above reach the child views.
        executeBindingsOn(viewWatchRVVar1);
        executeBindingsOn(viewWatchRVVar2);
        executeBindingsOn(viewWatchRVVar3);
    }
}
