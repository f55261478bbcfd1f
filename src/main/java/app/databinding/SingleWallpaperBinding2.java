/*
 * Base binding of the wallpaper pager screen. It declares the current, next and previous image
 * views, the included command bar, the pager and the containers, plus seven bound variables whose
 * setters SingleWallpaperBindingImpl implements. The constructor also stores several views under
 * the names the fragment uses and builds LoadingState by id lookup. setIsFavoriteObservable is the
 * one setter here that touches a view directly, without going through the dirty-flag pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.wallpaper.detail.WallpaperDetailViewModel;

import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment;

public abstract class SingleWallpaperBinding2 extends ViewDataBinding {
  public final ImageView imageView;

  public final ImagePagerCommandsBinding commands;

  public final ImageView nextImage;

  public final ImageView previousImage;

  public final ConstraintLayout container;

  public final CoordinatorLayout coordinator;

  public final View overlay;

  public final ViewPager2 pager;

  /**
   * Boxed; the implementation treats null like false and hides the command bar.
   */
  public Boolean mShowCommands;

  public SingleWallpaperFragment mFragment;

  public String mCurrentImageUrl;

  public String mPreviousImageUrl;

  public String mNextImageUrl;

  public WallpaperDetailViewModel mViewModel;

  public Boolean mIsLoading;

  public SingleWallpaperBinding2(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, ImagePagerCommandsBinding commands, ImageView nextImage,
      ImageView previousImage, ConstraintLayout container, CoordinatorLayout coordinator,
      View overlay, ViewPager2 pager) {
    // One observable slot, which the implementation uses for the included commands binding.
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
    this.commands = commands;
    this.nextImage = nextImage;
    this.previousImage = previousImage;
    this.container = container;
    this.coordinator = coordinator;
    this.overlay = overlay;
    this.pager = pager;
    this.wallpapersViewPager = pager;
    this.current = imageView;
    this.next = nextImage;
    this.previous = previousImage;
    this.snackbarContainer = coordinator;
    // The lookups run once here, so LoadingState keeps whatever each id matched under the root at
    // this moment, and null for any id not found.
    this.loadingState = new LoadingState(_root);
  }

  /** The pager under the name the fragment uses. */
  public final ViewPager2 wallpapersViewPager;

  /** The blurred backgrounds of the current, next and previous wallpaper. */
  public final ImageView current;
  public final ImageView next;
  public final ImageView previous;

  /** Where the saved-image snackbar shows. */
  public final CoordinatorLayout snackbarContainer;

  /** The progress views of set as wallpaper and save. */
  public final LoadingState loadingState;

  public static final class LoadingState {
    public final android.widget.ProgressBar wallpaperCircularLoader;
    public final ImageView wallpaperCircleLoader;
    public final android.widget.ProgressBar downloadCircularLoader;
    public final View goContinueState;

    /**
     * Each id is searched through the whole tree under root, the included command bar included.
     */
    LoadingState(View root) {
      this.wallpaperCircularLoader = root.findViewById(com.landetor.wallpapers.R.id.wallpaper_circular_loader);
      this.wallpaperCircleLoader = root.findViewById(com.landetor.wallpapers.R.id.wallpaper_circle_loader);
      this.downloadCircularLoader = root.findViewById(com.landetor.wallpapers.R.id.download_circular_loader);
      this.goContinueState = root.findViewById(com.landetor.wallpapers.R.id.go_continue_state);
    }
  }

  /** Whether the current wallpaper is a favourite (the heart of the commands). */
  public Boolean mIsFavoriteObservable;

  /**
   * Takes effect at once rather than on the next rebind. Null and false both clear the activated
   * state, and nothing happens when no view with that id is found.
   */
  public void setIsFavoriteObservable(Boolean isFavorite) {
    this.mIsFavoriteObservable = isFavorite;
    View fab = getRoot().findViewById(com.landetor.wallpapers.R.id.image_pager_commands_fab);
    if (fab != null) fab.setActivated(Boolean.TRUE.equals(isFavorite));
  }

  /** Binds the view model of the pager. */
  public void init(WallpaperDetailViewModel viewModel) {
    // Same effect as setViewModel: the view model is stored and flagged for the next pass.
    setViewModel(viewModel);
  }

  public abstract void setShowCommands(Boolean showCommands);

  public abstract void setFragment(SingleWallpaperFragment fragment);

  public abstract void setCurrentImageUrl(String currentImageUrl);

  public abstract void setPreviousImageUrl(String previousImageUrl);

  public abstract void setNextImageUrl(String nextImageUrl);

  public abstract void setViewModel(WallpaperDetailViewModel viewModel);

  public abstract void setIsLoading(Boolean isLoading);
}
