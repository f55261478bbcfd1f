/*
 * Concrete binding for the preview screen. It locates thirteen views into an array, passes them to
 * the base constructor, and then pushes the image URL and a fixed button label onto them. Setters
 * record changed inputs as bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock and updates only the views whose bits are set. Bit 0x1 means
 * the image URL changed and 0x4 means a full rebind; the view model is only stored.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.classes.R;
import com.landetor.common.ui.bindings.ImageViewBindingsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.ui.viewmodels.PriviewsCallScreenViewModel;

public class FragmentPriviewsCallscreenBindingImpl extends FragmentPriviewsCallscreenBinding {

    /**
     * mapBindings resolves no included layouts here; the included list is bound separately from
     * its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed, so
        // mapBindings finds them without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.include_callscreen_list, 3);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.ml_header_color, 4);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.header_image_gradient, 5);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.ml_category_info_wrap, 6);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.category_info_image, 7);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.category_info_category_name, 8);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.category_info_number_of_items, 9);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.ml_header, 10);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.header_category_name, 11);
        sViewsWithIds.put(com.landetor.animatedcallscreen.R.id.adLabelForUnlockBtn, 12);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentPriviewsCallscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPriviewsCallscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 0 is the root motion layout, 1 is the
        // image, 2 is the unlock button, and slot 3 is wrapped in its own
        // ViewCallscreenListBinding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (bindings[3] != null) ? ViewCallscreenListBinding.bind((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (com.landetor.common.ui.custom.CustomMotionLayout) bindings[0]
            );
        // Clears the tags on the three views matched without an id; setRootTag then ties this
        // binding to the root view.
        this.imageView6.setTag(null);
        this.mlUnlockButton.setTag(null);
        this.motionLayout.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings sets both the image and the button label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, so both branches of executeBindings run on the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8126470 == variableId) {
            setImageUrl((String) variable);
        }
        else if (8126478 == variableId) {
            setViewModel((PriviewsCallScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Marks only the image bit, so the next pass reloads the image and leaves the button
            // text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8126470);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PriviewsCallScreenViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind, so this call
        // alone changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero local fields, so there are no observed fields to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // image url changed or full rebind: load it with the placeholder drawable
        if ((dirtyFlags & 0x5L) != 0) {
                // For example, after setImageUrl alone the flags are 0x1, and 0x1 & 0x5 is
                // nonzero, so the image loads. After invalidateAll the flags are 0x4, which also
                // passes. A null URL is passed to loadImage as is.
                ImageViewBindingsKt.loadImage(this.imageView6, imageUrl, R.drawable.category_ringtones_placeholder, null, null);
        }
        // No variable feeds this label, so only a full rebind sets it. With flags 0x1 this test
        // gives 0 and the text stays as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mlUnlockButton.setText(R.string.unlock_category);
        }
    }
}
