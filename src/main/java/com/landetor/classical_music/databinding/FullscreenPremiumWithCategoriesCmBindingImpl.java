/*
 * Binds a full-screen premium offer layout to a DialogGoPremiumViewModel and to three included
 * rewarded-video layouts. The constructor maps the inflated view tree into a 19-slot array and
 * hands those views to the superclass. It then links the three included bindings and calls
 * invalidateAll to schedule a first pass. setViewModel and changes to the view model's
 * videoAvailable LiveData set bits in mDirtyFlags; executeBindings takes and clears those bits
 * under the lock and updates only the views whose mask matches. Each pass also passes the view
 * state and video availability to the three includes and then runs their own bindings, so they
 * stay in step with this layout.
 */
package com.landetor.classical_music.databinding;

import com.landetor.classes.R;
import com.landetor.common.ui.bindings.ImageViewBindingsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FullscreenPremiumWithCategoriesCmBindingImpl extends FullscreenPremiumWithCategoriesCmBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots divide as follows: 0 to 7 are the remaining views of the layout, 8 to 10 are
        // the included layouts, and 11 to 18 are the views found by id below. The size 19 must
        // equal the count passed to mapBindings.
        sIncludes = new IncludedLayouts(19);
        // The three included layouts fill slots 8, 9 and 10, and all of them sit inside the view
        // in slot 3.
        sIncludes.setIncludes(3,
                new String[] {"cm_view_watch_rewarded_video_var_1", "cm_view_watch_rewarded_video_var_2", "cm_view_watch_rewarded_video_var_3"},
                        new int[] {8, 9, 10},
                        new int[] {com.landetor.classical_music.R.layout.cm_view_watch_rewarded_video_var_1,
                        com.landetor.classical_music.R.layout.cm_view_watch_rewarded_video_var_2,
                        com.landetor.classical_music.R.layout.cm_view_watch_rewarded_video_var_3});
        // Views that are only needed as fields, with nothing bound to them, are located by
        // resource id and stored in the listed slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.landetor.classical_music.R.id.top_layout_group, 11);
        sViewsWithIds.put(com.landetor.classical_music.R.id.watch_ad_background, 12);
        sViewsWithIds.put(com.landetor.classical_music.R.id.imageView7, 13);
        sViewsWithIds.put(com.landetor.classical_music.R.id.constraintLayout3, 14);
        sViewsWithIds.put(com.landetor.classical_music.R.id.bottom_layout_group, 15);
        sViewsWithIds.put(com.landetor.classical_music.R.id.goPremiumBtn, 16);
        sViewsWithIds.put(com.landetor.classical_music.R.id.price_durable, 17);
        sViewsWithIds.put(com.landetor.classical_music.R.id.back_btn, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FullscreenPremiumWithCategoriesCmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the slot array before the private
        // constructor runs, because a this() call has to be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FullscreenPremiumWithCategoriesCmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields and matches cases 0 to 3 in
        // onFieldChange. The casts depend on the slot layout set up in the static block, so the
        // two must change together.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.landetor.classical_music.databinding.CmViewWatchRewardedVideoVar1Binding) bindings[8]
            , (com.landetor.classical_music.databinding.CmViewWatchRewardedVideoVar2Binding) bindings[9]
            , (com.landetor.classical_music.databinding.CmViewWatchRewardedVideoVar3Binding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // Clearing the tags removes the markers the layout used to locate these views, so the
        // views' tag is free again.
        this.adButtonsWrap.setTag(null);
        this.imageView10.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orLabel.setTag(null);
        this.periodDurable.setTag(null);
        this.premiumButton.setTag(null);
        this.unlockAllLabel.setTag(null);
        this.unlockAllPremiumLabel.setTag(null);
        // Registering the includes as contained bindings ties them to this binding, so their
        // changes and rebinds are tracked here.
        setContainedBinding(this.viewWatchRVVar1);
        setContainedBinding(this.viewWatchRVVar2);
        setContainedBinding(this.viewWatchRVVar3);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone falls inside all three masks tested in
                // executeBindings (0x38, 0x30 and 0x20), so every view is rewritten on the next
                // pass, including the fixed texts that only 0x20 covers.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, because their own views are not covered by this
        // binding's flags.
        viewWatchRVVar1.invalidateAll();
        viewWatchRVVar2.invalidateAll();
        viewWatchRVVar3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the three includes has unapplied changes,
        // returning at the first one found.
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
        boolean variableSet = true;
        // Only the view model variable is accepted. Any other id returns false so the caller can
        // tell the value was ignored, and a value of the wrong type fails the cast.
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
            // Bit 0x10 passes the 0x38 and 0x30 masks but not 0x20. A new view model therefore
            // re-reads every model value and the LiveData registration, while the fixed texts are
            // left unchanged.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8060936);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Data binding observes LiveData only while a lifecycle owner is set, so the owner is also
        // passed to each include.
        super.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar1.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar2.setLifecycleOwner(lifecycleOwner);
        viewWatchRVVar3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 3 is the slot under which executeBindings registers the videoAvailable LiveData. Ids
        // 0 to 2 map to the three includes, with 0 for the second variant and 1 for the first.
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
    private boolean onChangeViewWatchRVVar2(com.landetor.classical_music.databinding.CmViewWatchRewardedVideoVar2Binding ViewWatchRVVar2, int fieldId) {
        // Only field id 0 counts as a change. The bit keeps hasPendingBindings true until the next
        // pass clears it; that pass runs the includes' bindings in every case.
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
        // A new LiveData value sets 0x8, which passes only the 0x38 mask. The next pass re-reads
        // the value and pushes it to the three includes without touching the labels or the image.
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
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that changes arriving during the
        // pass set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryUnlockPremiumLabel = null;
        com.landetor.classical_music.ui.viewmodel.DialogGoPremiumViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVideoAvailable = null;
        java.lang.String viewModelCategoryImageUrl = null;
        java.lang.Boolean viewModelVideoAvailableGetValue = null;
        boolean viewModelIsNoInAppActive = false;
        int viewModelIsNoInAppActiveViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCategoryUnlockLabel = null;
        com.landetor.classical_music.ui.viewstate.WatchVideoBtnViewState viewModelWatchVideoVariantState = null;

        // 0x38 covers a videoAvailable change, a new view model or a full refresh. The
        // registration is updated even when the model is null, so an earlier LiveData stops being
        // observed.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.videoAvailable
                    viewModelVideoAvailable = viewModel.getVideoAvailable();
                }
                updateLiveDataRegistration(3, viewModelVideoAvailable);


                // The value stays null when there is no view model or the LiveData holds no value
                // yet, and that null is passed on to the includes unchanged.
                if (viewModelVideoAvailable != null) {
                    // read viewModel.videoAvailable.getValue()
                    viewModelVideoAvailableGetValue = viewModelVideoAvailable.getValue();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null view model these all keep their defaults: null url, labels and view
                // state, and isNoInAppActive false.
                if (viewModel != null) {
                    // read viewModel.categoryImageUrl
                    viewModelCategoryImageUrl = viewModel.getCategoryImageUrl();
                    // read viewModel.categoryUnlockLabel
                    viewModelCategoryUnlockLabel = viewModel.getCategoryUnlockLabel();
                    // read viewModel.categoryUnlockPremiumLabel
                    viewModelCategoryUnlockPremiumLabel = viewModel.getCategoryUnlockPremiumLabel();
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
                viewModelIsNoInAppActiveViewGONEViewVISIBLE = ((viewModelIsNoInAppActive) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // The url, which may be null, is passed together with a placeholder drawable id from
            // the shared resources.
            ImageViewBindingsKt.loadImage(this.imageView10, viewModelCategoryImageUrl, R.drawable.category_classical_music_placeholder, null, null);
            this.premiumButton.setVisibility(viewModelIsNoInAppActiveViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.unlockAllLabel, viewModelCategoryUnlockLabel);
            TextViewBindingAdapter.setText(this.unlockAllPremiumLabel, viewModelCategoryUnlockPremiumLabel);
            // All three rewarded-video variants receive the same view state, and nothing in this
            // class picks one over the others.
            this.viewWatchRVVar1.setViewState(viewModelWatchVideoVariantState);
            this.viewWatchRVVar2.setViewState(viewModelWatchVideoVariantState);
            this.viewWatchRVVar3.setViewState(viewModelWatchVideoVariantState);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // These texts come only from resources, so they are written only on a full refresh.
            this.orLabel.setText(R.string.or_label);
            this.periodDurable.setText(R.string.buy_now);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Uses the same mask as the read above, so a null model or an empty LiveData yields
            // null here.
            this.viewWatchRVVar1.setVideoAvailable(viewModelVideoAvailableGetValue);
            this.viewWatchRVVar2.setVideoAvailable(viewModelVideoAvailableGetValue);
            this.viewWatchRVVar3.setVideoAvailable(viewModelVideoAvailableGetValue);
        }
        // The includes' bindings run now, so their views reflect the values just set before this
        // method returns.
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
        flag 6 (0x40L): viewModel.isNoInAppActive ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.isNoInAppActive ? View.GONE : View.VISIBLE
    flag mapping end*/
}
