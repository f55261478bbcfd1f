/*
 * Binds a FavoritesViewState to the empty favorites layout. The root ConstraintLayout's visibility
 * follows whether the state is an EmptyListState, and the button and both text views get fixed
 * string resources. Changes reach the views through a two-bit dirty mask: invalidateAll sets 0x2
 * and setViewState ORs in 0x1, and each then requests a rebind. executeBindings takes and clears
 * the mask under the object lock before touching any view. Either bit refreshes visibility, but
 * the static texts are written only when 0x2 is set.
 */
package com.landetor.classical_music.databinding;

import com.landetor.classes.R;
import com.landetor.common.ui.bindings.ViewBindingsKt;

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

import com.landetor.common.ui.viewstate.FavoritesViewState;
import com.landetor.common.ui.viewstate.FavoritesViewState.EmptyListState;

/**
 * The root is shown only while the state is a EmptyListState. A null state hides it.
 */
public class ViewFavoriteListEmptyCmBindingImpl extends ViewFavoriteListEmptyCmBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only imageView2 is registered by id, and it lands in slot 4 of the array mapBindings
        // fills; the constructor's casts show that slots 0 to 3 hold the root, the two texts and
        // the button.
        sViewsWithIds.put(com.landetor.classical_music.R.id.imageView2, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewFavoriteListEmptyCmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of views mapBindings collects, matching indexes 0 to 4 cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewFavoriteListEmptyCmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tag on each bound view except imageView2; setRootTag then tags the root with
        // this binding.
        this.browseBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit, so the first executeBindings writes both the static strings and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value of
                // mDirtyFlags; earlier bits don't matter because 0x2 falls inside the 0x3 mask
                // that refreshes visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted, and it is the same id setViewState announces through
        // notifyPropertyChanged; any other id leaves the state untouched and returns false.
        if (8060937 == variableId) {
            setViewState((FavoritesViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable FavoritesViewState FavoritesViewState) {
        this.mViewState = FavoritesViewState;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 survives; the rebind then refreshes only visibility,
            // unless 0x2 was already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8060937);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding was built with a local field count of 0 and tracks no
        // observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a setViewState arriving mid-pass
            // sets a fresh bit and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoritesViewState viewState = mViewState;
        boolean viewStateViewStateEmpty1 = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // Example: an EmptyListState gives true, while any other state, or null, gives false.
            if (viewState != null) {
                // read viewState instanceof EmptyListState
                viewStateViewStateEmpty1 = viewState instanceof EmptyListState;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, so a plain setViewState (mask 0x1) still updates visibility.
            ViewBindingsKt.setVisible(this.mboundView0, viewStateViewStateEmpty1);
        }
        // Example: after construction the mask is 0x2, and setViewState makes it 0x3, so the first
        // pass sets visibility and texts; a later setViewState alone (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.browseBtn.setText(R.string.browse_button);
            this.textView6.setText(R.string.fav_empty_title);
            this.textView7.setText(R.string.fav_empty_subtitle_cm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
