/*
 * Holds the views of a category tile (name, image, count, root layout and premium button), plus a
 * category and a search view model, for a binding that observes nothing: the base constructor gets
 * 0 observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.wallpaper.detail.SearchViewModel;

import com.landetor.core.database.wallpapers.relations.WallpaperFullCategoryData;

public abstract class CategoryBinding extends ViewDataBinding {
  public final TextView nameText;

  public final ImageView imageView;

  public final TextView countText;

  public final ConstraintLayout rootLayout;

  public final Button premiumButton;

  /**
   * Plain public field with no setter here, so assigning it marks nothing dirty and requests no
   * rebind.
   */
  public WallpaperFullCategoryData mCategory;

  public SearchViewModel mViewModel;

  public CategoryBinding(DataBindingComponent _bindingComponent, View _root,
      TextView nameText, ImageView imageView, TextView countText, ConstraintLayout rootLayout,
      Button premiumButton) {
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.imageView = imageView;
    this.countText = countText;
    this.rootLayout = rootLayout;
    this.premiumButton = premiumButton;
  }
}
