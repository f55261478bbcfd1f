/*
 * Keeps the back arrow and credits button visibility in step with two LiveData<Boolean> values of
 * the view model, and sets the no-internet label text after a full invalidation. Changes are
 * recorded as bits in mDirtyFlags: 0x1 means creditsBtnVisible changed, 0x2 means backBtnVisible
 * changed, 0x4 means the model was replaced and 0x8 means a full invalidate. setViewModel, the
 * LiveData callbacks and invalidateAll only set bits and request a rebind. executeBindings later
 * takes and clears those bits under the same lock and updates only the views whose bits are set.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.classes.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.BR;

public class FragmentHomeCallScreenBindingImpl extends FragmentHomeCallScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 4 to 10. Slots 0 to 3 (root, back arrow, credits button
        // and no-internet label) are absent here and are found by their tags during mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        // contentWrapper
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.content_wrapper, 4);
        // appBarLayout
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.app_bar_layout, 5);
        // navHostContainer
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.nav_host_container, 6);
        // fixedBottomWrapper
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.fixed_bottom_wrapper, 7);
        // bottomNavigationCallscreen
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.bottom_navigation_callscreen, 8);
        // noInternetNotif
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.no_internet_notif, 9);
        // blurProjection
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.blur_projection, 10);
    }

    public FragmentHomeCallScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCallScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots. Slot 0 holds creditsBtnVisible and slot
        // 1 holds backBtnVisible, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the tags that let mapping find these four views; setRootTag then links root to
        // this binding.
        this.backArrow.setTag(null);
        this.creditsButton.setTag(null);
        this.noInternetLabel.setTag(null);
        this.rootCoordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 on its own passes every mask in executeBindings
                // (0xd, 0xe and 0x8), so all three views refresh and any older bits add nothing.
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
        // Only BR.viewModel is accepted; any other id returns false and stores nothing. A non-null
        // value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.landetor.animatedcallscreen.ui.viewmodels.HomeFragmentCallScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landetor.animatedcallscreen.ui.viewmodels.HomeFragmentCallScreenViewModel ViewModel) {
        // The field is written before bit 0x4 is set. Bit 0x4 lies in both the 0xd and 0xe masks,
        // so both buttons are recomputed and both LiveData registrations move to the new model's
        // values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreditsBtnVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBackBtnVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCreditsBtnVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCreditsBtnVisible, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Any other fieldId returns false and
        // leaves the flags alone; the back-arrow callback below follows the same rule with bit
        // 0x2.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBackBtnVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBackBtnVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCreditsBtnVisibleViewVISIBLEViewINVISIBLE = 0;
        int viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCreditsBtnVisible = null;
        java.lang.Boolean viewModelCreditsBtnVisibleGetValue = null;
        boolean safeUnboxViewModelCreditsBtnVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBackBtnVisible = null;
        java.lang.Boolean viewModelBackBtnVisibleGetValue = null;
        boolean safeUnboxViewModelBackBtnVisibleGetValue = false;
        com.landetor.animatedcallscreen.ui.viewmodels.HomeFragmentCallScreenViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines 0x1, 0x4 and 0x8: the credits LiveData changed, the model changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.creditsBtnVisible
                    viewModelCreditsBtnVisible = viewModel.getCreditsBtnVisible();
                }
                // Re-registers slot 0 on the current LiveData. With a null model this passes null,
                // and the slot no longer observes anything.
                updateLiveDataRegistration(0, viewModelCreditsBtnVisible);


                if (viewModelCreditsBtnVisible != null) {
                    // read viewModel.creditsBtnVisible.getValue()
                    viewModelCreditsBtnVisibleGetValue = viewModelCreditsBtnVisible.getValue();
                }
                // A missing model, a missing LiveData or a LiveData holding null each unbox to
                // false. That selects INVISIBLE, so the button keeps its layout space.
                safeUnboxViewModelCreditsBtnVisibleGetValue = safeUnbox(viewModelCreditsBtnVisibleGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(safeUnboxViewModelCreditsBtnVisibleGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.creditsBtnVisible.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelCreditsBtnVisibleViewVISIBLEViewINVISIBLE = ((safeUnboxViewModelCreditsBtnVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xe combines 0x2, 0x4 and 0x8, the back-arrow counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.backBtnVisible
                    viewModelBackBtnVisible = viewModel.getBackBtnVisible();
                }
                updateLiveDataRegistration(1, viewModelBackBtnVisible);


                if (viewModelBackBtnVisible != null) {
                    // read viewModel.backBtnVisible.getValue()
                    viewModelBackBtnVisibleGetValue = viewModelBackBtnVisible.getValue();
                }
                safeUnboxViewModelBackBtnVisibleGetValue = safeUnbox(viewModelBackBtnVisibleGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(safeUnboxViewModelBackBtnVisibleGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.backBtnVisible.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE = ((safeUnboxViewModelBackBtnVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
                // Example: if only backBtnVisible changes to true, dirtyFlags is 0x2. Then 0x2 &
                // 0xe is nonzero and 0x2 & 0xd is zero, so the back arrow becomes VISIBLE and the
                // credits button is untouched.
                this.backArrow.setVisibility(viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                this.creditsButton.setVisibility(viewModelCreditsBtnVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Bit 0x8 is set only by invalidateAll, so model and LiveData changes never set
                // this text again.
                this.noInternetLabel.setText(R.string.no_internet_connection);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.creditsBtnVisible
        flag 1 (0x2L): viewModel.backBtnVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.backBtnVisible.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.backBtnVisible.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.creditsBtnVisible.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.creditsBtnVisible.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
