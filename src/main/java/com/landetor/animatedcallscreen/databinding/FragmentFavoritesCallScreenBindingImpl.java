/*
 * Binds the favorites screen. It tracks the view model's state LiveData and forwards its current
 * value to the included empty-state binding, and it sets the title text once. setViewModel, or a
 * new LiveData value, sets a dirty bit, and executeBindings then re-reads the state and
 * re-registers the observer. invalidateAll, hasPendingBindings, setLifecycleOwner and each pass
 * all reach the included child as well, so the child updates in the same pass. setFragment only
 * stores its value.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.animatedcallscreen.R;

public class FragmentFavoritesCallScreenBindingImpl extends FragmentFavoritesCallScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots. Slot 0 (the root) includes view_callscreen_favorite_list_empty at slot 3, so
        // mapBindings creates that child binding itself.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_callscreen_favorite_list_empty"},
            new int[] {3},
            new int[] {R.layout.view_callscreen_favorite_list_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list view sits in slot 2 and gets its binding later through bind, while the view in
        // slot 4 stays a plain view.
        sViewsWithIds.put(R.id.include_callscreen_list, 2);
        sViewsWithIds.put(R.id.view, 4);
    }
    // all flags start dirty so the first binding pass sets everything
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public FragmentFavoritesCallScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, title text 1, list 2, included empty state 3, plain view 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesCallScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: 0 is the view model's state LiveData, and 1 is the
        // included empty-state binding.
        super(bindingComponent, root, 2
            , (bindings[2] != null) ? com.landetor.animatedcallscreen.databinding.ViewCallscreenListBinding.bind((android.view.View) bindings[2]) : null
            , (com.landetor.animatedcallscreen.databinding.ViewCallscreenFavoriteListEmptyBinding) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Marks the empty-state binding as a child, so its pending work runs inside this binding's
        // passes.
        setContainedBinding(this.includeListFavoritesEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit. It overwrites the all-ones starting value, and
                // the child is invalidated too so that its own views are redrawn.
                mDirtyFlags = 0x10L;
        }
        includeListFavoritesEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the child has unrun bindings, even when this binding's own bits are
        // clear.
        if (includeListFavoritesEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((com.landetor.animatedcallscreen.ui.fragments.FavoritesFragmentCallScreen) variable);
        }
        else if (8126478 == variableId) {
            setViewModel((com.landetor.animatedcallscreen.ui.viewmodels.FavoritesFragmentCallScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.landetor.animatedcallscreen.ui.fragments.FavoritesFragmentCallScreen Fragment) {
        // Sets no dirty bit and requests no rebind, since executeBindings never reads mFragment.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.landetor.animatedcallscreen.ui.viewmodels.FavoritesFragmentCallScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x19 mask, so the next pass reads the new view model's
            // state and moves the LiveData registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8126478);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down as well, because any LiveData the child observes needs it too.
        super.setLifecycleOwner(lifecycleOwner);
        includeListFavoritesEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slots: 0 is the state LiveData and 1 is the child
        // binding. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeIncludeListFavoritesEmpty((com.landetor.animatedcallscreen.databinding.ViewCallscreenFavoriteListEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData ViewModelState, int fieldId) {
        // Only fieldId 0 is handled. It sets bit 0x1, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeListFavoritesEmpty(com.landetor.animatedcallscreen.databinding.ViewCallscreenFavoriteListEmptyBinding IncludeListFavoritesEmpty, int fieldId) {
        // Sets bit 0x2, which no test in executeBindings checks. The rebind it causes runs the
        // child's bindings through executeBindingsOn.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landetor.animatedcallscreen.ui.viewmodels.FavoritesFragmentCallScreenViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelState = null;
        com.landetor.common.ui.viewstate.FavoritesViewState viewModelStateGetValue = null;

        // 0x19 is 0x10 | 0x8 | 0x1: a full refresh, a new view model, or a new state value. For
        // example, a LiveData emission gives dirtyFlags 0x1, and 0x1 & 0x19 is nonzero, so the
        // state is read again.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Called even when viewModelState is null, so the observer in slot 0 always
                // follows the current view model's LiveData and no longer holds the previous one.
                updateLiveDataRegistration(0, viewModelState);


                // A null view model, or a LiveData with no value yet, leaves
                // viewModelStateGetValue null, and that null is passed to the child.
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = (com.landetor.common.ui.viewstate.FavoritesViewState) viewModelState.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same mask as the read above, so the child is only handed a value that was
            // just read in this pass.
            this.includeListFavoritesEmpty.setViewState(viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The title comes from a fixed resource, so it is set only on a full refresh (bit
            // 0x10).
            this.mboundView1.setText(R.string.favorites_screen_title);
        }
        // Runs the child's pending bindings now, so the state just passed to it appears in the
        // same pass.
        executeBindingsOn(includeListFavoritesEmpty);
    }

}
