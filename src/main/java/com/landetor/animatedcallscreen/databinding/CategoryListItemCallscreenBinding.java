/*
 * Typed handle to a category list row. It holds the row's eight views, the CallScreenCategoryItem
 * shown in the row, and a CategoryListItem view model that supplies the premium state and click
 * handling. A caller inflates or binds the row through the static factories and then sets both
 * variables. The subclass maps the category's image and name to the views, hides premiumBtn from
 * premium users and routes row clicks to the view model.
 */
package com.landetor.animatedcallscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.R;
import com.landetor.animatedcallscreen.ui.interfaces.CallScreenInterfaces;
import com.landetor.core.ui.model.callscreen.CallScreenCategoryItem;

public abstract class CategoryListItemCallscreenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowRight;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView categoryDescription;
    @NonNull
    public final ImageView categoryImage;
    @NonNull
    public final TextView categoryName;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final ConstraintLayout itemWrapper;
    @NonNull
    public final Button premiumBtn;

    /**
     * The category currently shown. It is also what gets passed to the view model when the row is
     * clicked, read at click time.
     */
    protected CallScreenCategoryItem mCategory;
    /**
     * Supplies the isUserPremium LiveData and the openCategory action. While it is null, the
     * premium button stays visible and clicks do nothing.
     */
    protected CallScreenInterfaces.CategoryListItem mViewModel;

    /**
     * The subclass passes 1 as _localFieldCount, for the one LiveData it observes.
     */
    public CategoryListItemCallscreenBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, ImageView arrowRight, CardView cardView,
                                                TextView categoryDescription, ImageView categoryImage, TextView categoryName,
                                                Guideline guideline3, ConstraintLayout itemWrapper, Button premiumBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRight = arrowRight;
        this.cardView = cardView;
        this.categoryDescription = categoryDescription;
        this.categoryImage = categoryImage;
        this.categoryName = categoryName;
        this.guideline3 = guideline3;
        this.itemWrapper = itemWrapper;
        this.premiumBtn = premiumBtn;
    }

    /**
     * Setting a category schedules a rebind of the image and the name only.
     */
    public abstract void setCategory(@Nullable CallScreenCategoryItem category);

    @Nullable
    public CallScreenCategoryItem getCategory() {
        return mCategory;
    }

    /**
     * Replacing the view model moves the LiveData observation to the new model's isUserPremium on
     * the next rebind.
     */
    public abstract void setViewModel(@Nullable CallScreenInterfaces.CategoryListItem viewModel);

    @Nullable
    public CallScreenInterfaces.CategoryListItem getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards to the four-argument form with no binding component.
     */
    @NonNull
    public static CategoryListItemCallscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CategoryListItemCallscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /**
     * The view must be the root of a category row, or the cast in bind(View, Object) fails.
     */
    public static CategoryListItemCallscreenBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * Inflates the category row layout by its resource id through the library and casts the result
     * to this type.
     */
    @Deprecated
    @NonNull
    public static CategoryListItemCallscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CategoryListItemCallscreenBinding>inflateInternal(inflater, R.layout.category_list_item_callscreen, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CategoryListItemCallscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CategoryListItemCallscreenBinding>inflateInternal(inflater, R.layout.category_list_item_callscreen, null, false, component);
    }

    @Deprecated
    public static CategoryListItemCallscreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (CategoryListItemCallscreenBinding)ViewDataBinding.bind(component, view, R.layout.category_list_item_callscreen);
    }
}
