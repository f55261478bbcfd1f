/*
 * Binds the favorites fragment: the view model's state LiveData feeds the included empty-list
 * binding, and a title text is set on a full rebind. The constructor pulls both included bindings
 * and the other views out of the slots filled by mapBindings. Two observed values are tracked:
 * field 0 is the state LiveData and field 1 is the contained empty-list binding. Changes to the
 * model, the LiveData or the include set dirty bits, and executeBindings re-reads the state,
 * pushes it into the include and then runs the include's own bindings in the same pass.
 */
package com.landetor.classical_music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.landetor.classical_music.R;
import com.landetor.classical_music.ui.viewmodel.FavoritesViewModel;

public class FragmentFavoritesCmBindingImpl extends FragmentFavoritesCmBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        // The root (index 0) includes view_favorite_list_empty_cm as a bound layout in slot 3, so
        // mapBindings creates its binding instead of a plain view.
        sIncludes.setIncludes(0, new String[] {"view_favorite_list_empty_cm"}, new int[] {3}, new int[] {R.layout.view_favorite_list_empty_cm});
        sViewsWithIds = new SparseIntArray();
        // The song list is found only by id in slot 2 and bound by hand in the constructor; the
        // plain view goes to slot 4.
        sViewsWithIds.put(R.id.includeSongsList, 2);
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;

    public FragmentFavoritesCmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesCmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields: slot 0 will hold the state LiveData and slot 1 the contained
        // empty-list binding.
        super(bindingComponent, root, 2
            , (com.landetor.classical_music.databinding.ViewFavoriteListEmptyCmBinding) bindings[3]
            , (bindings[2] != null) ? com.landetor.classical_music.databinding.ViewSongsListBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[4]
            );
        // Registers the include as local field 1, so its property changes reach onFieldChange case
        // 1.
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
                // Bit 0x8 is the full rebind; the included binding is invalidated too, so it
                // redraws in the same pass.
                mDirtyFlags = 0x8L;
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
        // Pending work in the include counts as pending for this binding as well.
        if (includeListFavoritesEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8060936 == variableId) {
            setViewModel((FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new model; mask 0xd will re-read its state on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8060936);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registrations: 0 comes from updateLiveDataRegistration and
        // 1 from setContainedBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeIncludeListFavoritesEmpty((com.landetor.classical_music.databinding.ViewFavoriteListEmptyCmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData ViewModelState, int fieldId) {
        // Only fieldId 0 marks the LiveData dirty (bit 0x1); any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeListFavoritesEmpty(com.landetor.classical_music.databinding.ViewFavoriteListEmptyCmBinding IncludeListFavoritesEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change in the include sets bit 0x2, which none of the masks in
                    // executeBindings test.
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
        com.landetor.common.ui.viewstate.FavoritesViewState viewModelStateGetValue = null;
        com.landetor.classical_music.ui.viewmodel.FavoritesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelState = null;

        // Mask 0xd covers a LiveData change (0x1), a new model (0x4) or a full rebind (0x8).
        // Example: after setViewModel only, the flags are 0x4, so the state is re-read and pushed,
        // but the title block (0x8) is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                }
                // Moves the LiveData observation to the current state object, or drops it when the
                // model or its state is null; the value read below is then null.
                updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.getState().getValue()
                    viewModelStateGetValue = (com.landetor.common.ui.viewstate.FavoritesViewState) viewModelState.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null state is still pushed, so the include sees a cleared state when the model is
            // removed.
            this.includeListFavoritesEmpty.setViewState(viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The title is constant, so it is written only on a full rebind.
            this.mboundView1.setText(R.string.favorites_screen_title);
        }
        // Runs the include's pending bindings right after its state is set, so both bindings
        // update in one pass.
        ViewDataBinding.executeBindingsOn(includeListFavoritesEmpty);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same lifecycle owner to observe its own LiveData, so the owner is
        // forwarded after the base class stores it.
        includeListFavoritesEmpty.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
