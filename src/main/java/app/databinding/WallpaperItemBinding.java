/*
 * Declares the card and image views of one wallpaper item and the wallpaper variable whose preview
 * URL WallpaperItemBindingImpl2 loads into the image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.core.database.wallpapers.relations.WallpaperFullData;

public abstract class WallpaperItemBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final CardView cardView;

  public final ImageView imageView;

  public WallpaperFullData mWallpaper;

  public WallpaperItemBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView, ImageView imageView) {
    // No observable slots; only setWallpaper triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.imageView = imageView;
  }

  public abstract void setWallpaper(WallpaperFullData wallpaper);
}
