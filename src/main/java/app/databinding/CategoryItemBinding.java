/*
 * Declares the views of a category list item and two bound variables, a category and a click
 * listener. CategoryItemBindingImpl implements their setters by storing the value, marking a dirty
 * bit and scheduling a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData;

import listeners.CategoryClickListener;

public abstract class CategoryItemBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final TextView nameText;

  public final ImageView imageView;

  public final TextView countText;

  public final ConstraintLayout rootLayout;

  public final Button premiumButton;

  public WallpaperFullCategoryData mCategory;

  public CategoryClickListener mClickListener;

  public CategoryItemBinding(DataBindingComponent _bindingComponent, View _root,
      TextView nameText, ImageView imageView, TextView countText, ConstraintLayout rootLayout,
      Button premiumButton) {
    // One observable slot: the implementation registers the click listener's isUserPremium
    // LiveData in slot 0.
    super(_bindingComponent, _root, 1);
    this.nameText = nameText;
    this.imageView = imageView;
    this.countText = countText;
    this.rootLayout = rootLayout;
    this.premiumButton = premiumButton;
  }

  public abstract void setCategory(WallpaperFullCategoryData category);

  /**
   * The listener is read both for clicks and for the premium state that hides premiumButton.
   */
  public abstract void setClickListener(CategoryClickListener clickListener);
}
