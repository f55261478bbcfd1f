/*
 * Binds the full-screen premium dialog layout to a DialogGoPremiumViewModel. It fills the category
 * image and unlock labels, hides the premium button when an in-app purchase is active, and passes
 * one view state and a video-availability flag to three included rewarded-video layouts. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits and refreshes only the views whose inputs changed. The
 * videoAvailable LiveData is re-registered on each pass that involves the view model, so its
 * updates come back through onFieldChange as another dirty bit.
 */
package com.landetor.animatedcallscreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.landetor.animatedcallscreen.R;
import com.landetor.animatedcallscreen.ui.viewmodels.DialogGoPremiumViewModel;
import com.landetor.animatedcallscreen.ui.viewstate.WatchVideoBtnViewState;
import com.landetor.common.ui.bindings.ImageViewBindingsKt;

public class FullscreenPremiumWithCategoriesBindingImpl extends FullscreenPremiumWithCategoriesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The view at bindings index 3 hosts three included layouts, whose bindings go into slots
        // 8, 9 and 10 of the 19-slot array built by mapBindings.
        sIncludes.setIncludes(3,
            new String[] {"cs_view_watch_rewarded_video_var_1", "cs_view_watch_rewarded_video_var_2",
                "cs_view_watch_rewarded_video_var_3"},
            new int[] {8, 9, 10},
            new int[] {R.layout.cs_view_watch_rewarded_video_var_1, R.layout.cs_view_watch_rewarded_video_var_2,
                R.layout.cs_view_watch_rewarded_video_var_3});
        // Views that have an id but no binding expression get fixed slots 11 to 18, after the
        // root, the bound views and the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout_group, 11);
        sViewsWithIds.put(R.id.watch_ad_background, 12);
        sViewsWithIds.put(R.id.imageView7, 13);
        sViewsWithIds.put(R.id.constraintLayout3, 14);
        sViewsWithIds.put(R.id.bottom_layout_group, 15);
        sViewsWithIds.put(R.id.goPremiumBtn, 16);
        sViewsWithIds.put(R.id.price_durable, 17);
        sViewsWithIds.put(R.id.back_btn, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and returns the 19 views and included bindings,
     * indexed as the static tables describe.
     */
    public FullscreenPremiumWithCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FullscreenPremiumWithCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields: the three included bindings and the
        // videoAvailable LiveData, matching the cases in onFieldChange. Each cast must match the
        // slot order of the static tables, or construction fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[3]
            , (Button) bindings[18]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[16]
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (CsViewWatchRewardedVideoVar1Binding) bindings[8]
            , (CsViewWatchRewardedVideoVar2Binding) bindings[9]
            , (CsViewWatchRewardedVideoVar3Binding) bindings[10]
            , (ConstraintLayout) bindings[12]
        );
        // Clears the tags that mapBindings used to find the views that carry expressions.
        this.adButtonsWrap.setTag(null);
        this.imageView10.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orLabel.setTag(null);
        this.periodDurable.setTag(null);
        this.premiumButton.setTag(null);
        this.unlockAllLabel.setTag(null);
        this.unlockAllPremiumLabel.setTag(null);
        // Attaches the three included bindings to this binding as their container.
        setContainedBinding(this.viewWatchRVVar1);
        setContainedBinding(this.viewWatchRVVar2);
        setContainedBinding(this.viewWatchRVVar3);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones starting value of mDirtyFlags
        // with the full-rebind bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x20, rather than OR-ing it in, drops other pending bits because a full rebind
        // covers them: 0x20 passes both the 0x38 and 0x30 masks in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so each one reapplies its own bindings when
        // executeBindingsOn runs at the end of the pass.
        viewWatchRVVar1.invalidateAll();
        viewWatchRVVar2.invalidateAll();
        viewWatchRVVar3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding or any of the three includes still has work. The
        // includes are checked outside this lock because each guards its own flags.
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
        // Only the view-model id is accepted; any other id returns false, which tells the caller
        // that this layout has no such variable.
        boolean variableSet = true;
        // variable id of viewModel
        if (8126478 == variableId) {
            setViewModel((DialogGoPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DialogGoPremiumViewModel ViewModel) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x10
        // also sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // A null view model is allowed and makes executeBindings fall back to its defaults.
        notifyPropertyChanged(8126478);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to the includes so their LiveData bindings follow the same lifecycle; a
        // binding observes LiveData only while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar1.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar2.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow registration order, not include numbering: 0 is the second include and
        // 1 is the first. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewWatchRVVar2((CsViewWatchRewardedVideoVar2Binding) object, fieldId);
            case 1 :
                return onChangeViewWatchRVVar1((CsViewWatchRewardedVideoVar1Binding) object, fieldId);
            case 2 :
                return onChangeViewWatchRVVar3((CsViewWatchRewardedVideoVar3Binding) object, fieldId);
            case 3 :
                return onChangeViewModelVideoAvailable((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewWatchRVVar2(CsViewWatchRewardedVideoVar2Binding ViewWatchRVVar2, int fieldId) {
        // Only fieldId 0 marks the include dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewWatchRVVar1(CsViewWatchRewardedVideoVar1Binding ViewWatchRVVar1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewWatchRVVar3(CsViewWatchRewardedVideoVar3Binding ViewWatchRVVar3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called when the videoAvailable LiveData registered under local id 3 in executeBindings emits
     * a value.
     */
    private boolean onChangeViewModelVideoAvailable(LiveData<Boolean> ViewModelVideoAvailable, int fieldId) {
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
        // Reading and clearing the flags in one locked step means a change that arrives while
        // views are updating sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model, even if setViewModel runs
        // during it.
        DialogGoPremiumViewModel viewModel = this.mViewModel;
        // These are the defaults when there is no view model: a visible premium button, null texts
        // and view state, and a null video flag.
        int premiumButtonVisibility = View.VISIBLE;
        String categoryUnlockLabel = null;
        String categoryImageUrl = null;
        String categoryUnlockPremiumLabel = null;
        WatchVideoBtnViewState watchVideoVariantState = null;
        Boolean videoAvailableValue = null;

        // Mask 0x38 is bits 0x8, 0x10 and 0x20: a videoAvailable emission, a new view model, or a
        // full rebind.
        if ((dirtyFlags & 0x38L) != 0) {

            // The plain view-model properties are re-read only for 0x10 or 0x20. For example,
            // flags 0x8 give 0x38 & 0x8 = 0x8 but 0x30 & 0x8 = 0, so only the video flag is
            // refreshed.
            if ((dirtyFlags & 0x30L) != 0) {
                boolean noInAppActive = false;
                if (viewModel != null) {
                    categoryImageUrl = viewModel.getCategoryImageUrl();
                    categoryUnlockLabel = viewModel.getCategoryUnlockLabel();
                    categoryUnlockPremiumLabel = viewModel.getCategoryUnlockPremiumLabel();
                    noInAppActive = viewModel.isNoInAppActive();
                    watchVideoVariantState = viewModel.getWatchVideoVariantState();
                }
                dirtyFlags |= noInAppActive ? 0x80L : 0x40L;
                // GONE removes the button from the layout space. With no view model, noInAppActive
                // stays false and the button stays visible.
                if (noInAppActive) {
                    premiumButtonVisibility = View.GONE;
                }
            }

            LiveData<Boolean> videoAvailable = null;
            if (viewModel != null) {
                videoAvailable = viewModel.getVideoAvailable();
            }
            // Re-registering under local id 3 moves observation to the current view model's
            // LiveData; passing null unregisters any earlier one.
            updateLiveDataRegistration(3, videoAvailable);
            if (videoAvailable != null) {
                // The value may be null before the LiveData has been set; it is passed to the
                // includes as it is.
                videoAvailableValue = videoAvailable.getValue();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ImageViewBindingsKt.setImageUrl(this.imageView10, categoryImageUrl,
                com.landetor.core.R.drawable.category_animated_call_screen_placeholder, null, null, null);
            this.premiumButton.setVisibility(premiumButtonVisibility);
            TextViewBindingAdapter.setText(this.unlockAllLabel, categoryUnlockLabel);
            TextViewBindingAdapter.setText(this.unlockAllPremiumLabel, categoryUnlockPremiumLabel);
            // All three includes get the same view state; this class does not choose between them.
            this.viewWatchRVVar1.setViewState(watchVideoVariantState);
            this.viewWatchRVVar2.setViewState(watchVideoVariantState);
            this.viewWatchRVVar3.setViewState(watchVideoVariantState);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These fixed string resources depend on no variable, so they are applied only on a
            // full rebind (bit 0x20).
            this.orLabel.setText(com.landetor.core.R.string.or_label);
            this.periodDurable.setText(com.landetor.core.R.string.buy_now);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs when any of bits 0x8, 0x10 or 0x20 is set, so a new LiveData value reaches all
            // three buttons without re-reading the other view-model properties.
            this.viewWatchRVVar1.setVideoAvailable(videoAvailableValue);
            this.viewWatchRVVar2.setVideoAvailable(videoAvailableValue);
            this.viewWatchRVVar3.setVideoAvailable(videoAvailableValue);
        }
        // Each included binding applies its own pending changes in this same pass, after its
        // inputs were set above.
        executeBindingsOn(viewWatchRVVar1);
        executeBindingsOn(viewWatchRVVar2);
        executeBindingsOn(viewWatchRVVar3);
    }
    /* Flag bits: 0x1 viewWatchRVVar2, 0x2 viewWatchRVVar1, 0x4 viewWatchRVVar3,
       0x8 viewModel.videoAvailable, 0x10 viewModel, 0x20 full rebind */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
