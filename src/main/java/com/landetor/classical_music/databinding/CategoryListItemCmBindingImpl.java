/*
 * Binds one category row. The category supplies the name text and the image URL. The view model
 * supplies a premium LiveData that hides the premium button when its value is true, and a click on
 * the row wrapper calls the view model's openCategory with the current category. Each setter ORs a
 * bit into mDirtyFlags and requests a rebind; executeBindings later copies and clears those bits
 * under the lock and updates only the views whose inputs changed. The LiveData is registered as
 * local field 0, so its changes come back through onFieldChange as bit 0x1 before the next pass.
 */
package com.landetor.classical_music.databinding;

import com.landetor.classes.R;
import com.landetor.common.ui.bindings.ImageViewBindingsKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CategoryListItemCmBindingImpl extends CategoryListItemCmBinding implements com.landetor.classical_music.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding tags to slots 4 to 7; slots 0 to 3 hold the views
     * found through tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landetor.classical_music.R.id.arrowRight, 4);
        sViewsWithIds.put(com.landetor.classical_music.R.id.category_description, 5);
        sViewsWithIds.put(com.landetor.classical_music.R.id.cardView, 6);
        sViewsWithIds.put(com.landetor.classical_music.R.id.guideline3, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public CategoryListItemCmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 view slots, and the private constructor casts them into
        // typed fields, so the slot order must match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CategoryListItemCmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for isUserPremium.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        this.itemWrapper.setTag(null);
        this.premiumBtn.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; it is the only callback here, so
        // that method does not check the id.
        mCallback8 = new com.landetor.classical_music.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but each mask tested in executeBindings (0xa, 0xd and 0x8)
                // contains it, so a full invalidate runs every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x1 set by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare; a value of the wrong type makes the
     * cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8060929 == variableId) {
            setCategory((com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem) variable);
        }
        else if (8060936 == variableId) {
            setViewModel((com.landetor.classical_music.interfaces.ClassicalMusicInterfaces.CategoryListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Example: when only the category has changed, the flags are 0x2. In executeBindings,
            // 0x2 & 0xa refreshes the name and image, while 0x2 & 0xd is 0, so the premium button
            // is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8060929);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.landetor.classical_music.interfaces.ClassicalMusicInterfaces.CategoryListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model makes executeBindings read
            // isUserPremium again and move slot 0 to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8060936);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUserPremium((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUserPremium(androidx.lifecycle.LiveData ViewModelIsUserPremium, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true tells the base class that a rebind is
        // needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter running during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelIsUserPremium = null;
        java.lang.String categoryName = null;
        java.lang.Boolean viewModelIsUserPremiumGetValue = null;
        boolean viewModelIsUserPremiumBooleanValue = false;
        int viewModelIsUserPremiumViewGONEViewVISIBLE = 0;
        // Both variables are read once into locals, so one pass works on a fixed pair.
        com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem category = mCategory;
        com.landetor.classical_music.interfaces.ClassicalMusicInterfaces.CategoryListItem viewModel = mViewModel;
        java.lang.String categoryImageUrl = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null category, the name and URL stay null and are still passed to the
                // views below.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                    // read category.image_url
                    categoryImageUrl = category.getImage_url();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isUserPremium
                    viewModelIsUserPremium = viewModel.isUserPremium();
                }
                // Called even when the LiveData is null, so slot 0 follows whatever the current
                // view model returns, including nothing.
                updateLiveDataRegistration(0, viewModelIsUserPremium);


                // safeUnbox turns a null LiveData or a null value into false, so the premium
                // button stays VISIBLE until a true value arrives.
                if (viewModelIsUserPremium != null) {
                    // read viewModel.isUserPremium.getValue()
                    viewModelIsUserPremiumGetValue = (java.lang.Boolean) viewModelIsUserPremium.getValue();
                }


                // read viewModel.isUserPremium.getValue().booleanValue()
                viewModelIsUserPremiumBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserPremiumGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsUserPremiumBooleanValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isUserPremium.getValue().booleanValue() ? View.GONE : View.VISIBLE
                viewModelIsUserPremiumViewGONEViewVISIBLE = ((viewModelIsUserPremiumBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ImageViewBindingsKt.loadImage(this.categoryImage, categoryImageUrl, R.drawable.category_animated_call_screen_placeholder, null, null);
            TextViewBindingAdapter.setText(this.categoryName, categoryName);
        }
        // Runs only on a full invalidate, because the listener and the label depend on no
        // variable; after construction they are set once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemWrapper.setOnClickListener(mCallback8);
            this.premiumBtn.setText(R.string.premium);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the value computed above: GONE when the user is premium, VISIBLE otherwise.
            this.premiumBtn.setVisibility(viewModelIsUserPremiumViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        boolean viewModelIsNotNull = false;
        // mCategory is read at click time, so the category passed is the one bound at that moment
        // and may be null. Without a view model, the click does nothing.
        com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem category = mCategory;
        com.landetor.classical_music.interfaces.ClassicalMusicInterfaces.CategoryListItem viewModel = mViewModel;



        // viewModel != null
        viewModelIsNotNull = (viewModel) != (null);
        if (viewModelIsNotNull) {

            // viewModel.openCategory(category)
            viewModel.openCategory(category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isUserPremium
        flag 1 (0x2L): category
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isUserPremium.getValue().booleanValue() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.isUserPremium.getValue().booleanValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
