/*
 * Binds a category row and reacts to clicks on it. mDirtyFlags uses four bits: 0x1 for a new
 * isUserPremium value, 0x2 for a new category, 0x4 for a new view model and 0x8 for a full
 * refresh. executeBindings reads the category and the view model's LiveData, registers that
 * LiveData as local field 0, and sets the image, the name and the premium button's visibility.
 * Clicks on itemWrapper reach _internalCallbackOnClick through mCallback5, which forwards the
 * current category to the view model.
 */
package com.landetor.animatedcallscreen.databinding;

import com.landetor.common.ui.bindings.ImageViewBindingsKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.BR;
import com.landetor.animatedcallscreen.R;
import com.landetor.animatedcallscreen.generated.callback.OnClickListener;
import com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces;
import com.landetor.core.ui.model.callscreen.CallScreenCategoryItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CategoryListItemCallscreenBindingImpl extends CategoryListItemCallscreenBinding implements com.landetor.animatedcallscreen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists the views that have an id but no expression, in slots 4 to 7; slots 0 to 3 hold
        // the tagged views that carry expressions.
        sViewsWithIds.put(R.id.arrowRight, 4);
        sViewsWithIds.put(R.id.categoryDescription, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.guideline3, 7);
    }
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback5;
    public CategoryListItemCallscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CategoryListItemCallscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable field: the isUserPremium LiveData, tracked under id 0.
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
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        this.itemWrapper.setTag(null);
        this.premiumBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.landetor.animatedcallscreen.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes all three masks in executeBindings, so the first pass writes
                // every view.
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
        if (BR.category == variableId) {
            setCategory((CallScreenCategoryItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CallScreenInterfaces.CategoryListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable CallScreenCategoryItem Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CallScreenInterfaces.CategoryListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUserPremium((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUserPremium(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUserPremium, int fieldId) {
        // 0 means "all properties changed"
        if (fieldId == 0) {
            // Returning true tells the base class that the binding is dirty so that it schedules a
            // rebind. The new value is read during that rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.landetor.core.ui.model.callscreen.CallScreenCategoryItem category = mCategory;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUserPremium = null;
        java.lang.String image_url = null;
        boolean viewModelIsUserPremiumGetValue = false;
        java.lang.String name = null;
        com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces.CategoryListItem viewModel = mViewModel;
        int viewModelIsUserPremiumViewGONEViewVISIBLE = 0;

        // The 0xa mask means the category changed (0x2) or a full refresh is due (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                if (category != null) {
                    // read category.image_url
                    image_url = category.getImage_url();
                    // read category.name
                    name = category.getName();
                }
        }
        // The 0xd mask means the LiveData value changed (0x1), the view model changed (0x4) or a
        // full refresh is due (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewModel.isUserPremium
                viewModelIsUserPremium = (((viewModel) != null) ? viewModel.isUserPremium() : null);
                // Moves the observation to the current LiveData, or drops it when null, so that
                // later value changes reach onFieldChange. LiveData is observed only once a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelIsUserPremium);


                // read viewModel.isUserPremium.getValue()
                viewModelIsUserPremiumGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsUserPremium != null) ? viewModelIsUserPremium.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsUserPremiumGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isUserPremium.getValue() ? View.GONE : View.VISIBLE
                viewModelIsUserPremiumViewGONEViewVISIBLE = ((viewModelIsUserPremiumGetValue) ? (8) : (0));
        }
        // Only the image is given a placeholder drawable. A null category passes a null URL and a
        // null name.
        if ((dirtyFlags & 0xaL) != 0) {

            ImageViewBindingsKt.loadImage(this.categoryImage, image_url, R.drawable.category_animated_call_screen_placeholder, null, null);
            TextViewBindingAdapter.setText(this.categoryName, name);
        }
        // The click listener and the button label never depend on a variable, so they are set only
        // on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemWrapper.setOnClickListener(mCallback5);
            this.premiumBtn.setText(R.string.premium);
        }
        // For example, isUserPremium holding true gives 8 (View.GONE), so premium users never see
        // the button. A null view model, a null LiveData or a null value all unbox to false and
        // give 0 (View.VISIBLE).
        if ((dirtyFlags & 0xdL) != 0) {

            this.premiumBtn.setVisibility(viewModelIsUserPremiumViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fields are read at click time, so a click acts on whatever category and view model
        // are set at that moment. With no view model the click is dropped, and a null category is
        // forwarded as it is.
        CallScreenCategoryItem category = mCategory;
        CallScreenInterfaces.CategoryListItem viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.openCategory(category);
        }
    }
}
