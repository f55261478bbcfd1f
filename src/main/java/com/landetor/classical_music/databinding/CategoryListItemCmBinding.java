/*
 * Declares the views and the two bound variables for the category_list_item_cm layout: a
 * CategoryCMItem and a ClassicalMusicInterfaces.CategoryListItem held as the view model. Instances
 * come from the static inflate methods, which inflate that layout through ViewDataBinding, or from
 * bind on an existing view. setCategory and setViewModel are abstract and left to a concrete
 * subclass. The getters return whatever those setters stored.
 */
package com.landetor.classical_music.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.R;
import com.landetor.classical_music.interfaces.ClassicalMusicInterfaces;
import com.landetor.core.ui.model.classicalmusic.data.CategoryCMItem;

public abstract class CategoryListItemCmBinding extends ViewDataBinding {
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
   * Last value given to setCategory; null until a category is set.
   */
  protected CategoryCMItem mCategory;

  /**
   * Value given to setViewModel and returned by getViewModel; null until one is set.
   */
  protected ClassicalMusicInterfaces.CategoryListItem mViewModel;

  /**
   * Views arrive in parameter order and are assigned once; arrowRight and categoryImage share a
   * type, so swapping them compiles but wires the wrong view.
   */
  public CategoryListItemCmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, CardView cardView, TextView categoryDescription,
      ImageView categoryImage, TextView categoryName, Guideline guideline3,
      ConstraintLayout itemWrapper, Button premiumBtn) {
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

  public abstract void setCategory(@Nullable CategoryCMItem category);

  @Nullable
  public CategoryCMItem getCategory() {
    return mCategory;
  }

  public abstract void setViewModel(@Nullable ClassicalMusicInterfaces.CategoryListItem viewModel);

  @Nullable
  public ClassicalMusicInterfaces.CategoryListItem getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static CategoryListItemCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListItemCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryListItemCmBinding>inflateInternal(inflater, R.layout.category_list_item_cm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static CategoryListItemCmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryListItemCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryListItemCmBinding>inflateInternal(inflater, R.layout.category_list_item_cm, null, false, component);
  }

  /**
   * Binds a view already inflated from category_list_item_cm, using the default component.
   */
  public static CategoryListItemCmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryListItemCmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from category_list_item_cm.
    return (CategoryListItemCmBinding)bind(component, view, R.layout.category_list_item_cm);
  }
}
