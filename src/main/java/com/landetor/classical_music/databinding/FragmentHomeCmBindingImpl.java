/*
 * Keeps the visibility of two buttons on the home layout in step with two Boolean LiveData values
 * on a HomeViewModelCM, and sets the text of the no-internet label. The view model can be assigned
 * directly or through setVariable, and LiveData changes arrive through onFieldChange. Each of
 * these ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock. It re-reads only the inputs whose bits are set and writes only the
 * views that depend on them. The flag mapping at the end of the class defines each bit, and every
 * read and write of the shared mask must hold the lock on this binding.
 */
package com.landetor.classical_music.databinding;

import com.landetor.classes.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeCmBindingImpl extends FragmentHomeCmBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only views found by tag or by the id
     * table below.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 4 to 12 are filled from this
        // table, while slot 0 (the root) and slots 1 to 3 (the three views that expressions
        // update) are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.landetor.classical_music.R.id.content_wrapper, 4);
        sViewsWithIds.put(com.landetor.classical_music.R.id.app_bar_layout, 5);
        sViewsWithIds.put(com.landetor.classical_music.R.id.nav_host_container, 6);
        sViewsWithIds.put(com.landetor.classical_music.R.id.fixed_bottom_wrapper, 7);
        sViewsWithIds.put(com.landetor.classical_music.R.id.player_view, 8);
        sViewsWithIds.put(com.landetor.classical_music.R.id.ad_divider, 9);
        sViewsWithIds.put(com.landetor.classical_music.R.id.bottom_navigation_cm, 10);
        sViewsWithIds.put(com.landetor.classical_music.R.id.no_internet_notif, 11);
        sViewsWithIds.put(com.landetor.classical_music.R.id.blur_projection, 12);
    }

    public FragmentHomeCmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 through 12, where 12 is the highest index
        // put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. The two LiveData observers are registered under ids 0
        // (credits) and 1 (back), which are the only ids onFieldChange handles. Each slot is cast
        // to the view type the parent constructor expects for that position.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.landetor.classical_music.ui.custom.PlayerView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // The parent constructor has already stored the views in their fields, so these calls can
        // reach them. The tags that mapBindings used to find them are cleared, and the root is
        // tagged so this binding can be retrieved from it.
        this.backArrow.setTag(null);
        this.creditsButton.setTag(null);
        this.noInternetLabel.setTag(null);
        this.rootCoordinatorLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x8, which lies inside both the 0xd and 0xe masks. The first
        // pass therefore reads both LiveData values and also sets the label text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Flag 0x8 on its own is enough, because every mask tested
        // in executeBindings includes it.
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
        // 8060936 is the id of the viewModel variable
        if (8060936 == variableId) {
            // A null value passes the cast and clears the model. An object of any other type
            // throws ClassCastException.
            setViewModel((com.landetor.classical_music.ui.viewmodel.HomeViewModelCM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x4, which is inside 0xd and 0xe but is not 0x8. The next pass re-registers both
     * LiveData values against the new model and recomputes both visibilities, but does not
     * reassign the label text.
     */
    public void setViewModel(@Nullable com.landetor.classical_music.ui.viewmodel.HomeViewModelCM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8060936);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration. Any other id returns false,
        // which means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreditsBtnVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBackBtnVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A true return tells the base class to schedule a rebind. Only the credits bit 0x1 is set, so
     * the next pass leaves the back arrow alone.
     */
    private boolean onChangeViewModelCreditsBtnVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCreditsBtnVisible, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Does the same as the credits handler, but sets bit 0x2, so only the back arrow is refreshed.
     */
    private boolean onChangeViewModelBackBtnVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBackBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being written then sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCreditsBtnVisibleViewVISIBLEViewINVISIBLE = 0;
        int viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelCreditsBtnVisibleGetValue = null;
        java.lang.Boolean viewModelBackBtnVisibleGetValue = null;
        boolean viewModelCreditsBtnVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBackBtnVisible = null;
        boolean viewModelBackBtnVisible_ = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCreditsBtnVisible1 = null;
        // The field is read once into a local, so the whole pass works with a single model even if
        // setViewModel runs at the same time.
        com.landetor.classical_music.ui.viewmodel.HomeViewModelCM viewModel = mViewModel;

        // 0xf covers all four input bits, so a pass with none of them set skips every read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the credits LiveData fired, the model was replaced, or
            // everything was invalidated. For example, a LiveData event that sets only 0x1 gives
            // 0x1 & 0xd = 0x1 and 0x1 & 0xe = 0, so only the credits button is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditsBtnVisible
                        viewModelCreditsBtnVisible1 = viewModel.getCreditsBtnVisible();
                    }
                    // Registering under id 0 moves the observer onto the current LiveData, so its
                    // later changes come back through onFieldChange case 0. Passing null, when
                    // there is no model, drops the observation of the previous LiveData.
                    updateLiveDataRegistration(0, viewModelCreditsBtnVisible1);


                    // A null LiveData, or one with no value yet, leaves the Boolean null.
                    // safeUnbox turns that into false, so the button becomes INVISIBLE instead of
                    // the pass throwing.
                    if (viewModelCreditsBtnVisible1 != null) {
                        // read viewModel.creditsBtnVisible.getValue()
                        viewModelCreditsBtnVisibleGetValue = viewModelCreditsBtnVisible1.getValue();
                    }


                    // read ViewModel.creditsBtnVisible.getValue()
                    viewModelCreditsBtnVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCreditsBtnVisibleGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelCreditsBtnVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.creditsBtnVisible ? View.VISIBLE : View.INVISIBLE
                    viewModelCreditsBtnVisibleViewVISIBLEViewINVISIBLE = ((viewModelCreditsBtnVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xe is 0x2 | 0x4 | 0x8: the back LiveData fired, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backBtnVisible
                        viewModelBackBtnVisible = viewModel.getBackBtnVisible();
                    }
                    // Uses id 1, the back-button case in onFieldChange. Like id 0, a null here
                    // drops the observer.
                    updateLiveDataRegistration(1, viewModelBackBtnVisible);


                    if (viewModelBackBtnVisible != null) {
                        // read viewModel.backBtnVisible.getValue()
                        viewModelBackBtnVisibleGetValue = viewModelBackBtnVisible.getValue();
                    }


                    // read ViewModel.backBtnVisible.getValue()
                    viewModelBackBtnVisible_ = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackBtnVisibleGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelBackBtnVisible_) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ViewModel.backBtnVisible ? View.VISIBLE : View.INVISIBLE
                    viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE = ((viewModelBackBtnVisible_) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Views are written after the lock is released, using the local snapshot of the flags. A
        // pass triggered only by the credits LiveData (0x1) skips this branch.
        if ((dirtyFlags & 0xeL) != 0) {

            this.backArrow.setVisibility(viewModelBackBtnVisibleViewVISIBLEViewINVISIBLE);
        }
        // INVISIBLE keeps the button's layout space, so hiding it does not move the views next to
        // it.
        if ((dirtyFlags & 0xdL) != 0) {

            this.creditsButton.setVisibility(viewModelCreditsBtnVisibleViewVISIBLEViewINVISIBLE);
        }
        // Only invalidateAll sets 0x8. The label text is therefore assigned on the first pass and
        // after each full invalidation, but not when the model or a LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {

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
        flag 4 (0x10L): viewModel.backBtnVisible ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.backBtnVisible ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.creditsBtnVisible ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.creditsBtnVisible ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
