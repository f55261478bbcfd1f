/*
 * Concrete binding for fragment_songs: it maps the layout's views into the parent class's fields
 * and sets the unlock button's text from a string resource. One dirty-flag word, guarded by
 * synchronizing on the instance, links invalidateAll, hasPendingBindings and executeBindings.
 * invalidateAll sets bit 4 and asks for a rebind; executeBindings takes and clears the flags, then
 * sets the text only when that bit was set. The imageUrl and viewModel setters store their values
 * without touching the flags.
 */
package com.landetor.classical_music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.BR;
import com.landetor.classical_music.R;
import com.landetor.classical_music.ui.viewmodel.SongsViewModel;

public class FragmentSongsBindingImpl extends FragmentSongsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Maps view ids to their slots in the six-entry array from mapBindings. Slots 0 and 1, the
        // root layout and the unlock button, are not listed here, and the constructor clears their
        // tags after mapping.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.include_songs_list, 2);
        sparseIntArray.put(R.id.ml_header, 3);
        sparseIntArray.put(R.id.header_category_name, 4);
        sparseIntArray.put(R.id.ad_label_for_unlock_btn, 5);
    }

    public FragmentSongsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSongsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // A null slot 2 gives a null includeSongsList instead of a call to
        // ViewSongsListBinding.bind; slot 1 becomes mlUnlockButton and slot 0 motionLayout.
        super(dataBindingComponent, view, 0, (TextView) views[5], (TextView) views[4], views[2] != null ? ViewSongsListBinding.bind((View) views[2]) : null, (ConstraintLayout) views[3], (Button) views[1], (ConstraintLayout) views[0]);
        // Every bit is set first; invalidateAll below narrows this to bit 4, the only bit
        // executeBindings reads.
        this.mDirtyFlags = -1L;
        this.mlUnlockButton.setTag(null);
        this.motionLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // com.landetor.classical_music.databinding.FragmentSongsBinding
    public void setImageUrl(@Nullable String imageUrl) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and setViewModel
        // below works the same way.
        this.mImageUrl = imageUrl;
    }

    @Override // com.landetor.classical_music.databinding.FragmentSongsBinding
    public void setViewModel(@Nullable SongsViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means an invalidateAll that runs after this
            // block sets fresh bits for the next pass instead of having them wiped. Example: after
            // construction the flags are 4, so the first pass sets the unlock text and leaves 0,
            // and hasPendingBindings then returns false.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 4) != 0) {
            this.mlUnlockButton.setText(R.string.unlock_category);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // An unknown variable id returns false, telling the caller this layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        if (BR.imageUrl == variableId) {
            setImageUrl((String) value);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setViewModel((SongsViewModel) value);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
